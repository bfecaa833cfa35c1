/*
 * Shows a list of "#"-separated entries (id#title#image) as a horizontal, right-to-left row of
 * cards inside a panel the caller gives, and opens the _prodouct_list activity when a card is
 * tapped. _initialize must run first: it creates the RecyclerView, copies the entries into
 * _lstnews1 and saves the row height in _heitt. The adapter callbacks named after the "LV_news"
 * event then read that shared state. _lv_news_oncreateviewholder builds each card's view tree.
 * _lv_news_onbindviewholder finds those views again by child index and fills them, so the two
 * methods must keep the same child order.
 */
package com.brivaro.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.hitex_glide.Hitex_Glide;

import de.amberhome.objects.CardViewWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.reflect.Method;
import java.util.HashMap;

public class khadamat extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA only once per instance. The static htSubs table is loaded from the class on
	 * the first instance and reused by later ones. class_globals then runs, either by reflection
	 * in shell mode or as a raised event, so that the fields are created before _initialize uses
	 * them.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.khadamat");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.brivaro.app.khadamat.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

public Common __c = null;
public Amir_RecyclerView _lv = null;
public List _lstnews1 = null;
public PanelWrapper _par = null;
public int _heitt = 0;
public boolean _mainss = false;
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
_lv = new Amir_RecyclerView();
_lstnews1 = new List();
_par = new PanelWrapper();
_heitt = 0;
_mainss = false;
return "";
}
public String  _initialize(BA _ba,PanelWrapper _panelhasstyle1,int _padding1,List _itemsob1,ActivityWrapper _act,int _swi,boolean _itemheader) throws Exception{
innerInitialize(_ba);
// The "LV_news" event name is what routes the adapter callbacks to the _lv_news_* methods below.
_lv.Initializer(ba,"LV_news").ListView().ForceRTL(__c.True).Horizontal().Build();
_par = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_act.getObject()));
_lstnews1.Initialize();
// Without a header item, a placeholder entry takes position 0
if (_itemheader==__c.False) { 
// This inserts into the caller's own list before it is copied, so the caller's list gains the
// placeholder too. The placeholder has three fields, so the split in onbindviewholder still finds
// indexes 0 to 2.
_itemsob1.InsertAt((int) (0),(Object)("-1#temp#temp"));
 };
_lstnews1.AddAll(_itemsob1);
// The list sits at left 0 and top _padding1, spans the full screen width and is _swi pixels tall.
// _swi is also kept in _heitt, which sizes every card.
_panelhasstyle1.AddView((View)(_lv.getObject()),(int) (0),_padding1,__c.PerXToCurrent((float) (100),ba),_swi);
_heitt = _swi;
Amir_RVAdapter _adapter = new Amir_RVAdapter();
// The adapter uses the same "LV_news" event name as the RecyclerView, so item count, create and
// bind all come back to this instance.
_adapter.Initialize(ba,"LV_news",_adapter.LOOP_NEVER);
_mainss = _itemheader;
_lv.setAdapter((RecyclerView.Adapter)(_adapter.getObject()));
return "";
}
public String  _itemclick_click() throws Exception{
LabelWrapper _label_pront = null;
// The sender is expected to be a label whose tag holds the row position; onbindviewholder sets
// that tag on the bottom panel's click label.
_label_pront = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(__c.Sender(ba)));
Regex.Split("#",BA.ObjectToString(_lstnews1.Get((int) (BA.ObjectToNumber(_label_pront.getTag())))));
// The whole raw entry, not only its id, is handed to the next activity through
// _prodouct_list._temp, with _mode cleared, before that activity starts.
_prodouct_list._temp = BA.ObjectToString(_lstnews1.Get((int) (BA.ObjectToNumber(_label_pront.getTag()))));
_prodouct_list._mode = "";
__c.StartActivity(ba,(Object)(_prodouct_list.getObject()));
return "";
}
public int  _lv_news_getitemcount() throws Exception{
return _lstnews1.getSize();
}
public String  _lv_news_itemclick(PanelWrapper _p,int _position) throws Exception{
return "";
}
public String  _lv_news_onbindviewholder(PanelWrapper _p,int _position) throws Exception{
PanelWrapper _mainlinear = null;
PanelWrapper _top = null;
PanelWrapper _bottom = null;
ImageViewWrapper _logo = null;
Hitex_Glide _glide = null;
String[] _items = null;
LabelWrapper _labe = null;
LabelWrapper _linexx = null;
// The child indexes follow the build order in oncreateviewholder: the card is child 0 of _p, the
// top and bottom panels are its children 0 and 1, and the top panel holds the logo (0), the text
// (1) and the thin line (2).
_mainlinear = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.GetView((int) (0)).getObject()));
_top = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainlinear.GetView((int) (0)).getObject()));
_bottom = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_mainlinear.GetView((int) (1)).getObject()));
_logo = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_top.GetView((int) (0)).getObject()));
_glide = new Hitex_Glide();
// Item format: id#title#image
_items = Regex.Split("#",BA.ObjectToString(_lstnews1.Get(_position)));
_labe = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_top.GetView((int) (1)).getObject()));
// Any exception here, such as an entry with fewer than three fields, is recorded on ba and binding
// continues. In that case the title label keeps whatever text the recycled view last held.
try {
_glide.Load2(ba,_items[(int) (2)]).CenterCrop().Into(_logo);
_labe.setTextColor(__c.Colors.White);
_labe.setText(BA.ObjectToCharSequence(_items[(int) (1)]));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
_linexx = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_top.GetView((int) (2)).getObject()));
// The item id is kept in the line label's tag, while the click handler uses the position tag on
// the bottom label instead.
_linexx.setTag((Object)(_items[(int) (0)]));
_linexx.setText(BA.ObjectToCharSequence(_items[(int) (1)]));
// Position 0 is a narrow hidden spacer
if ((_position==0)) { 
_p.setWidth(__c.PerXToCurrent((float) (8),ba));
_mainlinear.setVisible(__c.False);
 }else {
// Visibility is set back to true here because recycled holders may come from position 0. For
// example, with a 1000px screen and _heitt 300, the row is 300+130=430px wide, while the card
// spans 20 to 420.
_mainlinear.setVisible(__c.True);
_p.setWidth((int) (_heitt+__c.PerXToCurrent((float) (13),ba)));
 };
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_bottom.GetView((int) (0)).getObject()))).setTag((Object)(_position));
_p.setHeight(_heitt);
return "";
}
public String  _lv_news_oncreateviewholder(PanelWrapper _p,int _viewtype) throws Exception{
CardViewWrapper _itemroot = null;
PanelWrapper _top = null;
ColorDrawable _topbackground = null;
ImageViewWrapper _logo = null;
LabelWrapper _txt = null;
ColorDrawable _txtbackground = null;
int[] _pad = null;
LabelWrapper _linexx = null;
PanelWrapper _bottom = null;
LabelWrapper _i = null;
AppCompatBase _appcompat = null;
_itemroot = new CardViewWrapper();
_itemroot.Initialize(ba,"");
_itemroot.setElevation(__c.DipToCurrent((int) (4)));
_itemroot.setCornerRadius(__c.DipToCurrent((int) (20)));
_p.AddView((View)(_itemroot.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba),(int) (__c.PerXToCurrent((float) (10),ba)+_heitt),(int) (_heitt-__c.PerXToCurrent((float) (2),ba)));
_top = new PanelWrapper();
_top.Initialize(ba,"ItemClick");
_itemroot.AddView((View)(_top.getObject()),(int) (0),(int) (0),-1,-1);
_top.setColor(__c.Colors.Transparent);
_topbackground = new ColorDrawable();
// Initialize2 takes a fill colour, a corner radius, a border width and a border colour. Here that
// is a dark fill with no rounding and a 1px border.
_topbackground.Initialize2((int) (0xff112a0f),(int) (0),(int) (1),(int) (0xff009100));
_top.setBackground(_topbackground.getObject());
_logo = new ImageViewWrapper();
_logo.Initialize(ba,"");
_top.AddView((View)(_logo.getObject()),(int) (0),(int) (0),-1,-1);
_txt = new LabelWrapper();
_txt.Initialize(ba,"");
_txt.setTextColor(__c.Colors.White);
_txt.setGravity(__c.Gravity.CENTER);
// The typeface comes from the _irs field of the shared _c module.
_txt.setTypeface(_c._irs.getObject());
_txtbackground = new ColorDrawable();
// The label covers the whole image with a translucent black fill, so the white title stays
// readable over any picture.
_txtbackground.Initialize2((int) (0xd4000000),(int) (0),(int) (1),(int) (0xd4000000));
_txt.setBackground(_txtbackground.getObject());
_txt.setTextSize((float) (15));
_pad = new int[]{__c.DipToCurrent((int) (10)),(int) (0),__c.DipToCurrent((int) (10)),(int) (0)};
_txt.setPadding(_pad);
_top.AddView((View)(_txt.getObject()),(int) (0),(int) (0),-1,-1);
_linexx = new LabelWrapper();
_linexx.Initialize(ba,"");
// The line is 1dip high and its top edge sits at 22%x minus 1dip.
_top.AddView((View)(_linexx.getObject()),(int) (0),(int) (__c.PerXToCurrent((float) (22),ba)-__c.DipToCurrent((int) (1))),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (1)));
_bottom = new PanelWrapper();
_bottom.Initialize(ba,"");
// The bottom panel is added after the top panel, so it lies above it and its full-size transparent
// label receives the touches.
_itemroot.AddView((View)(_bottom.getObject()),(int) (0),(int) (0),-1,-1);
// Transparent label on top that receives the clicks
_i = new LabelWrapper();
_i.Initialize(ba,"ItemClick");
_bottom.AddView((View)(_i.getObject()),(int) (0),(int) (0),-1,-1);
_i.setTextColor(__c.Colors.Transparent);
_appcompat = new AppCompatBase();
// This gives the invisible label a visible press effect even though it draws no text.
_appcompat.SetClickEffect(ba,(View)(_i.getObject()),__c.True);
return "";
}
public Object  _whoops_text(String _str) throws Exception{
CSBuilder _myspan = null;
_myspan = new CSBuilder();
// Pop closes the strikethrough span and PopAll closes any span still open, so the returned text
// has the whole string struck through.
_myspan.Initialize().Strikethrough().Append(BA.ObjectToCharSequence(_str)).Pop().PopAll();
return (Object)(_myspan.getObject());
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored and "not found" is returned, so events fall through to the method table
// that innerInitialize loaded.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
