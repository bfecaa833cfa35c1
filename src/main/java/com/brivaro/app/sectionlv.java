/*
 * Shows a list of "#"-separated entries as a three-column, right-to-left grid of rounded cards,
 * each with an image and a title. _initialize copies the entries into _lstnews1, places the grid
 * under the top area of the screen and wires an adapter whose LV_news events call back into the
 * _lv_news_* methods here. _lv_news_oncreateviewholder builds each card's view tree, and
 * _lv_news_onbindviewholder fills it from the entry at the same index. A tap on a card reaches
 * _itemclick_click through the index stored in the card's click label, and scrolling tells the
 * home module to show or hide a shadow.
 */
package com.brivaro.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class sectionlv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares the sub table loaded by the first one to initialise.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs _class_globals on every call, so
     * each _initialize starts with fresh views and lists.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.sectionlv");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.brivaro.app.sectionlv.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Grid view whose adapter raises the LV_news events handled below.
 */
public com.sylavio.rv.Amir_RecyclerView _lv = null;
/**
 * Holds the entries that the item count, binding and clicks all read, so one index means the same
 * entry in all three.
 */
public anywheresoftware.b4a.objects.collections.List _lstnews1 = null;
public anywheresoftware.b4a.objects.collections.List _lstnews2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _par = null;
/**
 * Card side length in pixels, taken from _initialize; view creation and binding size everything
 * from it.
 */
public int _heitt = 0;
public boolean _mainss = false;
public com.sylavio.rvplugins.Amir_RVHeader _headeradapter = null;
/**
 * Used as a footer, not a header: _initialize adds it with AddFooter.
 */
public anywheresoftware.b4a.objects.PanelWrapper _header = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
/**
 * Handles to other modules; the click and scroll handlers reach _home, _prodouct_list, _home_imeno
 * and _startactivity2 through them.
 */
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
 * _h becomes _heitt, and _main false adds the "temp" entry first; the adapter is set last, after
 * _heitt holds its value, because creating item views reads it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pa,int _w,anywheresoftware.b4a.objects.collections.List _lstnews,anywheresoftware.b4a.objects.ActivityWrapper _act,int _h,boolean _main) throws Exception{
innerInitialize(_ba);
com.sylavio.rv.Amir_RVAdapter _adapter = null;
// "LV_news" is the event prefix that maps the adapter's events to the _lv_news_* methods.
_lv.Initializer(ba,"LV_news").GridView((int) (3)).ForceRTL(__c.True).Build();
_par = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_act.getObject()));
_lstnews1.Initialize();
_lstnews2.Initialize();
// Entries are "value#title#imageUrl"; a "temp" entry opens the tops page when clicked
if (_main==__c.False) { 
// The entry goes into the caller's own list, at index 0, before it is copied.
_lstnews.InsertAt((int) (0),(Object)("-1#temp#temp"));};
_lstnews1.AddAll(_lstnews);
_lstnews2.AddAll(_lstnews);
// The grid starts 19% of the screen width down and fills the rest of the height; with 1000x2000
// pixels it sits at y=190 and is 1810 tall.
_pa.AddView((android.view.View)(_lv.getObject()),(int) (0),__c.PerXToCurrent((float) (19),ba),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.PerXToCurrent((float) (19),ba)));
_heitt = _h;
_adapter = new com.sylavio.rv.Amir_RVAdapter();
_adapter.Initialize(ba,"LV_news",_adapter.LOOP_NEVER);
// The header adapter wraps the plain adapter, so the grid is given the wrapper at the end, not the
// inner adapter.
_headeradapter.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
_header.Initialize(ba,"");
// Footers are full width and 22% of the width tall, 220 pixels on a 1000-pixel screen.
_headeradapter.SetAllFootersSize(__c.PerXToCurrent((float) (100),ba),__c.PerXToCurrent((float) (22),ba));
_headeradapter.AddFooter((android.view.View)(_header.getObject()));
_headeradapter.SetStaggeredGridLayout(_lv.getObject(),(int) (3),__c.PerXToCurrent((float) (33),ba)).Build();
_lv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_headeradapter.getObject()));
_mainss = _main;
return "";
}
/**
 * The sender is the card's click label, whose tag holds the entry index set during binding.
 */
public String  _itemclick_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _llbl = null;
String[] _fu = null;
com.brivaro.app.main._tag_class _mytag = null;
_llbl = new anywheresoftware.b4a.objects.LabelWrapper();
_llbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
_fu = __c.Regex.Split("#",BA.ObjectToString(_lstnews1.Get((int)(BA.ObjectToNumber(_llbl.getTag())))));
// The title field decides the branch: the inserted "-1#temp#temp" entry calls the home module's
// btnTops_Click and opens nothing itself.
if ((_fu[(int) (1)]).equals("temp")) { 
__c.CallSubNew(ba,(Object)(_home.getObject()),"btnTops_Click");
 }else {
_startactivity2.ExitAnimation = new String[]{};
_mytag = new com.brivaro.app.main._tag_class();
_mytag.Initialize();
// Field 0 is parsed as a double and then cut to an int, so "12" and "12.0" both give 12.
_mytag.Value = (int) (Double.parseDouble(_fu[(int) (0)]));
_mytag.title = _fu[(int) (1)];
// The product list screen gets the whole raw entry string, not just its fields, and an empty mode
// before it starts.
_prodouct_list._temp = BA.ObjectToString(_lstnews1.Get((int)(BA.ObjectToNumber(_llbl.getTag()))));
_prodouct_list._mode = "";
__c.StartActivity(ba,(Object)(_prodouct_list.getObject()));
 }
return "";
}
public int  _lv_news_getitemcount() throws Exception{
// Counts the inserted "temp" entry too, so with _main false the grid has one cell more than the
// caller's list.
return _lstnews1.getSize();
}
public String  _lv_news_itemclick(anywheresoftware.b4a.objects.PanelWrapper _selectedview,int _index) throws Exception{
return "";
}
/**
 * The locals are named by position, not by role: _firstpan is the card, _frstpan2 the content
 * panel in it, and _p2 the overlay panel that holds the click label.
 */
public String  _lv_news_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _firstpan = null;
anywheresoftware.b4a.objects.PanelWrapper _frstpan2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
com.hitex_glide.Hitex_Glide _glide = null;
String[] _fu = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _url = "";
anywheresoftware.b4a.objects.LabelWrapper _vr = null;
_firstpan = new anywheresoftware.b4a.objects.PanelWrapper();
_firstpan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemview.GetView((int) (0))).getObject());
_frstpan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_frstpan2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_firstpan.GetView((int) (0))).getObject());
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_firstpan.GetView((int) (1))).getObject());
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_frstpan2.GetView((int) (0))).getObject());
_glide = new com.hitex_glide.Hitex_Glide();
// Fields: 0 is the value, 1 the title, 2 the image URL.
_fu = __c.Regex.Split("#",BA.ObjectToString(_lstnews1.Get(_index)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_frstpan2.GetView((int) (1))).getObject());
// An entry with fewer than three fields throws at fu[2]; the error is recorded and the image and
// title are left unset.
try { 
_url = _fu[(int) (2)];
_glide.Load2(ba,_url).CenterCrop().Into(_iv);
_lbl.setTextColor(__c.Colors.White);
_lbl.setText(BA.ObjectToCharSequence(_fu[(int) (1)]));
 } 
       catch (Exception e26) {
			ba.setLastException(e26); };
_vr = new anywheresoftware.b4a.objects.LabelWrapper();
// Third child of the content panel, the thin bottom line, gets the value as its tag and the title
// as its text.
_vr = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_frstpan2.GetView((int) (2))).getObject());
_vr.setTag((Object)(_fu[(int) (0)]));
_vr.setText(BA.ObjectToCharSequence(_fu[(int) (1)]));
_firstpan.setVisible(__c.True);
// Each cell is a third of the screen width: 1000 pixels gives 333, with the fraction dropped.
_itemview.setWidth((int) (__c.PerXToCurrent((float) (100),ba)/(double)3));
((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p2.GetView((int) (0)).getObject()))).setTag((Object)(_index));
// Cell height is the card side plus 5% of the width: 300 plus 50 gives 350 on a 1000-pixel screen.
_itemview.setHeight((int) (_heitt+__c.PerXToCurrent((float) (5),ba)));
return "";
}
/**
 * Builds the view tree that binding later finds by child index, so the order of each AddView here
 * must match the GetView indexes there.
 */
public String  _lv_news_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
de.amberhome.objects.CardViewWrapper _panelview = null;
anywheresoftware.b4a.objects.PanelWrapper _firstpan = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colordrawable = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _lblbackground = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstr_st = null;
anywheresoftware.b4a.objects.PanelWrapper _secondpan = null;
anywheresoftware.b4a.objects.LabelWrapper _clicklabel = null;
de.amberhome.objects.appcompat.AppCompatBase _appcmpt = null;
_panelview = new de.amberhome.objects.CardViewWrapper();
_panelview.Initialize(ba,"");
_panelview.setElevation(__c.DipToCurrent((int) (4)));
_panelview.setCornerRadius(__c.DipToCurrent((int) (20)));
// Centres a square card in the cell; with a cell of 333.33 and _heitt 300 both offsets are
// (333.33-300)/2, cut to 16.
_itemview.AddView((android.view.View)(_panelview.getObject()),(int) (((__c.PerXToCurrent((float) (100),ba)/(double)3)-_heitt)/(double)2),(int) (((__c.PerXToCurrent((float) (100),ba)/(double)3)-_heitt)/(double)2),_heitt,_heitt);
_firstpan = new anywheresoftware.b4a.objects.PanelWrapper();
// The content panel also raises ItemClick, like the click label below.
_firstpan.Initialize(ba,"ItemClick");
// A width and height of -1 make the child fill its parent.
_panelview.AddView((android.view.View)(_firstpan.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_firstpan.setColor(__c.Colors.Transparent);
_colordrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colordrawable.Initialize2((int) (0xff112c0f),(int) (0),(int) (1),(int) (0xff005800));
_firstpan.setBackground(_colordrawable.getObject());
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_firstpan.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextColor(__c.Colors.White);
_lbl.setGravity(__c.Gravity.CENTER);
// Typeface comes from the static _irs field of the c module.
_lbl.setTypeface((android.graphics.Typeface)(com.brivaro.app.c._irs.getObject()));
_lblbackground = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_lblbackground.Initialize2((int) (0x8e000000),(int) (0),(int) (1),(int) (0x8e000000));
_lbl.setBackground(_lblbackground.getObject());
_lbl.setTextSize((float) (18));
_lbl.setPadding(new int[]{__c.DipToCurrent((int) (2)),(int) (0),__c.DipToCurrent((int) (2)),(int) (0)});
_firstpan.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lblstr_st = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstr_st.Initialize(ba,"");
// 1dip line at the bottom of the item
_firstpan.AddView((android.view.View)(_lblstr_st.getObject()),(int) (0),(int) (__c.PerXToCurrent((float) (22),ba)-__c.DipToCurrent((int) (1))),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (1)));
// Added after the content panel, so it lies on top and its full-size label gets the touches.
_secondpan = new anywheresoftware.b4a.objects.PanelWrapper();
_secondpan.Initialize(ba,"");
_panelview.AddView((android.view.View)(_secondpan.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_clicklabel = new anywheresoftware.b4a.objects.LabelWrapper();
_clicklabel.Initialize(ba,"ItemClick");
_secondpan.AddView((android.view.View)(_clicklabel.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// Transparent text keeps the label invisible, leaving only its click effect to show.
_clicklabel.setTextColor(__c.Colors.Transparent);
_appcmpt = new de.amberhome.objects.appcompat.AppCompatBase();
_appcmpt.SetClickEffect(ba,(android.view.View)(_clicklabel.getObject()),__c.True);
return "";
}
/**
 * Compares how far the list has scrolled with 10% of the screen width: past 100 pixels on a
 * 1000-pixel screen the home module's sec_shadow runs, otherwise sec_unshadow.
 */
public String  _lv_news_onscrolled(int _dx,int _dy) throws Exception{
if (_lv.ComputeScrollOffset(__c.False)>__c.PerXToCurrent((float) (10),ba)) { 
__c.CallSubNew(ba,(Object)(_home_imeno.getObject()),"sec_shadow");
 }else {
__c.CallSubNew(ba,(Object)(_home_imeno.getObject()),"sec_unshadow");
 };
return "";
}
/**
 * Returns the text as a styled sequence drawn with a line through it; Pop closes the strikethrough
 * span before PopAll.
 */
public Object  _whoops_text(String _txt1) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _b = null;
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize();
_b.Strikethrough().Append(BA.ObjectToCharSequence(_txt1)).Pop().PopAll();
return (Object)(_b.getObject());
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
