/*
 * Shows a horizontal, right-to-left RecyclerView strip of category cards inside a caller's panel.
 * The strip is backed by a list of "value#title#image url" strings that starts with a spacer
 * entry. _initialize fills the list and attaches an adapter whose "LV_news" callbacks reach the
 * lv_news_ subs: item count, building each card's view tree and filling it by child index. A tap
 * on a card's overlay label runs _itemclick_click, which passes the entry's value and title to
 * prodouct_list and starts that activity. _initialize must run before the adapter callbacks,
 * because they read _lstnews1 and _heitt.
 */
package com.brivaro.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class cat_secs extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table, loaded by the first instance that
     * initializes.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance, so calling _initialize again reuses the existing
        // BA.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.brivaro.app.cat_secs");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
// class_globals runs on each call, invoked by reflection in shell mode and otherwise raised as an
// event; it resets the fields to new empty objects.
if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.brivaro.app.cat_secs.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and always returns SubNotFound, so no sub is dispatched from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public com.sylavio.rv.Amir_RecyclerView _lv = null;
public anywheresoftware.b4a.objects.collections.List _lstnews1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _par = null;
/**
 * Row height in pixels, set by _initialize; each card and each bound item takes its size from it.
 */
public int _heitt = 0;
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
 * Runs from innerInitialize before the rest of _initialize, so _lv and _lstnews1 are new objects
 * when the builder and Initialize calls use them.
 */
public String  _class_globals() throws Exception{
_lv = new com.sylavio.rv.Amir_RecyclerView();
_lstnews1 = new anywheresoftware.b4a.objects.collections.List();
_par = new anywheresoftware.b4a.objects.PanelWrapper();
_heitt = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _ex,anywheresoftware.b4a.objects.collections.List _lst,anywheresoftware.b4a.objects.ActivityWrapper _ac,int _hi) throws Exception{
com.sylavio.rv.Amir_RVAdapter _adapter = null;
innerInitialize(_ba);
// Builds a linear layout that is horizontal and forced right-to-left, with events prefixed
// "LV_news".
_lv.Initializer(ba,"LV_news").ListView().ForceRTL(__c.True).Horizontal().Build();
_par.setObject((android.view.ViewGroup)(_ac.getObject()));
_lstnews1.Initialize();
// the first entry is a narrow spacer item, hidden when bound
_lstnews1.Add((Object)("1#1#1"));
// The caller's entries follow the spacer, so adapter position p shows caller entry p-1; for
// example, a 5-entry list gives 6 rows.
_lstnews1.AddAll(_lst);
// The strip sits at left 0, top _ex, spans the full screen width and is _hi pixels high.
_pnl.AddView((android.view.View)(_lv.getObject()),(int) (0),_ex,__c.PerXToCurrent((float) (100),ba),_hi);
_heitt = _hi;
_adapter = new com.sylavio.rv.Amir_RVAdapter();
// The adapter uses the same "LV_news" prefix, so its count, create and bind callbacks reach the
// lv_news_ subs below.
_adapter.Initialize(ba,"LV_news",_adapter.LOOP_NEVER);
_lv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
return "";
}
public String  _itemclick_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
String[] _n = null;
com.brivaro.app.main._tag_class _tag = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(__c.Sender(ba)));
// the label's tag holds the item position in lstnews1
_n = __c.Regex.Split("#",BA.ObjectToString(_lstnews1.Get((int)(BA.ObjectToNumber(_l.getTag())))));
_startactivity2.ExitAnimation = new String[]{};
_tag = new com.brivaro.app.main._tag_class();
_tag.Initialize();
// The value is parsed as a double and truncated to int, so "12" becomes 12 and a non-numeric value
// throws NumberFormatException.
_tag.Value = (int) (Double.parseDouble(_n[(int) (0)]));
_tag.title = _n[(int) (1)];
// Here _temp becomes "12#Shoes" for the example entry, the value and title joined by "#".
_prodouct_list._temp = BA.NumberToString(_tag.Value)+"#"+_tag.title;
_prodouct_list._mode = "";
__c.StartActivity(ba,(Object)(_prodouct_list.getObject()));
return "";
}
public int  _lv_news_getitemcount() throws Exception{
// The count includes the spacer entry, so it is always one more than the caller's list.
return _lstnews1.getSize();
}
public String  _lv_news_itemclick(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _position) throws Exception{
return "";
}
public String  _lv_news_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itm,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _parentp = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iml = null;
com.hitex_glide.Hitex_Glide _hf = null;
String[] _n = null;
anywheresoftware.b4a.objects.LabelWrapper _pt = null;
anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
anywheresoftware.b4a.objects.PanelWrapper _lparent = null;
anywheresoftware.b4a.objects.LabelWrapper _lsx = null;
_parentp = new anywheresoftware.b4a.objects.PanelWrapper();
// The view tree from _lv_news_oncreateviewholder is item, then card (child 0), then content panel
// (card child 0) holding the image, title and bottom line, and an overlay panel (card child 1)
// holding the click label.
_parentp.setObject((android.view.ViewGroup)(_itm.GetView((int) (0)).getObject()));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_parentp.GetView((int) (0)).getObject()));
_iml = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iml.setObject((android.widget.ImageView)(_p.GetView((int) (0)).getObject()));
_hf = new com.hitex_glide.Hitex_Glide();
// item format: value#title#image url
_n = __c.Regex.Split("#",BA.ObjectToString(_lstnews1.Get(_position)));
_l_title = new anywheresoftware.b4a.objects.LabelWrapper();
_l_title.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_hf.Load2(ba,_n[(int) (2)]).CenterCrop().Into(_iml);
_parentp.setColor(__c.Colors.White);
_l_title.setTextColor(-16751315);
_l_title.setText(BA.ObjectToCharSequence(_n[(int) (1)]));
_pt = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 2 of the content panel is the 1dip bottom line; it gets the value as its tag and the title
// as its text.
_pt.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
_pt.setTag((Object)(_n[(int) (0)]));
_pt.setText(BA.ObjectToCharSequence(_n[(int) (1)]));
// The spacer is 7% of the screen width and its card is hidden, while real items are 22% wide,
// which matches the card's 4% left offset plus its 18% width.
if (_position==0) { 
_itm.setWidth(__c.PerXToCurrent((float) (7),ba));
_parentp.setVisible(__c.False);
 }else {
_parentp.setVisible(__c.True);
_itm.setWidth(__c.PerXToCurrent((float) (22),ba));
 };
_lparent = new anywheresoftware.b4a.objects.PanelWrapper();
_lparent.setObject((android.view.ViewGroup)(_parentp.GetView((int) (1)).getObject()));
_lsx = new anywheresoftware.b4a.objects.LabelWrapper();
_lsx.setObject((android.widget.TextView)(_lparent.GetView((int) (0)).getObject()));
// The position tag indexes _lstnews1 directly, spacer included, which is what _itemclick_click
// reads back.
_lsx.setTag((Object)(_position));
_itm.setHeight(_heitt);
return "";
}
public String  _lv_news_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
de.amberhome.objects.CardViewWrapper _cv = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iml = null;
anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
anywheresoftware.b4a.objects.LabelWrapper _l_desc_bttm = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
anywheresoftware.b4a.objects.LabelWrapper _lsx = null;
de.amberhome.objects.appcompat.AppCompatBase _appcompat = null;
_cv = new de.amberhome.objects.CardViewWrapper();
_cv.Initialize(ba,"");
_cv.setElevation((float) (0));
_cv.setCornerRadius(__c.DipToCurrent((int) (15)));
// The card is placed at 4% left and 2% top of the screen width, 18% wide and _heitt minus 2% high.
// On a 1000 px wide screen with _heitt 300, it is 180 by 280 at (40, 20).
_parent.AddView((android.view.View)(_cv.getObject()),__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (18),ba),(int) (_heitt-__c.PerXToCurrent((float) (2),ba)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"ItemClick");
// In B4A, -1 as width and height means the view fills its parent, so this panel covers the whole
// card.
_cv.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_iml = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iml.Initialize(ba,"");
// The image is a square 18% of the screen width on each side, the same width as the card.
_p.AddView((android.view.View)(_iml.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (18),ba),__c.PerXToCurrent((float) (18),ba));
_l_title = new anywheresoftware.b4a.objects.LabelWrapper();
_l_title.Initialize(ba,"");
_l_title.setTextColor(__c.Colors.White);
_l_title.setGravity(__c.Gravity.CENTER);
_l_title.setTypeface(_c._irs.getObject());
_l_title.setTextSize((float) (11));
_l_title.setPadding(new int[]{__c.DipToCurrent((int) (2)),(int) (0),__c.DipToCurrent((int) (2)),(int) (0)});
// The title starts at 15.5% of the screen width and is 8% high, so it overlaps the bottom of the
// square image.
_p.AddView((android.view.View)(_l_title.getObject()),(int) (0),__c.PerXToCurrent((float) (15.5),ba),(int) (-1),__c.PerXToCurrent((float) (8),ba));
_l_desc_bttm = new anywheresoftware.b4a.objects.LabelWrapper();
_l_desc_bttm.Initialize(ba,"");
_p.AddView((android.view.View)(_l_desc_bttm.getObject()),(int) (0),(int) (__c.PerXToCurrent((float) (22),ba)-__c.DipToCurrent((int) (1))),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (1)));
// transparent overlay with a rounded border that receives the clicks
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.Initialize(ba,"");
// Added after the content panel, so the overlay draws on top of it and receives the touches.
_cv.AddView((android.view.View)(_pp.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The fill is transparent and the corners use the card's 15dip radius, with a 1 pixel border in
// the colour also used for bound titles.
_d.Initialize2(__c.Colors.Transparent,__c.DipToCurrent((int) (15)),(int) (1),-16751315);
_pp.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
_lsx = new anywheresoftware.b4a.objects.LabelWrapper();
_lsx.Initialize(ba,"ItemClick");
_pp.AddView((android.view.View)(_lsx.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// The label's text is made transparent, so it only takes taps and shows the click effect.
_lsx.setTextColor(__c.Colors.Transparent);
_appcompat = new de.amberhome.objects.appcompat.AppCompatBase();
_appcompat.SetClickEffect(ba,(android.view.View)(_lsx.getObject()),__c.True);
return "";
}
public Object  _whoops_text(String _s) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cc = null;
_cc = new anywheresoftware.b4a.objects.CSBuilder();
_cc.Initialize();
// Strikethrough wraps only the appended text; Pop closes that span and PopAll closes any that
// remain open.
_cc.Strikethrough().Append(BA.ObjectToCharSequence(_s)).Pop().PopAll();
return _cc.getObject();
}
}
