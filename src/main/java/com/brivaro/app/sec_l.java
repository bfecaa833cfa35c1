/*
 * Shows a right-to-left vertical RecyclerView of rounded cards, one per "#"-separated string in a
 * source list, with an empty footer below the last card. Call _initialize before any list events
 * arrive. It fills _lstnews1 and attaches an adapter whose "LV_news" events reach the lv_news_*
 * methods. _lv_news_oncreateviewholder builds each card's view tree. _lv_news_onbindviewholder
 * finds the views in that tree by child index and fills them from _lstnews1. A tap on a card's
 * overlay label copies its entry into prodouct_list and opens that activity, and scrolling
 * switches a shadow on or off in home_imeno.
 */
package com.brivaro.app;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class sec_l extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; the first instance to initialize fills it by reflection, and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only once per instance. class_globals runs on every call, so calling
     * _initialize a second time replaces _lv, the lists and the header panels with new objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.sec_l");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.brivaro.app.sec_l.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.sylavio.rv.Amir_RecyclerView _lv = null;
    /**
     * Row data: adapter position i shows the string at index i, and item count, bind and click all
     * read it.
     */
    public anywheresoftware.b4a.objects.collections.List _lstnews1 = null;
    public anywheresoftware.b4a.objects.collections.List _lstnews2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _par = null;
    /**
     * Card height in pixels, copied from the _heightt argument; bind adds 5%x to it for the row
     * height.
     */
    public int _heitt = 0;
    public boolean _mainss = false;
    public com.sylavio.rvplugins.Amir_RVHeader _headeradapter = null;
    public anywheresoftware.b4a.objects.PanelWrapper _header = null;
    public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
    public com.sylavio.activity.StartActivity2 _startactivity2 = null;
    public com.brivaro.app.main _main = null;
    public com.brivaro.app.log_in _log_in = null;
    public com.brivaro.app.forget _forget = null;
    public com.brivaro.app.verify_imeno _verify_imeno = null;
    public com.brivaro.app.addadress _addadress = null;
    public com.brivaro.app.login _login = null;
    public com.brivaro.app.home_imeno _home_imeno = null;
    public com.brivaro.app.myads _myads = null;
    public com.brivaro.app.prodouct_list _prodouct_list = null;
    public com.brivaro.app.product_imeno _product_imeno = null;
    public com.brivaro.app.c _c = null;
    public com.brivaro.app.player_maim _player_maim = null;
    public com.brivaro.app.product_main _product_main = null;
    public com.brivaro.app.home _home = null;
    public com.brivaro.app.img_chang _img_chang = null;
    public com.brivaro.app.myjsonreceiver _myjsonreceiver = null;
    public com.brivaro.app.p_list _p_list = null;
    public com.brivaro.app.player_service _player_service = null;
    public com.brivaro.app.sabt_nam _sabt_nam = null;
    public com.brivaro.app.verify _verify = null;
    public com.brivaro.app.delserv _delserv = null;
    public com.brivaro.app.starter _starter = null;
    public com.brivaro.app.wooov _wooov = null;
/**
 * Creates new, still uninitialized wrappers, so every field here must be initialized again
 * afterwards, as _initialize does.
 */
public String  _class_globals() throws Exception{
_lv = new com.sylavio.rv.Amir_RecyclerView();
_lstnews1 = new anywheresoftware.b4a.objects.collections.List();
_lstnews2 = new anywheresoftware.b4a.objects.collections.List();
_par = new anywheresoftware.b4a.objects.PanelWrapper();
_heitt = 0;
_mainss = false;
_headeradapter = new com.sylavio.rvplugins.Amir_RVHeader();
_header = new anywheresoftware.b4a.objects.PanelWrapper();
_footer = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Sets up the list and fills both lists from _src, then installs the adapter last. _main is stored
 * in _mainss, and when it is false a placeholder row is added first.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pars,int _height,anywheresoftware.b4a.objects.collections.List _src,anywheresoftware.b4a.objects.ActivityWrapper _actiwi,int _heightt,boolean _main) throws Exception{
innerInitialize(_ba);
com.sylavio.rv.Amir_RecyclerView.LinerLayoutBuilder _b = null;
com.sylavio.rv.Amir_RVAdapter _adapter = null;
_b = _lv.Initializer(ba,"LV_news").ListView();
_b.ForceRTL(__c.True).Build();
// This wraps the activity's root view and assigns the field _par, which is a different variable
// from the local _par used in _lv_news_oncreateviewholder.
_par = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_actiwi.getObject()));
_lstnews1.Initialize();
_lstnews2.Initialize();
// This changes the caller's list: ["5#A#u"] becomes ["-1#temp#temp","5#A#u"], so two cards are
// shown and the real entry moves to index 1.
if (_main==__c.False) { 
_src.InsertAt((int) (0),(Object)("-1#temp#temp"));
 };
_lstnews1.AddAll(_src);
_lstnews2.AddAll(_src);
// The list sits below a 19%x top band and fills the rest of the screen. On a 1080-pixel-wide,
// 1920-pixel-tall screen it starts at y=205 with height 1920-205=1715.
_pars.AddView((android.view.View)(_lv.getObject()),(int) (0),__c.PerXToCurrent((float) (19),ba),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.PerXToCurrent((float) (19),ba)));
_heitt = _heightt;
_adapter = new com.sylavio.rv.Amir_RVAdapter();
// The "LV_news" prefix routes this adapter's callbacks to _lv_news_getitemcount,
// _lv_news_oncreateviewholder, _lv_news_onbindviewholder, _lv_news_onscrolled and
// _lv_news_itemclick.
_adapter.Initialize(ba,"LV_news",_adapter.LOOP_NEVER);
_headeradapter.Initialize((RecyclerView.Adapter)(_adapter.getObject()));
_header.Initialize(ba,"");
// Each footer is 100%x wide and 22%x tall, for example 1080 by 237 pixels, which gives empty space
// after the last card.
_headeradapter.SetAllFootersSize(__c.PerXToCurrent((float) (100),ba),__c.PerXToCurrent((float) (22),ba));
// The _header panel is the view added as the footer; _footer is never attached.
_headeradapter.AddFooter((android.view.View)(_header.getObject()));
_lv.setAdapter((RecyclerView.Adapter)(_headeradapter.getObject()));
_mainss = _main;
return "";
}
/**
 * Runs when the transparent overlay label is tapped. Bind stored the row index in its tag, so a
 * tag of 2 copies entry 2 of _lstnews1 into prodouct_list._temp and clears _mode before starting
 * that activity.
 */
public String  _itemclick_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
__c.Regex.Split("#",BA.ObjectToString(_lstnews1.Get((int) (BA.ObjectToNumber(_lbl.getTag())))));
_prodouct_list._temp /*String*/  = BA.ObjectToString(_lstnews1.Get((int) (BA.ObjectToNumber(_lbl.getTag()))));
_prodouct_list._mode /*String*/  = "";
__c.StartActivity(ba,(Object)(_prodouct_list.getObject()));
return "";
}
/**
 * Counts only data rows; the header adapter adds the footer row on its own.
 */
public int  _lv_news_getitemcount() throws Exception{
return _lstnews1.getSize();
}
public String  _lv_news_itemclick(anywheresoftware.b4a.objects.PanelWrapper _card,int _index) throws Exception{
return "";
}
/**
 * The child indexes follow the order of AddView calls in create: holder 0 is the card, card 0 is
 * the content panel and card 1 the overlay panel. In the content panel, 0 is the image, 1 the
 * title and 2 the divider; in the overlay panel, 0 is the click label.
 */
public String  _lv_news_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _srcc = null;
anywheresoftware.b4a.objects.PanelWrapper _crd = null;
anywheresoftware.b4a.objects.PanelWrapper _badge = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
com.hitex_glide.Hitex_Glide _glide = null;
String[] _l = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
_srcc = new anywheresoftware.b4a.objects.PanelWrapper();
_srcc = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_crd = new anywheresoftware.b4a.objects.PanelWrapper();
_crd = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_srcc.GetView((int) (0)).getObject()));
_badge = new anywheresoftware.b4a.objects.PanelWrapper();
_badge = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_srcc.GetView((int) (1)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_crd.GetView((int) (0)).getObject()));
_glide = new com.hitex_glide.Hitex_Glide();
// each entry has the form id#title#image
_l = __c.Regex.Split("#",BA.ObjectToString(_lstnews1.Get(_index)));
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_crd.GetView((int) (1)).getObject()));
// An entry with fewer than three parts makes _l[2] throw. The exception is stored in ba, and
// neither the image nor the title is updated for this row.
try {
_glide.Load2(ba,_l[2]).CenterCrop().Into(_img);
_lb1.setTextColor(__c.Colors.White);
_lb1.setText(BA.ObjectToCharSequence(_l[1]));
 } 
       catch (Exception e45) {
			ba.setLastException(e45);
 };
_lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_crd.GetView((int) (2)).getObject()));
_lb3.setTag(_l[0]);
_lb3.setText(BA.ObjectToCharSequence(_l[1]));
_srcc.setVisible(__c.True);
_holder.setWidth(__c.PerXToCurrent((float) (100),ba));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_badge.GetView((int) (0)).getObject()));
// Views are reused for other positions, so the index is written again on each bind;
// _itemclick_click reads it from here.
_lb2.setTag(_index);
// With _heitt=300 on a 1080-pixel-wide screen the row is 300+54=354 pixels. The card starts at 3%x
// (32 pixels), which leaves 22 pixels below it.
_holder.setHeight((int) (_heitt+__c.PerXToCurrent((float) (5),ba)));
return "";
}
/**
 * Builds the card tree once per view holder. Each AddView order sets a child index that bind
 * relies on, so reordering these calls breaks bind.
 */
public String  _lv_news_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
de.amberhome.objects.CardViewWrapper _sper = null;
anywheresoftware.b4a.objects.PanelWrapper _back = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _sc = null;
// This local variable hides the field _par, which keeps the activity root set in _initialize.
anywheresoftware.b4a.objects.PanelWrapper _par = null;
anywheresoftware.b4a.objects.LabelWrapper _cl_ick = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd_id = null;
de.amberhome.objects.appcompat.AppCompatBase _base = null;
_sper = new de.amberhome.objects.CardViewWrapper();
_sper.Initialize(ba,"");
_sper.setElevation((float) (__c.DipToCurrent((int) (4))));
_sper.setCornerRadius((float) (__c.DipToCurrent((int) (20))));
// The card is inset 5%x from the left and 3%x from the top, is 90%x wide and _heitt tall.
_holder.AddView((android.view.View)(_sper.getObject()),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (90),ba),_heitt);
_par = new anywheresoftware.b4a.objects.PanelWrapper();
_par.Initialize(ba,"ItemClick");
// Width and height of -1 make the child fill its parent.
_sper.AddView((android.view.View)(_par.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_par.setColor(__c.Colors.Transparent);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Initialize2 takes a fill colour, a corner radius of 0, a border width of 1 and a border colour.
_cd.Initialize2(((int)0xff112c0f),(int) (0),(int) (1),((int)0xff005800));
_par.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_par.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_lb.setTextColor(__c.Colors.White);
_lb.setGravity(__c.Gravity.CENTER);
// The typeface comes from _c._irsb, which must be loaded before the first card is created.
_lb.setTypeface(_c._irsb.getObject());
_cd_id = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd_id.Initialize2(((int)0xd4002400),(int) (0),(int) (1),((int)0xd4002400));
_lb.setBackground((android.graphics.drawable.Drawable)(_cd_id.getObject()));
_lb.setTextSize((float) (20));
_lb.setPadding(new int[]{__c.DipToCurrent((int) (2)),(int) (0),__c.DipToCurrent((int) (2)),(int) (0)});
_par.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_sc = new anywheresoftware.b4a.objects.LabelWrapper();
_sc.Initialize(ba,"");
// A 1-pixel-tall label placed with its bottom edge at 22%x inside the content panel, drawn as a
// divider line.
_par.AddView((android.view.View)(_sc.getObject()),(int) (0),(int) (__c.PerXToCurrent((float) (22),ba)-__c.DipToCurrent((int) (1))),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (1)));
_back = new anywheresoftware.b4a.objects.PanelWrapper();
_back.Initialize(ba,"");
// This panel is added after the content panel, so it lies on top and receives the touches. Its
// label raises the ItemClick event.
_sper.AddView((android.view.View)(_back.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_cl_ick = new anywheresoftware.b4a.objects.LabelWrapper();
_cl_ick.Initialize(ba,"ItemClick");
_back.AddView((android.view.View)(_cl_ick.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// Transparent text keeps the full-size label invisible, so only the click effect set below shows.
_cl_ick.setTextColor(__c.Colors.Transparent);
_base = new de.amberhome.objects.appcompat.AppCompatBase();
_base.SetClickEffect(ba,(android.view.View)(_cl_ick.getObject()),__c.True);
return "";
}
public String  _lv_news_onscrolled(int _dx,int _dy) throws Exception{
// Once the list has scrolled more than 10%x (108 pixels on a 1080-pixel-wide screen), home_imeno
// is asked to show a shadow, otherwise to remove it. This check runs on every scroll event.
if (_lv.ComputeScrollOffset(__c.False)>__c.PerXToCurrent((float) (10),ba)) { 
__c.CallSubNew(ba,(Object)(_home_imeno.getObject()),"sec_shadow");}
else {
__c.CallSubNew(ba,(Object)(_home_imeno.getObject()),"sec_unshadow");};
return "";
}
/**
 * Returns the given text as a CharSequence drawn with a line through it.
 */
public Object  _whoops_text(String _meme) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Strikethrough().Append(BA.ObjectToCharSequence(_meme)).Pop().PopAll();
return (Object)(_cs.getObject());
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
