/*
 * Shows a horizontal, right-to-left recycler list of item cards inside a caller's panel and fills
 * each card from a map in a stored list. _initialize must be called first: it runs
 * innerInitialize, which creates the BA and runs _class_globals to build the view, the list and
 * the progress dialog, then copies the caller's list and attaches an adapter whose events come
 * back to the _amir_ methods. _amir_oncreateviewholder builds one card's view tree, and
 * _amir_onbindviewholder finds that card's children by index and fills them from the map at that
 * position, storing the map in the tag of the click label. A click reads that tag back, writes the
 * map to internal storage and opens the product screen, while _file_onnext and _file_onerror
 * handle a response body, and both dismiss _prb.
 */
package com.brivaro.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

@SuppressWarnings("unchecked")
public class creat_lv2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance fills it from its class, and
     * later instances reuse the same method table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once, so calling _initialize again keeps the first BA but still
        // re-runs the globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.creat_lv2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals: through reflection in shell mode, otherwise as the
        // raised "class_globals" event, so every initialize replaces _lv, _lstnews1 and _prb with
        // new objects.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.brivaro.app.creat_lv2.class).invoke(this, new Object[] {null});
        }else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The list is created by _class_globals and gets its adapter in _initialize, which shares the same
 * event prefix so its callbacks reach the _amir_ methods.
 */
public com.sylavio.rv.Amir_RecyclerView _lv = null;
/**
 * Holds one map per card, and its size is the adapter's item count, so every element must be a map
 * for binding to work.
 */
public anywheresoftware.b4a.objects.collections.List _lstnews1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _parentt = null;
public long _kolsv = 0L;
public int _hed = 0;
/**
 * Set from the _full argument, it alone decides whether the mode badge is visible after each bind.
 */
public boolean _fade = false;
public com.sylavio.amir_progressdialog.Amir_ProgressDialog _prb = null;
/**
 * Of the module references, this class uses _c for the typeface, backgrounds, raising views and
 * writing maps, and uses _product_imeno and _player_maim as activities to start.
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
 * The adapter asks for this count, and an empty list gives zero cards.
 */
public int  _amir_getitemcount() throws Exception{
return _lstnews1.getSize();
}
/**
 * Item clicks from the adapter are ignored, because clicks arrive through the views created with
 * the "ItemClick" event name instead.
 */
public String  _amir_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
return "";
}
/**
 * Walks holder child 0 (the card), then card child 0 (the content panel), then content children 0,
 * 1, 2, 3, 7 and 8, which are the image, title, second label, third label, click label and badge
 * label in the order _amir_oncreateviewholder adds them, so adding or reordering views there
 * shifts these indexes.
 */
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder_panel,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itemslist = null;
anywheresoftware.b4a.objects.PanelWrapper _cont = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
com.hitex_glide.Hitex_Glide _downimgg = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _locc = null;
anywheresoftware.b4a.objects.LabelWrapper _cat = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.LabelWrapper _idhide = null;
anywheresoftware.b4a.objects.LabelWrapper _mod = null;
_itemslist = new anywheresoftware.b4a.objects.PanelWrapper();
_itemslist = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder_panel.GetView((int) (0)).getObject())));
_cont = new anywheresoftware.b4a.objects.PanelWrapper();
_cont = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemslist.GetView((int) (0)).getObject())));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_cont.GetView((int) (0)).getObject())));
_downimgg = new com.hitex_glide.Hitex_Glide();
_m = new anywheresoftware.b4a.objects.collections.Map();
// The element at _index is wrapped as a map without a type check, so a non-map element fails here.
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lstnews1.Get(_index))));
// The "img" value is converted to a string and center-cropped into the card's image view.
_downimgg.Load2(ba,BA.ObjectToString(_m.Get((Object)("img")))).CenterCrop().Into(_img);
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cont.GetView((int) (1)).getObject())));
_title.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
// Limits the title to two lines through the helper below.
_lbl_lines(_title,(int) (2));
_locc = new anywheresoftware.b4a.objects.LabelWrapper();
_locc = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cont.GetView((int) (2)).getObject())));
_locc.setText(BA.ObjectToCharSequence("دوربین مدار بسته"));
// The text is set, but the label is hidden on every bind, so it never shows.
_locc.setVisible(__c.False);
_cat = new anywheresoftware.b4a.objects.LabelWrapper();
_cat = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cont.GetView((int) (3)).getObject())));
// location icon followed by the location text
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Pop closes only the most recent style, the icon typeface, so the location text keeps the grey
// color opened before it, and PopAll then closes every span still open.
_cs.Initialize().Size((int) (15)).Color((int) (0xffb4b4b4)).Typeface(__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xe0c8)))).Pop().Typeface((android.graphics.Typeface)(_c._irs.getObject())).VerticalAlign((int) (-15)).Size((int) (10)).VerticalAlign((int) (0)).Append(BA.ObjectToCharSequence(_m.Get((Object)("location")))).PopAll();
_cat.setText(BA.ObjectToCharSequence(_cs.getObject()));
_idhide = new anywheresoftware.b4a.objects.LabelWrapper();
_idhide = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cont.GetView((int) (7)).getObject())));
// Index 7 is the full-size label that raises ItemClick, so the whole map travels with the view and
// the click handler reads it back from this tag.
_idhide.setTag(_m.getObject());
_mod = new anywheresoftware.b4a.objects.LabelWrapper();
_mod = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cont.GetView((int) (8)).getObject())));
// A missing "mode" key hides the badge, and otherwise "1" maps to case 0 and "2" to case 1; for
// any other value switchObjectToInt gives -1, so the default branch leaves the text and background
// from this holder's previous bind.
if (_m.ContainsKey((Object)("mode"))) { 
_mod.setVisible(__c.True);
switch (BA.switchObjectToInt(_m.Get((Object)("mode")),"1","2")) {
case 0: {
_mod.setText(BA.ObjectToCharSequence("آگهی خرید"));
// Builds the badge background through _c._gradient with one color for both gradient ends and a 10
// dip value.
_mod.setBackground(_c._gradient(ba,(int) (0xff00652d),(int) (0xff00652d),__c.DipToCurrent((int) (10)),__c.False).getObject());
 break;
}
case 1: {
_mod.setText(BA.ObjectToCharSequence("آگهی فروش"));
_mod.setBackground(_c._gradient(ba,(int) (0xff650d00),(int) (0xff650d00),__c.DipToCurrent((int) (10)),__c.False).getObject());
 break;
}
default: {
 break;
}
}
;
 }else {
_mod.setVisible(__c.False);
 };
// Runs after the mode check and overrides its visibility: with _fade false the badge stays hidden
// even when "mode" is present, and with _fade true it shows even when the key is missing.
if (_fade==__c.True) { 
_mod.setVisible(__c.True);
 }else {
_mod.setVisible(__c.False);
 };
// the first item is a narrow, hidden placeholder
if (_index==0) { 
_holder_panel.setVisible(__c.False);
// Item 0 takes 5%x of width and every other item takes 41%x, but all items share the 66%x height
// set below, which matches the list height from _initialize.
_holder_panel.setWidth(__c.PerXToCurrent((float) (5),ba));
 }else {
_holder_panel.setVisible(__c.True);
_holder_panel.setWidth(__c.PerXToCurrent((float) (41),ba));
 };
_holder_panel.setHeight(__c.PerXToCurrent((float) (66),ba));
return "";
}
/**
 * Builds one card per holder, sizing everything in percent of screen width: a 35%x by 56%x
 * elevated card sits at 3%x and 5%x inside the holder, and inside it a content panel that raises
 * ItemClick holds the views that binding later reaches by index.
 */
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itemslist = null;
anywheresoftware.b4a.objects.PanelWrapper _cont = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _locc = null;
anywheresoftware.b4a.objects.LabelWrapper _cat = null;
anywheresoftware.b4a.objects.PanelWrapper _links = null;
flm.b4a.ratingbar.RatingBar _rating = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _atk = null;
de.amberhome.objects.appcompat.AppCompatBase _ac = null;
anywheresoftware.b4a.objects.LabelWrapper _disped = null;
_itemslist = new anywheresoftware.b4a.objects.PanelWrapper();
_itemslist.Initialize(ba,"");
_itemslist.setElevation((float) (__c.DipToCurrent((int) (10))));
// Added first, so it is holder child 0, which binding reads back.
_parent.AddView((android.view.View)(_itemslist.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (35),ba),__c.PerXToCurrent((float) (56),ba));
_cont = new anywheresoftware.b4a.objects.PanelWrapper();
_cont.Initialize(ba,"ItemClick");
// Width and height -1 make the content panel fill the card.
_itemslist.AddView((android.view.View)(_cont.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
// The image spans the card's width and the top 35%x, and the title label starts just below it.
_cont.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),(int) (-1),__c.PerXToCurrent((float) (35),ba));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.RIGHT));
_l.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_l.setTextSize((float) (12));
_l.setTextColor(__c.Colors.Black);
_l.setPadding(new int[]{(int) (0),__c.DipToCurrent((int) (6)),(int) (0),(int) (0)});
_cont.AddView((android.view.View)(_l.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (35),ba),__c.PerXToCurrent((float) (29),ba),__c.PerXToCurrent((float) (15),ba));
_locc = new anywheresoftware.b4a.objects.LabelWrapper();
_locc.Initialize(ba,"");
_locc.setColor(__c.Colors.Transparent);
_locc.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.TOP));
_locc.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_locc.setSingleLine(__c.True);
_locc.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (8)),(int) (0)});
_locc.setEllipsize("END");
_locc.setTextSize((float) (10));
_cont.AddView((android.view.View)(_locc.getObject()),(int) (0),__c.PerXToCurrent((float) (39),ba),__c.PerXToCurrent((float) (35),ba),__c.PerXToCurrent((float) (7),ba));
// These texts are placeholders: binding hides this label and replaces the next label's text with
// the location line.
_locc.setText(BA.ObjectToCharSequence("2000 تومان"));
_locc.setTextColor((int) (0xff7f7f7f));
_cat = new anywheresoftware.b4a.objects.LabelWrapper();
_cat.Initialize(ba,"");
_cat.setColor(__c.Colors.Transparent);
_cat.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.BOTTOM));
_cat.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_cat.setSingleLine(__c.True);
_cat.setPadding(new int[]{__c.DipToCurrent((int) (15)),(int) (0),__c.DipToCurrent((int) (10)),(int) (0)});
_cat.setEllipsize("END");
_cat.setTextSize((float) (10));
_cont.AddView((android.view.View)(_cat.getObject()),(int) (0),__c.PerXToCurrent((float) (48),ba),__c.PerXToCurrent((float) (35),ba),__c.PerXToCurrent((float) (7),ba));
_cat.setText(BA.ObjectToCharSequence("قیمت:"));
_cat.setTextColor((int) (0xff00652d));
// The variable is reused for a new 1 dip divider, added as content child 4.
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_cont.AddView((android.view.View)(_l.getObject()),(int) (0),__c.PerXToCurrent((float) (65),ba),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (1)));
_l.setColor((int) (0xffe5e5e5));
_links = new anywheresoftware.b4a.objects.PanelWrapper();
_links.Initialize(ba,"");
_cont.AddView((android.view.View)(_links.getObject()),__c.PerXToCurrent((float) (9),ba),__c.PerXToCurrent((float) (44.5),ba),__c.PerXToCurrent((float) (17),ba),__c.PerXToCurrent((float) (2.6),ba));
// Loads the "rate" layout into this panel, whose first child must be the rating bar view cast
// below; the panel is then hidden.
_links.LoadLayout("rate",ba);
_rating = new flm.b4a.ratingbar.RatingBar();
_rating = (flm.b4a.ratingbar.RatingBar)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new flm.b4a.ratingbar.RatingBar(), (android.view.ViewGroup)(_links.GetView((int) (0)).getObject())));
_links.setVisible(__c.False);
// The first and third bitmaps are the same asset, and the middle one is passed as a null bitmap.
_rating.SetBitmaps(__c.LoadBitmap(__c.File.getDirAssets(),"person2.png"),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(__c.Null))),__c.LoadBitmap(__c.File.getDirAssets(),"person2.png"));
_rating.setRating((float) (2));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setGravity(__c.Gravity.CENTER);
_lbl.setTypeface(__c.Typeface.getMATERIALICONS());
_lbl.setTextSize((float) (30));
// Added to the holder panel, not the card, so it is holder child 1 and is hidden further down.
_parent.AddView((android.view.View)(_lbl.getObject()),__c.PerXToCurrent((float) (25),ba),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (10),ba),__c.PerXToCurrent((float) (10),ba));
_lbl.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe866))));
_lbl.setTextColor((int) (0xffececec));
_c._bring_up2(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))),__c.DipToCurrent((int) (11)));
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2.Initialize(ba,"");
// A full-size image over the content (child 6) shows the "item_p.png" asset above the photo and
// text.
_cont.AddView((android.view.View)(_img2.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_img2.setGravity(__c.Gravity.FILL);
_c._bring_up2(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_img2.getObject()))),__c.DipToCurrent((int) (15)));
_img2.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"item_p.png").getObject());
_atk = new anywheresoftware.b4a.objects.LabelWrapper();
// This full-size label (child 7) is the view that receives clicks and carries the bound map in its
// tag, and it gets the platform click effect below.
_atk.Initialize(ba,"ItemClick");
_cont.AddView((android.view.View)(_atk.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_ac = new de.amberhome.objects.appcompat.AppCompatBase();
_ac.SetClickEffect(ba,(android.view.View)(_atk.getObject()),__c.False);
_lbl.setVisible(__c.False);
_disped = new anywheresoftware.b4a.objects.LabelWrapper();
_disped.Initialize(ba,"");
_disped.setColor(__c.Colors.Transparent);
_disped.setGravity(__c.Gravity.CENTER);
_disped.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_disped.setTextSize((float) (10));
// Starts empty, and binding uses it (child 8) as the mode badge, filling its text and background.
_cont.AddView((android.view.View)(_disped.getObject()),__c.PerXToCurrent((float) (15),ba),__c.PerXToCurrent((float) (1.5),ba),__c.PerXToCurrent((float) (22),ba),__c.PerXToCurrent((float) (7),ba));
_disped.setPadding(new int[]{(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),(int) (0)});
_disped.setText(BA.ObjectToCharSequence(("")));
_disped.setTextColor(__c.Colors.White);
return "";
}
/**
 * Scroll callbacks from the list are accepted and do nothing.
 */
public String  _amir_onscrolled(int _dx,int _dy) throws Exception{
return "";
}
public String  _amir_onscrolllistener(int _i,int _i1) throws Exception{
return "";
}
/**
 * Creates new instances of the list view, the data list, the parent wrapper and the progress
 * dialog, and resets the counters and the flag, so each initialize starts from an empty list.
 */
public String  _class_globals() throws Exception{
_lv = new com.sylavio.rv.Amir_RecyclerView();
_lstnews1 = new anywheresoftware.b4a.objects.collections.List();
_parentt = new anywheresoftware.b4a.objects.PanelWrapper();
_kolsv = 0L;
_hed = 0;
_fade = false;
_prb = new com.sylavio.amir_progressdialog.Amir_ProgressDialog();
return "";
}
/**
 * Shows a centered, short toast in the app typeface and closes the progress dialog.
 */
public String  _file_onerror(String _msg,int _errorcode) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface((android.graphics.Typeface)(_c._irs.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("اشکال در برقراری ارتباط.")).PopAll();
__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),__c.False);
_prb.Dismiss();
return "";
}
public String  _file_onnext(sylavio.retrofit.Amir_ResponseBody _result) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jr = null;
anywheresoftware.b4a.objects.collections.List _bahars = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _seasons = null;
// Dismissing first closes the dialog even if parsing below throws.
_prb.Dismiss();
_jr = new anywheresoftware.b4a.objects.collections.JSONParser();
// The body must be a JSON array at the top level, and each element a map whose "seasons" value is
// a list.
_jr.Initialize(_result.getString());
_bahars = new anywheresoftware.b4a.objects.collections.List();
_bahars = _jr.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
final int _count = _bahars.getSize();
// An empty array starts nothing. Each element writes its own "seasons" list into
// _player_maim._fosool before starting the activity.
for (int _i = 0; _i < _count; _i++){
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_bahars.Get(_i))));
_seasons = new anywheresoftware.b4a.objects.collections.List();
_seasons = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m.Get((Object)("seasons")))));
_player_maim._fosool = _seasons;
__c.StartActivity(ba,_player_maim.getObject());
 }
;
return "";
}
/**
 * Resets the globals, builds the horizontal list, copies _lst into its own list and adds the list
 * view to _parentx at top _ptop, 100%x wide and 66%x tall, then attaches the adapter. _headh is
 * stored in _hed, and _full decides badge visibility.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentx,int _ptop,anywheresoftware.b4a.objects.collections.List _lst,int _headh,boolean _full) throws Exception{
innerInitialize(_ba);
com.sylavio.rv.Amir_RVAdapter _adap = null;
// "Amir" is the same prefix given to the adapter, so list and adapter events both reach the _amir_
// methods of this class.
_lv.Initializer(ba,"Amir").ListView().Horizontal().ForceRTL(__c.True).Build();
_parentt = _parentx;
_lstnews1.Initialize();
// Copies the elements, so adding to or removing from the caller's list later does not change what
// the cards show.
_lstnews1.AddAll(_lst);
_parentt.AddView((android.view.View)(_lv.getObject()),(int) (0),_ptop,__c.PerXToCurrent((float) (100),ba),__c.PerXToCurrent((float) (66),ba));
_hed = _headh;
_adap = new com.sylavio.rv.Amir_RVAdapter();
_adap.Initialize(ba,"Amir",_adap.LOOP_NEVER);
_fade = _full;
// The adapter is attached only after the data list is filled, so its first count call sees every
// item.
_lv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adap.getObject()));
return "";
}
/**
 * Runs the click through a resumable sub because it needs a Sleep before starting the activity.
 */
public void  _itemclick_click() throws Exception{
ResumableSub_ItemClick_Click rsub = new ResumableSub_ItemClick_Click(this);
rsub.resume(ba, null);
}
/**
 * A two-state machine: state 0 reads the clicked label's tag map, records its "id", writes the map
 * to internal storage and sleeps, then state 1 starts the product activity.
 */
public static class ResumableSub_ItemClick_Click extends BA.ResumableSub {
public ResumableSub_ItemClick_Click(com.brivaro.app.creat_lv2 parent) {
this.parent = parent;
}
com.brivaro.app.creat_lv2 parent;
 anywheresoftware.b4a.objects.LabelWrapper _k = null;
anywheresoftware.b4a.objects.collections.Map _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_k = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is cast to a text view, so the click must come from the label whose tag holds the
// bound map.
_k = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba))));
_j = new anywheresoftware.b4a.objects.collections.Map();
_j = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_k.getTag())));
// The id is stored on the product module before the activity starts so the new screen can read it.
parent._product_imeno._proid /*String*/  = BA.ObjectToString(_j.Get((Object)("id")));
// The map is written to the internal directory under a file named by its "id", so two items with
// the same id write to the same file.
parent._c._writemap(ba,_j,parent.__c.File.getDirInternal(),BA.ObjectToString(_j.Get((Object)("id"))));
// Sleep(0) returns to the message loop, and the next resume arrives with state 1 and starts the
// activity.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
parent.__c.StartActivity(ba,parent._product_imeno.getObject());
break;
            }
        }
    }
}
/**
 * Calls a method named "limittext" on this class's context object with the label and the line
 * count, and the same sub is also reachable by name through callSub.
 */
public String  _lbl_lines(anywheresoftware.b4a.objects.LabelWrapper _lbl,int _ln) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(ba);
_j.RunMethod("limittext",new Object[]{(Object)(_lbl.getObject()),(Object)(_ln)});
return "";
}
/**
 * Passes the panel, the radius value and the compensation array to a method named "setPanelRadii"
 * on the context object.
 */
public String  _setpanelradii(anywheresoftware.b4a.objects.PanelWrapper _parent,int _topleft,float[] _compensation) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(ba);
_jo.RunMethod("setPanelRadii",new Object[]{(Object)(_parent.getObject()),(Object)(_topleft),(Object)(_compensation)});
return "";
}
/**
 * Returns the text wrapped in a single strikethrough span.
 */
public Object  _whoops_text(String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Strikethrough().Append(BA.ObjectToCharSequence(_text)).Pop().PopAll();
return _cs.getObject();
}
/**
 * Stores the sender so Sender calls can read it, then dispatches by name: "LBL_LINES" runs
 * _lbl_lines with the label and the line count from args, and any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "LBL_LINES"))
	return _lbl_lines((anywheresoftware.b4a.objects.LabelWrapper) args[0], ((Number)args[1]).intValue());
return BA.SubDelegator.SubNotFound;
}
}
