/*
 * Builds a horizontal, right-to-left strip of pill-shaped chips inside a given panel, one chip per
 * item of a caller's list. It also fades a thin shadow strip and a white cover panel in and out as
 * the strip scrolls. _initialize must run first: it calls innerInitialize, which resets the fields
 * through _class_globals, and then builds the RecyclerView, layout manager, adapter and the two
 * overlay panels. The RecyclerView raises events with the prefix Amir, which reach the _amir_
 * methods. Item count and binding read _list, a button click removes from it, and each scroll
 * event starts a resumable sub that shares _pnl, _pnl2 and _isanim with the instance.
 */
package com.brivaro.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class more_lv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table is loaded by the first instance and then reused by every later
     * instance of this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance, so calling _initialize again reuses it but still
        // re-runs the globals reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.more_lv");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either way the class globals run now, which recreates _lv, _list and both panels before
        // _initialize configures them.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.brivaro.app.more_lv.class).invoke(this, new Object[] {null});
		}else
			ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public com.sylavio.rv.Amir_RecyclerView _lv = null;
public anywheresoftware.b4a.objects.collections.List _list = null;
public anywheresoftware.b4a.objects.PanelWrapper _parentt = null;
public long _kolsv = 0L;
public int _hed = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public boolean _isanim = false;
/**
 * Of these module references, only _c is read in this class, in the view-holder setup and in
 * _initialize.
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
/**
 * The adapter asks for this count, so it always matches the current size of the caller's list,
 * which _initialize stores by reference.
 */
public int  _amir_getitemcount() throws Exception{
return _list.getSize();
}
public String  _amir_onbindviewholder(final com.sylavio.recyclerview.plugin.chipslm.ChipsViewHolder _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _button = null;
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
// Wraps the holder's own TextView, so the changes below apply to the recycled view itself.
_txt = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.getNameTextView())));
// Each item is shown with a leading hash: an item "shoes" becomes "#shoes".
_txt.setText(BA.ObjectToCharSequence(("#"+BA.ObjectToString(_list.Get(_position))+"")));
_txt.setPadding(new int[]{__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5))});
_button = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_button = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_holder.getButtonView())));
// This runs on every bind, so a reused holder always has its remove button hidden and disabled.
_button.setVisible(__c.False);
_button.setEnabled(__c.False);
return "";
}
public String  _amir_oncreateviewholder(final com.sylavio.recyclerview.plugin.chipslm.ChipsViewHolder _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
anywheresoftware.b4a.objects.PanelWrapper _txtpnl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.getNameTextView())));
// Styling is done once per holder here rather than on each bind, because created holders are
// reused for other positions.
_txt.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_txt.setTextSize((float) (12));
_txt.setTextColor(((int)0xffbdbdbd));
_txtpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_txtpnl = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_txt.getParent())));
_txtpnl.setColor(__c.Colors.Red);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A 1000 dip corner radius is far larger than a chip's height, so both ends come out fully
// rounded; the 1 px border uses the same gray as the text.
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (1000)),(int) (1),((int)0xffbdbdbd));
_txtpnl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
public String  _amir_onitembuttonclick(final com.sylavio.recyclerview.plugin.chipslm.ChipsViewHolder _holder,int _position) throws Exception{
// Uses the holder's current adapter position rather than the position argument, since earlier
// removals shift the indices.
_list.RemoveAt(_holder.getAdapterPosition());
// Notifying a single removal lets the RecyclerView animate just that chip out instead of rebinding
// the whole list.
_lv.getAdapter2().NotifyDataItemRemoved(_holder.getAdapterPosition());
return "";
}
public String  _amir_onitemclick(com.sylavio.recyclerview.plugin.chipslm.ChipsViewHolder _holder,int _position) throws Exception{
return "";
}
public void  _amir_onscrolled(int _dx,int _dy) throws Exception{
// Each scroll event gets its own resumable sub, so several can be in progress at once; _isanim
// keeps them from hiding the panels over each other.
ResumableSub_Amir_onScrolled rsub = new ResumableSub_Amir_onScrolled(this,_dx,_dy);
rsub.resume(ba, null);
}
// Shows the shadow and cover panels while the list is scrolled; otherwise hides them, at most once per second.
public static class ResumableSub_Amir_onScrolled extends BA.ResumableSub {
public ResumableSub_Amir_onScrolled(com.brivaro.app.more_lv parent,int _dx,int _dy) {
this.parent = parent;
this._dx = _dx;
this._dy = _dy;
}
com.brivaro.app.more_lv parent;
int _dx;
int _dy;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 22;
// A positive offset means the list has moved away from its starting position, so the overlays are
// shown; at offset zero they are hidden.
if (parent._lv.ComputeScrollOffset(anywheresoftware.b4a.keywords.Common.False)>0) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 9;
// Fading in only when hidden keeps a stream of scroll events from restarting the 500 ms animation.
if (parent._pnl.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
state = 9;
parent._pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 9:
state = 10;
if (true) break;

case 10:
state = 15;
if (parent._pnl2.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
state = 15;
parent._pnl2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 15:
state = 22;
if (true) break;

case 17:
state = 18;
if (true) break;

case 18:
state = 21;
// While one hide is pending, later scroll events at offset zero skip hiding entirely.
if (parent._isanim==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 20;
}if (true) break;

case 20:
state = 21;
parent._isanim = anywheresoftware.b4a.keywords.Common.True;
parent._pnl.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._pnl2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
// Sleep returns control to the caller and resumes this sub at state 23 after 1000 ms, twice the
// 500 ms fade.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 23;
return;
case 23:
this.state = 21;
// With events at 0, 300 and 900 ms, only the first hides the panels; one at 1100 ms finds the flag
// cleared and may hide again.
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
 * Gives every wrapper a fresh instance, so each _initialize starts from new views and an empty
 * list.
 */
public String  _class_globals() throws Exception{
_lv = new com.sylavio.rv.Amir_RecyclerView();
_list = new anywheresoftware.b4a.objects.collections.List();
_parentt = new anywheresoftware.b4a.objects.PanelWrapper();
_kolsv = 0L;
_hed = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_isanim = false;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,int _panelheight,anywheresoftware.b4a.objects.collections.List _list1,int _hed1) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _zpanel = null;
com.sylavio.recyclerview.plugin.chipslm.Amir_RVChipsLayoutManager _layoutmanager = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _cd = null;
com.sylavio.recyclerview.plugin.chipslm.Amir_RVChipsAdapter _rvchipsadapter = null;
// The first build sets a horizontal, right-to-left list; the later Custom call swaps in the chips
// layout manager.
_lv.Initializer(ba,"Amir").ListView().Horizontal().ForceRTL(__c.True).Build();
_parentt = _p;
_list = _list1;
_hed = _hed1;
_layoutmanager = new com.sylavio.recyclerview.plugin.chipslm.Amir_RVChipsLayoutManager();
_layoutmanager.Initializer(ba,"").Horizontal().Build();
_lv.Initializer(ba,"Amir").Custom(_layoutmanager.getObject());
_lv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
_pnl2.Initialize(ba,"");
// The white cover spans the full screen width and height from the list's top edge, and it is added
// before the list, so it sits beneath it.
_c._pnlcreate(ba,_pnl2,"",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_p.getObject()))),(int) (0),_panelheight,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_pnl2.setColor(__c.Colors.White);
_pnl2.setVisible(__c.False);
// The list fills the parent's width and the height left below _panelheight; with a 1200 px parent
// and 200 px offset it is 1000 px tall.
_parentt.AddView((android.view.View)(_lv.getObject()),(int) (0),_panelheight,__c.PerXToCurrent((float) (100),ba),_p.getHeight()-_panelheight);
_pnl.Initialize(ba,"");
// The shadow strip is added after the list, so it lies over the list's top edge; its height is 2%
// of the screen width, 20 px on a 1000 px screen.
_c._pnlcreate(ba,_pnl,"",(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_p.getObject()))),(int) (0),_panelheight,__c.PerXToCurrent((float) (100),ba),__c.PerXToCurrent((float) (2),ba));
_cd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Fades from light gray at the top to transparent at the bottom, which gives a shadow under the
// top edge.
_cd.Initialize((android.graphics.drawable.GradientDrawable.Orientation)(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM")),new int[]{(int)(0xffe2e2e2),anywheresoftware.b4a.keywords.Common.Colors.Transparent});
_pnl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnl.setVisible(__c.False);
// Applies 10 dip and 20 dip spacing between chips through the layout manager's decoration on the
// list.
_layoutmanager.AddSpacingItemDecoration((RecyclerView)(_lv.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (20)));
_rvchipsadapter = new com.sylavio.recyclerview.plugin.chipslm.Amir_RVChipsAdapter();
_rvchipsadapter.Initialize(ba,"Amir");
_lv.setAdapter((RecyclerView.Adapter)(_rvchipsadapter.getObject()));
_lv.setPadding(new int[]{__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5))});
_zpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_zpanel.Initialize(ba,"");
// Added last, so this empty panel lies above the other views in the parent's top-left square, one
// screen width on each side.
_p.AddView((android.view.View)(_zpanel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerXToCurrent((float) (100),ba));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded before returning SubNotFound, so the BA looks up the handler by name in
// the loaded method table instead.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
