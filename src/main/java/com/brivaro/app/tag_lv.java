/*
 * Builds a horizontal, right-to-left chip list of tags inside a host panel and answers the chip
 * adapter's callbacks. _initialize must run first: it calls innerInitialize, whose class_globals
 * step creates the list, panel and collection wrappers, and then it wires the adapter under the
 * "Amir" event prefix. After that the adapter calls the amir_ subs to count, create, bind and
 * click chips. Binding and clicking read shared state from home: the search term and the backup
 * tag list. Scroll events show or hide the two overlay panels, _pnl and _pnl2, with animation.
 */
package com.brivaro.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;

import java.lang.reflect.Method;
import java.util.HashMap;

public class tag_lv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected sub table is loaded once by the first instance and reused by every
     * later one.
     */
    private static HashMap<String, Method> htSubs;
	
    /**
     * Creates the BA only while ba is still null, so a repeat call keeps the existing one. Either
     * branch ends by running class_globals, which replaces every view and list field with a fresh
     * wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.tag_lv");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", tag_lv.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.sylavio.rv.Amir_RecyclerView _lv = null;
/**
 * Values shown as chips; position N in the adapter is element N here.
 */
public anywheresoftware.b4a.objects.collections.List _list = null;
public anywheresoftware.b4a.objects.PanelWrapper _parentt = null;
public long _kolsv = 0L;
public int _hed = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
/**
 * Item maps aligned index-for-index with home._lsttags_backup, not with _list.
 */
public anywheresoftware.b4a.objects.collections.List _list_map = null;
/**
 * Set while a hide sequence is running, so repeated scroll events cannot start overlapping hide
 * sequences.
 */
public boolean _isanim = false;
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
public wooov _wooov = null;

/**
 * Gives the adapter its item count, so the chip count always equals the current size of _list.
 */
public int  _amir_getitemcount() throws Exception{
return _list.getSize();
}
/**
 * Sets the chip text to "#" plus the value. When a search term exists, it colours the term's first
 * occurrence. For example, value "shoes" and term "oe" give "#shoes", indexOf 3 and end 3+2=5, so
 * characters 3 and 4 are coloured. If the colouring throws, the exception is stored with
 * setLastException and the label keeps the plain text.
 */
public String  _amir_onbindviewholder(com.sylavio.recyclerview.plugin.chipslm.ChipsViewHolder _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
RichStringBuilder.RichString _rs=null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn_bg = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.getNameTextView()));
_lbl.setText(BA.ObjectToCharSequence("#"+BA.ObjectToString(_list.Get(_position))));
_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
// An empty search term means plain text, so a recycled holder loses any colouring from an earlier
// bind.
if (_home._searchtemp.equals("")) { 
_lbl.setText(BA.ObjectToCharSequence("#"+BA.ObjectToString(_list.Get(_position))));
 }else {
try {
// highlight the current search term inside the tag text
_rs = new RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence(_lbl.getText()));
_lbl.setText(BA.ObjectToCharSequence(_rs.Color((int) (-11258960),(_lbl.getText().indexOf(_home._searchtemp)),(_lbl.getText().indexOf(_home._searchtemp)+_home._searchtemp.length())).getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
 };
// The chip's button view is hidden and disabled on every bind, so only the name label is visible.
_btn_bg = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn_bg = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_holder.getButtonView()));
_btn_bg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btn_bg.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Styles a holder once, when it is created: the label gets font _c._irs, size 12 and grey text.
 * Its parent gets a white pill with a 1000dip corner radius and a 1-pixel grey border. The
 * setBackground call replaces the red colour set just before it.
 */
public String  _amir_oncreateviewholder(com.sylavio.recyclerview.plugin.chipslm.ChipsViewHolder _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.getNameTextView()));
_lbl.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_lbl.setTextSize((float) (12));
_lbl.setTextColor(((int)0xffbdbdbd));
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lbl.getParent()));
_pnl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),(int) (1),((int)0xffbdbdbd));
_pnl2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
public String  _amir_onitembuttonclick(com.sylavio.recyclerview.plugin.chipslm.ChipsViewHolder _holder,int _position) throws Exception{
return "";
}
/**
 * Turns a clicked position into a product-list query. The shown value is looked up in
 * home._lsttags_backup, and the map at that index in _list_map is used. Duplicate values therefore
 * resolve to their first occurrence, and a value missing from the backup list gives index -1. For
 * example, title "Sale" and id 42 give "Sale#42". That string goes to prodouct_list._temp with
 * mode "q" before the activity starts.
 */
public String  _amir_onitemclick(com.sylavio.recyclerview.plugin.chipslm.ChipsViewHolder _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _t = null;
com.brivaro.app.main._tag_class _tag = null;
_t = new anywheresoftware.b4a.objects.collections.Map();
_t = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_list_map.Get(_home._lsttags_backup.IndexOf(_list.Get(_position)))));
// Clears the exit animation before StartActivity, so leaving this screen uses no custom animation.
_startactivity2.ExitAnimation = new String[]{};
_tag = new com.brivaro.app.main._tag_class();
_tag.Initialize();
_tag.Value = -1;
_tag.title = BA.ObjectToString(_t.Get((Object)("title")))+"#"+BA.ObjectToString(_t.Get((Object)("id")));
_prodouct_list._temp = _tag.title;
_prodouct_list._mode = "q";
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_prodouct_list.getObject()));
return "";
}
/**
 * Starts a new resumable run on every scroll event. Runs can overlap while one is sleeping, which
 * is why _isanim exists.
 */
public void  _amir_onscrolled(int _dx,int _dy) throws Exception{
ResumableSub_Amir_onScrolled rsub = new ResumableSub_Amir_onScrolled(this,_dx,_dy);
rsub.resume(ba, null);
}
/**
 * State machine for one scroll event. A positive scroll offset fades in each panel that is hidden,
 * over 500 ms. Otherwise, if no hide is running, it sets _isanim, fades both panels out over 500
 * ms, sleeps 1000 ms, then clears _isanim. The show branch does not check _isanim.
 */
public static class ResumableSub_Amir_onScrolled extends BA.ResumableSub {
public ResumableSub_Amir_onScrolled(com.brivaro.app.tag_lv parent,int _dx,int _dy) {
this.parent = parent;
this._dx = _dx;
this._dy = _dy;
}
com.brivaro.app.tag_lv parent;
int _dx;
int _dy;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
		return;
		case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 22;
if (parent._lv.ComputeScrollOffset(anywheresoftware.b4a.keywords.Common.False)>0) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
if (parent._pnl.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
//if
this.state = 15;
if (parent._pnl2.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
parent._pnl2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 15:
this.state = 22;
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
//if
this.state = 21;
if (parent._isanim==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._isanim = anywheresoftware.b4a.keywords.Common.True;
parent._pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._pnl2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
// Sleep returns from resume, and the runtime calls resume again after 1000 ms in state 23. Any
// other run during that second sees _isanim true and skips the hide.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 23;
return;
case 23:
this.state = 21;
parent._isanim = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Run through innerInitialize, it resets every field. _initialize relies on this, because it uses
 * _lv, _pnl and _pnl2 without creating them.
 */
public String  _class_globals() throws Exception{
_lv = new com.sylavio.rv.Amir_RecyclerView();
_list = new anywheresoftware.b4a.objects.collections.List();
_parentt = new anywheresoftware.b4a.objects.PanelWrapper();
_kolsv = 0L;
_hed = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_list_map = new anywheresoftware.b4a.objects.collections.List();
_isanim = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * _kolll is the top offset: the list starts there and is as tall as the host panel minus that
 * offset. For example, a 800-pixel panel with _kolll 100 gives a 700-pixel list. _pnl2 is a
 * full-size white panel at the same top, and _pnl is a 2%x-high strip. Both start hidden and only
 * appear through the scroll handler.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _paneel1,int _kolll,anywheresoftware.b4a.objects.collections.List _tags,anywheresoftware.b4a.objects.collections.List _tags_map,int _he) throws Exception{
com.sylavio.recyclerview.plugin.chipslm.Amir_RVChipsLayoutManager _cl_layout = null;
int[] _colors = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _bg = null;
com.sylavio.recyclerview.plugin.chipslm.Amir_RVChipsAdapter _mycladapter = null;
anywheresoftware.b4a.objects.PanelWrapper _ll = null;
innerInitialize(_ba);
_lv.Initializer(ba,"Amir").ListView().Horizontal().ForceRTL(anywheresoftware.b4a.keywords.Common.True).Build();
_parentt = _paneel1;
_list = _tags;
_list_map = _tags_map;
_hed = _he;
_cl_layout = new com.sylavio.recyclerview.plugin.chipslm.Amir_RVChipsLayoutManager();
_cl_layout.Initializer(ba,"").RowStrategy((int) (5)).Horizontal().Build();
_lv.Initializer(ba,"Amir").Custom(_cl_layout.getObject());
_pnl2.Initialize(ba,"");
_c._pnlcreate(ba,_pnl2,"",(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_paneel1.getObject())),(int) (0),_kolll,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_pnl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnl2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_parentt.AddView((android.view.View)(_lv.getObject()),(int) (0),_kolll,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_paneel1.getHeight()-_kolll);
_pnl.Initialize(ba,"");
_c._pnlcreate(ba,_pnl,"",(anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_paneel1.getObject())),(int) (0),_kolll,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
// shadow strip fading from light grey to transparent
_colors = new int[]{(int) (0xffe2e2e2),anywheresoftware.b4a.keywords.Common.Colors.Transparent};
_bg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_bg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_pnl.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Spacing decoration of 10dip and 20dip between chips, applied through the chips layout manager.
_cl_layout.AddSpacingItemDecoration(_lv.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_mycladapter = new com.sylavio.recyclerview.plugin.chipslm.Amir_RVChipsAdapter();
// The "Amir" prefix is what routes the adapter's events to the amir_ subs in this class.
_mycladapter.Initialize(ba,"Amir");
_lv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_mycladapter.getObject()));
_lv.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
_ll = new anywheresoftware.b4a.objects.PanelWrapper();
_ll.Initialize(ba,"");
// Adds an empty panel at the host's top-left, 100%x wide and 100%x tall.
_parentt.AddView((android.view.View)(_ll.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
return "";
}
/**
 * Stores the sender, then reports SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
