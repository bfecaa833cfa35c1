/*
 * Fills a caller's panel with a vertical list of small rounded chips. Each chip shows the second
 * "#"-separated field of an entry in the list passed to _initialize. _initialize stores that list,
 * builds the RecyclerView and its adapter under the "lv_filter" event name, and returns the view
 * to the caller. The adapter callbacks then read the list through _lstdialog: item count, building
 * one label per row, and binding its text and size.
 */
package com.brivaro.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class lv_dial extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
	/**
	 * The BA is built once per instance and the static htSubs table is shared by all instances.
	 * class_globals then creates the list fields before _initialize replaces _lstdialog.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.lv_dial");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.brivaro.app.lv_dial.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

public Common __c = null;
public Amir_RecyclerView _lv_filter = null;
public List _lstdialog = null;
public StartActivity2 _startactivity2 = null;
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
public String _class_globals() throws Exception{
_lv_filter = new Amir_RecyclerView();
_lstdialog = new List();
return "";
}
public Amir_RecyclerView  _initialize(BA _ba1,PanelWrapper _par,List _items) throws Exception{
innerInitialize(_ba1);
// The caller's list object is kept as is rather than copied, so getitemcount reports its current
// size.
_lstdialog = _items;
_lv_filter.Initializer(ba,"lv_filter").ListView().Build();
// A width and height of -1 make the list fill the parent panel.
_par.AddView((View)(_lv_filter.getObject()),(int) (0),(int) (0),-1,-1);
Amir_RVAdapter _adapter = new Amir_RVAdapter();
// The adapter is given the same "lv_filter" name, which sends its callbacks to the _lv_filter_*
// methods here.
_adapter.Initialize(ba,"lv_filter",_adapter.LOOP_NEVER);
_lv_filter.setAdapter((RecyclerView.Adapter)(_adapter.getObject()));
return _lv_filter;
}
public int  _lv_filter_getitemcount() throws Exception{
return _lstdialog.getSize();
}
public String  _lv_filter_onbindviewholder(PanelWrapper _p,int _position) throws Exception{
LabelWrapper _txt = null;
_txt = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (0)).getObject()));
// The second "#"-separated field is the shown text
_txt.setText(BA.ObjectToCharSequence(Regex.Split("#",BA.ObjectToString(_lstdialog.Get(_position)))[(int) (1)]));
// The row is 28%x by 10%x, which leaves a 1%x margin around the 26%x by 8%x label placed in
// oncreateviewholder.
_p.setWidth(__c.PerXToCurrent((float) (28),ba));
_p.setHeight(__c.PerXToCurrent((float) (10),ba));
return "";
}
public String  _lv_filter_oncreateviewholder(PanelWrapper _p,int _viewtype) throws Exception{
LabelWrapper _txt = null;
int[] _pad = null;
ColorDrawable _background = null;
_txt = new LabelWrapper();
_txt.Initialize(ba,"");
_p.AddView((View)(_txt.getObject()),__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (26),ba),__c.PerXToCurrent((float) (8),ba));
_pad = new int[]{__c.DipToCurrent((int) (10)),(int) (0),__c.DipToCurrent((int) (10)),(int) (0)};
_txt.setPadding(_pad);
_txt.setTypeface(_c._irs.getObject());
_txt.setTextSize((float) (12));
_txt.setGravity(__c.Gravity.CENTER);
_background = new ColorDrawable();
// The chip has a light grey fill with 10dip rounded corners. Its border width is 0, so the red
// border colour does not show.
_background.Initialize2((int) (0xffececec),__c.DipToCurrent((int) (10)),(int) (0),(int) (0xffc30000));
_txt.setBackground(_background.getObject());
return "";
}
public String  _lv_filter_onitemclick(PanelWrapper _p,int _position) throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports no direct match, so dispatch uses the method table loaded in
// innerInitialize.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
