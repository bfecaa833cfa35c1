/*
 * Builds a category filter popup over an activity and opens a product list from the chosen entry.
 * _initialize must run first: it sets up the BA, resets the fields, stores the category id and
 * builds a hidden full-screen panel holding a rounded card with a list. _filter_click reads a list
 * saved in internal storage under a file named after the category id and passes it to
 * _open_filter, which copies it into _lstdialog, sizes the card and shows the panel. Each entry is
 * an "id#title" string; clicking a row hides the popup and starts the _prodouct_list activity with
 * that entry.
 */
package com.brivaro.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class menu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once by the first instance and shared by all later ones.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on the first call, but runs class_globals on every call, so calling
     * _initialize again replaces the list and views with fresh, unattached ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.menu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.brivaro.app.menu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored before returning, and SubNotFound is returned for every sub name.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Backing data for the list adapter; it stays empty until _open_filter fills it.
 */
public anywheresoftware.b4a.objects.collections.List _lstdialog = null;
public com.sylavio.rv.Amir_RecyclerView _lv_filter = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_filter = null;
/**
 * Also serves as the name of the storage file holding this category's filter entries.
 */
public int _catid = 0;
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
_lstdialog = new anywheresoftware.b4a.objects.collections.List();
_lv_filter = new com.sylavio.rv.Amir_RecyclerView();
_pnl_filter = new anywheresoftware.b4a.objects.PanelWrapper();
_catid = 0;
return "";
}
public void  _close_filter() throws Exception{
new ResumableSub_close_filter(this).resume(ba, null);
}
/**
 * The panel is the activity's topmost full-screen layer, and the card is its only child, so later
 * GetView(0) calls on _pnl_filter return the card.
 */
public String  _create(anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
com.sylavio.rv.Amir_RVAdapter _adapter = null;
de.amberhome.objects.CardViewWrapper _card = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_pnl_filter.Initialize(ba,"pnl_filter");
// A width and height of -1 make the panel fill the activity.
_act.AddView((android.view.View)(_pnl_filter.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
c._bring_up(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl_filter.getObject())));
_pnl_filter.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_pnl_filter.setVisible(anywheresoftware.b4a.keywords.Common.False);
_card = new de.amberhome.objects.CardViewWrapper();
_card.Initialize(ba,"");
// All four values are percentages of the activity width; on a 1080 px wide screen the card sits
// about 86 px from the left and 184 px from the top, is about 302 px wide and starts about 540 px
// tall.
_pnl_filter.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba));
_card.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_card.setElevation((float) (0));
c._bring_up(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_card.getObject())));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_card.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// The event prefix "lv_filter" binds the lv_filter_* subs below as this list's callbacks.
_lv_filter.Initializer(ba,"lv_filter").ListView().Build();
_p.AddView((android.view.View)(_lv_filter.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_adapter = new com.sylavio.rv.Amir_RVAdapter();
_adapter.Initialize(ba,"lv_filter",_adapter.LOOP_NEVER);
_lv_filter.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
return "";
}
public String  _filter_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ls = null;
int _i = 0;
// The file name is the category id as text, so category 12 reads the file "12"; with no file, a
// toast is shown instead.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_catid))) { 
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_catid));
// the loop body is empty
{
final int step5 = 1;
final int limit5 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
 }
};
_open_filter(_ls);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(c._menuchange3(ba,"فیلتری موجود نیست.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,int _categoryid) throws Exception{
innerInitialize(_ba);
// Set after innerInitialize, because class_globals resets _catid to 0.
_catid = _categoryid;
_create(_act);
return "";
}
public int  _lv_filter_getitemcount() throws Exception{
// Tracks _lstdialog, so the list shows nothing until _open_filter has copied entries in.
return _lstdialog.getSize();
}
public String  _lv_filter_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _la = null;
_la = new anywheresoftware.b4a.objects.LabelWrapper();
_la = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
// Shows only the part after the first "#": the entry "12#Shoes" shows "Shoes". An entry without
// "#" has no index 1 and throws.
_la.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_lstdialog.Get(_position)))[(int) (1)]));
// Rows are 28%x wide like the card and 10%x tall, the unit _set_pnlfilter_size uses per row.
_p.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),ba));
_p.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
return "";
}
public String  _lv_filter_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _la = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_la = new anywheresoftware.b4a.objects.LabelWrapper();
_la.Initialize(ba,"");
// The label is the row's first child, which is what onbindviewholder fetches with GetView(0); its
// 1%x inset and 26%x by 8%x size leave a 1%x margin on every side within the row.
_p.AddView((android.view.View)(_la.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_la.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_la.setTypeface((android.graphics.Typeface)(c._irs.getObject()));
_la.setTextSize((float) (12));
_la.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Light gray fill with 10 dip rounded corners; the border width is 0, so the red border colour
// never shows.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (236),(int) (236)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (195),(int) (0),(int) (0)));
_la.setBackground(_cd.getObject());
return "";
}
public String  _lv_filter_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.List _ls = null;
String[] _tx = null;
main._tag_class _dt = null;
// Starts the close animation before the next activity is launched.
_pnl_filter_click();
_ls = new anywheresoftware.b4a.objects.collections.List();
// Re-reads the file instead of _lstdialog, so position maps to the shown entry only while the file
// is unchanged since the popup opened.
_ls = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_catid));
_tx = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_ls.Get(_position)));
_startactivity2.ExitAnimation = new String[]{};
_dt = new com.brivaro.app.main._tag_class();
_dt.Initialize();
// The id is parsed as a double and truncated: "12#Shoes" gives Value 12 and title "Shoes", and
// _temp becomes "12#Shoes"; a non-numeric id throws.
_dt.Value = (int)(Double.parseDouble(_tx[(int) (0)]));
_dt.title = _tx[(int) (1)];
_prodouct_list._temp = BA.NumberToString(_dt.Value)+"#"+_dt.title;
_prodouct_list._mode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_prodouct_list.getObject()));
return "";
}
public String  _open_filter(anywheresoftware.b4a.objects.collections.List _ls) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _kk = null;
// Initialize gives a new list, so entries from an earlier opening are not kept.
_lstdialog.Initialize();
_lstdialog.Clear();
_lstdialog.AddAll(_ls);
_lv_filter.getAdapter2().NotifyDataSetChanged();
_kk = new anywheresoftware.b4a.objects.PanelWrapper();
_set_pnlfilter_size(_ls);
// _kk wraps the card, the panel's only child, so the animation below acts on the card.
_kk.setObject((android.view.ViewGroup)(_pnl_filter.GetView((int) (0)).getObject()));
_pnl_filter.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Same call as in close_filter with the same 250 ms but True in place of False.
c._somdownfade(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_kk.getObject())),(int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _pnl_filter_click() throws Exception{
_close_filter();
return "";
}
public String  _set_pnlfilter_size(anywheresoftware.b4a.objects.collections.List _ls) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _kk = null;
_kk = new anywheresoftware.b4a.objects.PanelWrapper();
_kk.setObject((android.view.ViewGroup)(_pnl_filter.GetView((int) (0)).getObject()));
// Up to five entries the card is exactly tall enough for its 10%x rows, e.g. 3 entries on a 1080
// px wide screen give 324 px, and 0 entries give 0. Beyond five it is fixed at 60% of the activity
// height and the list scrolls.
if (_ls.getSize()<=5) { 
_kk.setHeight((int) (_ls.getSize()*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)));
 }else {
_kk.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba));
 };
return "";
}

// Fades the filter card out, waits for the animation, then hides the filter panel.
public static class ResumableSub_close_filter extends BA.ResumableSub {
public ResumableSub_close_filter(com.brivaro.app.menu parent) {
this.parent = parent;
}
com.brivaro.app.menu parent;
anywheresoftware.b4a.objects.PanelWrapper _kk = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Runs as a state machine: the first resume runs state 0, and the BA calls resume again after
    // the sleep to run state 1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_kk = new anywheresoftware.b4a.objects.PanelWrapper();
_kk.setObject((android.view.ViewGroup)(parent._pnl_filter.GetView((int) (0)).getObject()));
c._somdownfade(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_kk.getObject())),(int) (250),anywheresoftware.b4a.keywords.Common.False);
// Sleep registers this object for a later resume; returning right after, with state set to 1,
// hands control back to the caller.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (250));
this.state = 1;
return;
case 1:
this.state = -1;
// Hiding waits the same 250 ms as the animation, so the card is not cut off mid-fade; continue
// then reaches state -1 and ends.
parent._pnl_filter.setVisible(anywheresoftware.b4a.keywords.Common.False);
continue;
default:
continue;

            }
        }
    }
}
}
