/*
 * Shows a list of item maps as a card-style RecyclerView inside a panel the caller supplies, and
 * passes taps on to the player module. _initialize must be called first: it sets up the class
 * globals, copies the items into _lstnews1, adds the view to the parent and attaches an adapter
 * that raises its events under the "Amir" prefix. Those _amir_ callbacks build one fixed card
 * layout per holder, then fill it by child index from the map at each position. While filling,
 * they tag the click and download labels with that map. The click handlers read the tag back, turn
 * it into a list index with IndexOf and send that index to player_maim.
 */
package com.brivaro.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class album_lv extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so all instances share it: the first innerInitialize fills it from this class's
     * methods, and every later instance reuses the same table.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.album_lv");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either way it runs on every call.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.brivaro.app.album_lv.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Built in _initialize; its tag holds the fallback image URL used when an item has none.
 */
public com.sylavio.rv.Amir_RecyclerView _lv = null;
/**
 * Private copy of the items. Each element is a map read with keys such as img, title and
 * final_price, and its size is the adapter's item count.
 */
public anywheresoftware.b4a.objects.collections.List _lstnews1 = null;
/**
 * Parent panel passed to _initialize; its child 0 must be an ImageView, because _amir_onscrolled
 * casts it to one when fading.
 */
public anywheresoftware.b4a.objects.PanelWrapper _parentt = null;
/**
 * Scroll offset captured by the first fading scroll event; 0 means no baseline has been captured
 * yet.
 */
public long _kolsv = 0L;
public int _hed = 0;
/**
 * When false, _amir_onscrolled does nothing.
 */
public boolean _fade = false;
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
public int  _amir_getitemcount() throws Exception{
// Counts the copied list, so adding items to the list given to _initialize afterwards does not
// change this count.
return _lstnews1.getSize();
}
public String  _amir_itemclick(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
return "";
}
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _i1 = null;
anywheresoftware.b4a.objects.PanelWrapper _i = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im_header = null;
com.hitex_glide.Hitex_Glide _gl = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _imgur = "";
anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lsub = null;
anywheresoftware.b4a.objects.LabelWrapper _l_price = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _lmp3 = null;
_i1 = new anywheresoftware.b4a.objects.PanelWrapper();
// root panel of the item
_i1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView((int) (0)).getObject()));
_i = new anywheresoftware.b4a.objects.PanelWrapper();
// item panel
_i = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_i1.GetView((int) (0)).getObject()));
// Child indices follow the AddView order in _amir_oncreateviewholder: 0 image, 1 title, 2 hidden
// download label, 3 price, 4 divider, 5 click overlay, 6 download label. Reordering those calls
// breaks every lookup below.
_im_header = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im_header = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_i.GetView((int) (0)).getObject()));
_gl = new com.hitex_glide.Hitex_Glide();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lstnews1.Get(_position)));
_imgur = "";
// Removes each "-thumb2" from the URL; for example, "a-thumb2.jpg" becomes "a.jpg".
_imgur = BA.ObjectToString(_m.Get((Object)("img"))).replace("-thumb2","");
// fall back to the image url stored in the list view's tag
if (_imgur.equals("null") || _imgur.equals("") || _imgur== null || _imgur.equals("Null")) { 
_imgur = BA.ObjectToString(_lv.getTag());
 };
_gl.Load2(ba,_imgur).CircleCrop().Into(_im_header);
_l_title = new anywheresoftware.b4a.objects.LabelWrapper();
_l_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_i.GetView((int) (1)).getObject()));
_l_title.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
_lsub = new anywheresoftware.b4a.objects.LabelWrapper();
_lsub = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_i.GetView((int) (2)).getObject()));
_l_price = new anywheresoftware.b4a.objects.LabelWrapper();
_l_price = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_i.GetView((int) (3)).getObject()));
// When the key is absent, the label shows the "price:" text it is created with.
if (_m.ContainsKey((Object)("final_price"))) { 
// Only a value equal to an Integer 0 matches here. A Long, Double or String zero fails equals and
// goes to the c._commanumbersplit branch.
if (_m.Get((Object)("final_price")).equals((Object)(0))) { 
_l_price.setText(BA.ObjectToCharSequence("رایگان"));
 }else {
_l_price.setText(BA.ObjectToCharSequence(c._commanumbersplit(ba,BA.ObjectToString(_m.Get((Object)("final_price"))))));
 };
 }else {
_l_price.setText(BA.ObjectToCharSequence("قیمت:"));
 };
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_i.GetView((int) (5)).getObject()));
// Both tags hold the same map object stored in _lstnews1, so the click handlers can recover its
// position with IndexOf.
_l.setTag((Object)(_m.getObject()));
_lmp3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lmp3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_i.GetView((int) (6)).getObject()));
_lmp3.setTag((Object)(_m.getObject()));
// icon depends on whether the track was already downloaded
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_product_main._map.Get((Object)("id")))+"_"+BA.NumberToString(_position)+".mp3")==anywheresoftware.b4a.keywords.Common.False) { 
_lmp3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe2c0))));
 }else {
_lmp3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe038))));
 };
// The holder is 100% by 16% of the screen width, and the card inside it is 12% tall, which leaves
// a gap of 4% of the width below each card.
_p.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_p.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),ba));
return "";
}
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _p,int _viewtype) throws Exception{
de.amberhome.objects.CardViewWrapper _card = null;
anywheresoftware.b4a.objects.PanelWrapper _i = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imp = null;
anywheresoftware.b4a.objects.LabelWrapper _l_t = null;
anywheresoftware.b4a.objects.LabelWrapper _mp3done = null;
anywheresoftware.b4a.objects.LabelWrapper _l_price = null;
anywheresoftware.b4a.objects.LabelWrapper _l_dot = null;
anywheresoftware.b4a.objects.LabelWrapper _l_click = null;
de.amberhome.objects.appcompat.AppCompatBase _a = null;
anywheresoftware.b4a.objects.LabelWrapper _lmp3 = null;
// Runs once per holder to build the view tree; _amir_onbindviewholder later only fills in and tags
// these views.
_card = new de.amberhome.objects.CardViewWrapper();
_card.Initialize(ba,"");
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_card.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// The card is inset by 5% of the width: it starts at x 5% and is 90% wide, so 5% is left on each
// side.
_p.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),ba));
// Translucent black background, alpha 62 out of 255.
_card.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (62),(int) (0),(int) (0),(int) (0)));
_i = new anywheresoftware.b4a.objects.PanelWrapper();
// The holder panel and the overlay added later both raise ItemClick events.
_i.Initialize(ba,"ItemClick");
_card.AddView((android.view.View)(_i.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_imp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imp.Initialize(ba,"");
_i.AddView((android.view.View)(_imp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba));
_l_t = new anywheresoftware.b4a.objects.LabelWrapper();
_l_t.Initialize(ba,"");
_l_t.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_l_t.setTypeface((android.graphics.Typeface)(c._irs.getObject()));
_l_t.setTextSize((float) (14));
_l_t.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (158),(int) (255),(int) (255),(int) (255)));
_l_t.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_i.AddView((android.view.View)(_l_t.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63),ba),(int) (-1));
c._marqueetextview(ba,_l_t);
// This label is child index 2 and has the same bounds and event as _lmp3 below, but it starts
// hidden.
_mp3done = new anywheresoftware.b4a.objects.LabelWrapper();
_mp3done.Initialize(ba,"download");
_mp3done.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_mp3done.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_mp3done.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_mp3done.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_mp3done.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_mp3done.setEllipsize("END");
_mp3done.setTextSize((float) (22));
_i.AddView((android.view.View)(_mp3done.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (-1));
_mp3done.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe2c0))));
_mp3done.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (126),(int) (255),(int) (255),(int) (255)));
_mp3done.setVisible(anywheresoftware.b4a.keywords.Common.False);
_l_price = new anywheresoftware.b4a.objects.LabelWrapper();
_l_price.Initialize(ba,"");
_l_price.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_l_price.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_l_price.setTypeface((android.graphics.Typeface)(c._irs.getObject()));
_l_price.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_l_price.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_l_price.setEllipsize("END");
_l_price.setTextSize((float) (10));
_i.AddView((android.view.View)(_l_price.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba));
_l_price.setText(BA.ObjectToCharSequence("قیمت:"));
_l_price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (101),(int) (45)));
_l_dot = new anywheresoftware.b4a.objects.LabelWrapper();
_l_dot.Initialize(ba,"");
_i.AddView((android.view.View)(_l_dot.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_l_dot.setColor((int) (0xffe5e5e5));
// transparent overlay that receives the item clicks
_l_click = new anywheresoftware.b4a.objects.LabelWrapper();
_l_click.Initialize(ba,"ItemClick");
// Added after the image, title and price so it lies above them and receives their taps; -1 width
// and height make it fill the panel.
_i.AddView((android.view.View)(_l_click.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_a = new de.amberhome.objects.appcompat.AppCompatBase();
_a.SetClickEffect(ba,(android.view.View)(_l_click.getObject()),anywheresoftware.b4a.keywords.Common.True);
// Added last, so in the left 15% of the card it sits above the overlay, and taps there raise
// download instead of ItemClick.
_lmp3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lmp3.Initialize(ba,"download");
_lmp3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lmp3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lmp3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lmp3.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lmp3.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_lmp3.setEllipsize("END");
_lmp3.setTextSize((float) (22));
_i.AddView((android.view.View)(_lmp3.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (-1));
_lmp3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe2c0))));
_lmp3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (126),(int) (255),(int) (255),(int) (255)));
return "";
}
public String  _amir_onscrolled(int _dx,int _dy) throws Exception{
// The alpha works out to 1 + (offset - baseline) / 1000. With a baseline of 1200, an offset of 700
// gives 0.5 and an offset of 1700 gives 1.5.
if (_fade==anywheresoftware.b4a.keywords.Common.True) { 
if (_kolsv==0) { 
// The baseline is captured only while it is still 0, so if the first offset read is 0 it is read
// again on the next event.
_kolsv = _lv.ComputeScrollOffset(anywheresoftware.b4a.keywords.Common.True);
 };
// fade the parent's first view according to the scroll offset
c._setviewalpha(ba,((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)((anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_parentt.GetView((int) (0)).getObject()))).getObject())),(float) (((double)(_lv.ComputeScrollOffset(anywheresoftware.b4a.keywords.Common.True)/(double)1000)-(((double)(_kolsv/(double)1000)-1)))));
 };
return "";
}
public String  _amir_onscrolllistener(int _action,int _x) throws Exception{
return "";
}
public String  _class_globals() throws Exception{
// Called from innerInitialize on each _initialize, so every initialization starts with a new view,
// an empty list, fading off and a zero baseline.
_lv = new com.sylavio.rv.Amir_RecyclerView();
_lstnews1 = new anywheresoftware.b4a.objects.collections.List();
_parentt = new anywheresoftware.b4a.objects.PanelWrapper();
_kolsv = 0L;
_hed = 0;
_fade = false;
return "";
}
public String  _download_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is the tapped download label, whose tag is the item map stored during binding.
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.getTag()));
// download the track if missing, otherwise play it
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_product_main._map.Get((Object)("id")))+"_"+BA.NumberToString(_lstnews1.IndexOf(_m.getObject()))+".mp3")==anywheresoftware.b4a.keywords.Common.False) { 
// IndexOf returns the first position holding that same map object. That matches the position the
// file name was built from during binding, so the file checked here is the one that chose the
// icon.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_player_maim.getObject()),"down",(Object)(_lstnews1.IndexOf(_m.getObject())));
 }else {
// Same two calls, in the same order, as _itemclick_click: the index goes to up_json2 first, then
// album_Click runs.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_player_maim.getObject()),"up_json2",(Object)(_lstnews1.IndexOf(_m.getObject())));
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_player_maim.getObject()),"album_Click");
 };
return "";
}
/**
 * Must be the first call on an instance. _topp is the list's top offset inside the parent, and the
 * list is sized at 100% of the screen width wide and 80% of it tall.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _topp,anywheresoftware.b4a.objects.collections.List _lstnews,int _height,boolean _fadee,String _nametj) throws Exception{
innerInitialize(_ba);
com.sylavio.rv.Amir_RVAdapter _adp = null;
_lv.Initializer(ba,"Amir").ListView().Build();
_parentt = _parent;
_lstnews1.Initialize();
// Copies the elements into the freshly initialized list, so later changes to _lstnews do not reach
// the adapter.
_lstnews1.AddAll(_lstnews);
_parentt.AddView((android.view.View)(_lv.getObject()),(int) (0),_topp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba));
_hed = _height;
_adp = new com.sylavio.rv.Amir_RVAdapter();
// The "Amir" event prefix is what ties this adapter to the _amir_ methods in this class.
_adp.Initialize(ba,"Amir",_adp.LOOP_NEVER);
_fade = _fadee;
_lv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adp.getObject()));
// fallback image url for items without one
_lv.setTag((Object)(_nametj));
return "";
}
public String  _itemclick_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is cast to a TextView, so this expects the click overlay label, which carries the
// item map in its tag.
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_l, (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.getTag()));
// The index is sent to up_json2 before album_Click is called, in the same order as the play branch
// of _download_click.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_player_maim.getObject()),"up_json2",(Object)(_lstnews1.IndexOf(_m.getObject())));
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_player_maim.getObject()),"album_Click");
return "";
}
/**
 * Returns the given text as a CharSequence with a strikethrough span applied to all of it.
 */
public Object  _whoops_text(String _btntxt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Strikethrough().Append(BA.ObjectToCharSequence(_btntxt)).Pop().PopAll();
return _cs.getObject();
}

/**
 * Stores the sender so Sender(ba) can read it, then reports every sub name as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
