/*
 * Shows a list of items as two cards per row in a recycler view inside a panel the caller
 * supplies, and opens a detail screen or requests a file list when a card is tapped. _initialize
 * stores the caller's list and builds the recycler with one header and a two-column staggered
 * grid. The recycler then calls the count, create and bind methods: create builds each card's
 * fixed view tree, and bind fills that tree by child index from the list map at the row's
 * position. A tap reads the position from the overlay's tag and shares the item map with the
 * product screen. For some sections it sends a request whose reply reaches the file handlers, and
 * those handlers close the progress dialog held in _prb.
 */
package com.brivaro.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class product_list_lv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA object is created once per instance. The sub table is static, so it is loaded by
     * reflection only for the first instance and shared after that. class_globals then runs on
     * every call, so each _initialize resets the fields, not just the first.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on the first call, so later _initialize calls on the same instance
        // reuse it and keep its event target.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.product_list_lv");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Either branch ends in _class_globals. In shell mode it is called directly by reflection
        // with a null argument; otherwise it is raised as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.brivaro.app.product_list_lv.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
/**
 * Wraps the text in a strikethrough span. Pop closes that span and PopAll closes any still open,
 * so the returned CharSequence is complete.
 */
public Object _whoops_text(String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _str = null;
_str = new anywheresoftware.b4a.objects.CSBuilder();
_str.Initialize();
_str.Strikethrough().Append((CharSequence)(BA.ObjectToCharSequence(_text))).Pop().PopAll();
return (Object)(_str.getObject());
}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.sylavio.rv.Amir_RecyclerView _recycler = null;
/**
 * Row data shared with the caller, which passes it to _initialize. Each entry must be a map; bind
 * reads image, title, speaker_title, section_title and final_price, and a tap reads section_id and
 * id.
 */
public anywheresoftware.b4a.objects.collections.List _lstnews1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _parentt = null;
public long _kolsv = 0L;
public int _hed = 0;
public com.sylavio.rvplugins.Amir_RVHeader _headeradapter = null;
public anywheresoftware.b4a.objects.PanelWrapper _header = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
/**
 * Holds the progress dialog returned by _c._show_progress when a file request starts. The file
 * handlers dismiss whatever dialog this field holds at that moment.
 */
public com.sylavio.amir_progressdialog.Amir_ProgressDialog _prb = null;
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
// The row count is the list size, so an empty list shows no cards. The list must have been set by
// _initialize before the recycler asks for the count.
return _lstnews1.getSize();
}
public String  _amir_itemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
// Clicks are not handled here. They go to _itemclick_click through the overlay label, whose event
// name is ItemClick.
return "";
}
/**
 * Looks up views purely by child index, so it depends on the exact AddView order in
 * _amir_oncreateviewholder. In _pn1 the order is 0 background, 1 cover, 2 title, 3 source, 4
 * price, 5 separator, 6 click overlay, 7 top image, 8 old-price label. Reordering the creation
 * code would break the casts below.
 */
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.PanelWrapper _pn1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _wc = null;
anywheresoftware.b4a.objects.ImageViewWrapper _wcs = null;
com.hitex_glide.Hitex_Glide _glide = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.LabelWrapper _lblda = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsour = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpr = null;
float _wi = 0f;
anywheresoftware.b4a.objects.LabelWrapper _view = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv3 = null;
anywheresoftware.b4a.objects.LabelWrapper _wp = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
// The holder's first child is the card view, and the card's first child is the inner panel that
// holds every other view.
_pn.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_pn1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn1.setObject((android.view.ViewGroup)(_pn.GetView((int) (0)).getObject()));
_wc = new anywheresoftware.b4a.objects.ImageViewWrapper();
_wc.setObject((android.widget.ImageView)(_pn1.GetView((int) (0)).getObject()));
_wcs = new anywheresoftware.b4a.objects.ImageViewWrapper();
_wcs.setObject((android.widget.ImageView)(_pn1.GetView((int) (1)).getObject()));
_glide = new com.hitex_glide.Hitex_Glide();
_m = new anywheresoftware.b4a.objects.collections.Map();
// Wraps the raw map at this position without copying it, so any change to _m also shows in
// _lstnews1.
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lstnews1.Get(_position))));
// Removes "-thumb2" from the image address before loading it into the cover view. The cover sits
// above the background image at index 0, which is filled from assets a few lines further down.
_glide.Load2(ba,BA.ObjectToString(_m.Get((Object)("image"))).replace("-thumb2","")).CenterCrop().Into(_wcs);
_lblda = new anywheresoftware.b4a.objects.LabelWrapper();
_lblda.setObject((android.widget.TextView)(_pn1.GetView((int) (2)).getObject()));
_lblda.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
_c._marqueetextview(ba,_lblda);
_lblsour = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsour.setObject((android.widget.TextView)(_pn1.GetView((int) (3)).getObject()));
if (_m.ContainsKey((Object)("speaker_title"))) { 
// The source line falls back to section_title when speaker_title is absent or false.
if ((_m.Get((Object)("speaker_title"))).equals((Object)(false))) { 
_lblsour.setText(BA.ObjectToCharSequence(_m.Get((Object)("section_title"))));
 }else {
_lblsour.setText(BA.ObjectToCharSequence(_m.Get((Object)("speaker_title"))));
 };
 }else {
_lblsour.setText(BA.ObjectToCharSequence(_m.Get((Object)("section_title"))));
 };
_lblpr = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpr.setObject((android.widget.TextView)(_pn1.GetView((int) (4)).getObject()));
// equals compares the boxed value exactly, so only a value equal to Integer 0 counts as free. A
// Double 0.0 or the string "0" takes the formatted-number branch.
if ((_m.Get((Object)("final_price"))).equals((Object)(0))) { 
_lblpr.setText(BA.ObjectToCharSequence("رایگان"));
 }else {
_lblpr.setText(BA.ObjectToCharSequence(_c._commanumbersplit(ba,BA.ObjectToString(_m.Get((Object)("final_price"))))));
 };
// The width is the measured text width plus 6% of the screen width. For example, on a 1000 px wide
// screen with 80 px of text, it is 80 + 60 = 140 px.
_wi = (float) (_c._gettextwidth(ba,_lblpr)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba));
_lblpr.setWidth((int) (_wi));
// Centers the price inside the card, which is 33% of the screen wide. Continuing the example: left
// = 330/2 − 140/2 = 165 − 70 = 95 px.
_lblpr.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba)/(double)2-_lblpr.getWidth()/(double)2)));
_view = new anywheresoftware.b4a.objects.LabelWrapper();
_view.setObject((android.widget.TextView)(_pn1.GetView((int) (6)).getObject()));
// This tag is replaced further down by the row position, and the position is the value
// _itemclick_click reads.
_view.setTag((Object)(_m.getObject()));
_iv3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv3.setObject((android.widget.ImageView)(_pn1.GetView((int) (7)).getObject()));
_glide.Load(ba,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bookroo.png").FitCenter().Into(_iv3);
_glide.Load(ba,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bookback.jpg").FitCenter().Into(_wc);
_wp = new anywheresoftware.b4a.objects.LabelWrapper();
_wp.setObject((android.widget.TextView)(_pn1.GetView((int) (8)).getObject()));
// The label's current text is passed through _c._whoops_text, which is expected to return it
// struck through.
_wp.setText(BA.ObjectToCharSequence(_c._whoops_text(ba,_wp.getText())));
_holder.setVisible(anywheresoftware.b4a.keywords.Common.True);
_holder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba));
// Even positions put the card 11.3% from the holder's left edge and hide the struck label. Odd
// positions put it 5.6% from the edge and show the label. Each holder is 50% of the screen wide,
// so the two columns land at different offsets within their halves.
if (_position%2==0) { 
_pn.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.3),ba));
_wp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_wp.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pn.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.6),ba));
 };
// the click overlay carries the item position in its tag
_view = new anywheresoftware.b4a.objects.LabelWrapper();
_view.setObject((android.widget.TextView)(_pn1.GetView((int) (6)).getObject()));
_view.setTag((Object)(_position));
// Sets the holder height to 78% of the screen width. The card itself starts 5% down and is 73%
// tall.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),ba));
return "";
}
/**
 * Builds the same view tree for every view type, because _viewtype is not read. The order of the
 * AddView calls fixes the child indices that bind relies on.
 */
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
de.amberhome.objects.CardViewWrapper _cardview = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _wc = null;
anywheresoftware.b4a.objects.ImageViewWrapper _wcs = null;
anywheresoftware.b4a.objects.LabelWrapper _lblda = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsour = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpr = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _clr = null;
anywheresoftware.b4a.objects.LabelWrapper _sep = null;
anywheresoftware.b4a.objects.LabelWrapper _sen = null;
de.amberhome.objects.appcompat.AppCompatBase _appcompat = null;
anywheresoftware.b4a.objects.ImageViewWrapper _wcc = null;
anywheresoftware.b4a.objects.LabelWrapper _lblold = null;
_cardview = new de.amberhome.objects.CardViewWrapper();
_cardview.Initialize(ba,"");
_cardview.setElevation((float) (0));
_cardview.setCornerRadius((float) (0));
// Places the card 11.3% from the left and 5% from the top, 33% wide and 73% tall, with every
// measure taken as a share of the screen width.
_holder.AddView((android.view.View)(_cardview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73),ba));
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
// The inner panel raises ItemClick as well. Only the overlay label gets a position tag in bind.
_pn.Initialize(ba,"ItemClick");
_cardview.AddView((android.view.View)(_pn.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_wc = new anywheresoftware.b4a.objects.ImageViewWrapper();
_wc.Initialize(ba,"");
_pn.AddView((android.view.View)(_wc.getObject()),(int) (0),(int) (0),(int) (-1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),ba));
_wcs = new anywheresoftware.b4a.objects.ImageViewWrapper();
_wcs.Initialize(ba,"");
_pn.AddView((android.view.View)(_wcs.getObject()),(int) (0),(int) (0),(int) (-1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),ba));
_lblda = new anywheresoftware.b4a.objects.LabelWrapper();
_lblda.Initialize(ba,"");
_lblda.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblda.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_lblda.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblda.setEllipsize("END");
_lblda.setTextSize((float) (14));
_lblda.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblda.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_pn.AddView((android.view.View)(_lblda.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_lblsour = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsour.Initialize(ba,"");
_lblsour.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblsour.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsour.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_lblsour.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblsour.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_lblsour.setEllipsize("END");
_lblsour.setTextSize((float) (11));
_pn.AddView((android.view.View)(_lblsour.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba));
// Placeholder text and the grey color only apply until bind overwrites the text with the section
// or speaker title.
_lblsour.setText(BA.ObjectToCharSequence("2000 تومان"));
_lblsour.setTextColor(((int)0xff7f7f7f));
_lblpr = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpr.Initialize(ba,"");
_lblpr.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblpr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblpr.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_lblpr.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblpr.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_lblpr.setEllipsize("END");
_lblpr.setTextSize((float) (9));
_pn.AddView((android.view.View)(_lblpr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba));
_lblpr.setText(BA.ObjectToCharSequence("قیمت:"));
_lblpr.setTextColor(((int)0xff00652d));
_clr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Gives the price label a white background with a 100 dip corner radius and a 1 px border.
_clr.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (1),((int)0xff131289));
_lblpr.setBackground((android.graphics.drawable.Drawable)(_clr.getObject()));
_sep = new anywheresoftware.b4a.objects.LabelWrapper();
_sep.Initialize(ba,"");
_pn.AddView((android.view.View)(_sep.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// transparent overlay that receives the item clicks
_sen = new anywheresoftware.b4a.objects.LabelWrapper();
_sen.Initialize(ba,"ItemClick");
// Added after the labels so it covers the whole card and receives taps above them. The click
// effect on the next lines gives it touch feedback.
_pn.AddView((android.view.View)(_sen.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_appcompat = new de.amberhome.objects.appcompat.AppCompatBase();
_appcompat.SetClickEffect(ba,(android.view.View)(_sen.getObject()),anywheresoftware.b4a.keywords.Common.True);
_wcc = new anywheresoftware.b4a.objects.ImageViewWrapper();
_wcc.Initialize(ba,"");
// Added after the overlay, so this image is drawn above it across the top 46% of screen width.
_pn.AddView((android.view.View)(_wcc.getObject()),(int) (0),(int) (0),(int) (-1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),ba));
_lblold = new anywheresoftware.b4a.objects.LabelWrapper();
_lblold.Initialize(ba,"");
_lblold.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblold.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblold.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_lblold.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblold.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_lblold.setEllipsize("END");
_lblold.setTextSize((float) (9));
_lblold.setText(BA.ObjectToCharSequence(""));
_lblold.setTextColor(((int)0xfffe2c16));
_pn.AddView((android.view.View)(_lblold.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba));
return "";
}
public String  _amir_onscrolled(int _dx,int _dy) throws Exception{
return "";
}
public String  _amir_onscrolllistener(int _dx,int _dy) throws Exception{
return "";
}
public String  _class_globals() throws Exception{
// Creates fresh wrappers each time the class globals run. A repeated _initialize therefore starts
// with a new recycler and header adapter rather than the old ones.
_recycler = new com.sylavio.rv.Amir_RecyclerView();
_lstnews1 = new anywheresoftware.b4a.objects.collections.List();
_parentt = new anywheresoftware.b4a.objects.PanelWrapper();
_kolsv = 0L;
_hed = 0;
_headeradapter = new com.sylavio.rvplugins.Amir_RVHeader();
_header = new anywheresoftware.b4a.objects.PanelWrapper();
_footer = new anywheresoftware.b4a.objects.PanelWrapper();
_prb = new com.sylavio.amir_progressdialog.Amir_ProgressDialog();
return "";
}
public String  _file_onerror(String _jobname,int _error) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _str = null;
_str = new anywheresoftware.b4a.objects.CSBuilder();
// Builds a centered message in the shared typeface. It is shown as a short toast, because the
// duration flag passed is False.
_str.Initialize().Typeface((android.graphics.Typeface)(_c._irs.getObject())).Alignment((android.text.Layout.Alignment)(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"))).Append(BA.ObjectToCharSequence("اشکال در برقراری ارتباط.")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_str.getObject()),anywheresoftware.b4a.keywords.Common.False);
// Closes the dialog opened when the request started, so the screen does not stay blocked after a
// failed request.
_prb.Dismiss();
return "";
}
public String  _file_onnext(sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
BA.IterableList _result = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
_prb.Dismiss();
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonparser.Initialize(_response.getString());
_result = new anywheresoftware.b4a.objects.collections.List();
// The reply body must be a JSON array. NextArray expects the text to start with one, so a
// top-level object will not parse here.
_result = _jsonparser.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step6 = 1;
final int limit6 = (int) (_result.getSize()-1);
_i = (int) (0) ;
// Runs once per array element. An empty array starts nothing. With two elements, the player screen
// is requested twice and _fosool ends up holding the second element's seasons.
for (;_i <= limit6 ;_i = _i + step6 ) {
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_result.Get(_i))));
_lst = new anywheresoftware.b4a.objects.collections.List();
// Wraps the element's seasons value as a list. That value must be a java.util.List for the cast to
// hold.
_lst = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m.Get((Object)("seasons")))));
_player_maim._fosool = _lst;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_player_maim.getObject()));
 }
};
return "";
}
/**
 * innerInitialize must come first, because it creates ba and runs _class_globals, which builds the
 * recycler and the adapters used below. The caller's panel and list are stored by reference, not
 * copied.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,int _i,anywheresoftware.b4a.objects.collections.List _mylist,int _he) throws Exception{
com.sylavio.rv.Amir_RVAdapter _adapter = null;
innerInitialize(_ba);
_parentt = _p;
_lstnews1 = _mylist;
_hed = _he;
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Initializes the recycler with a fixed event prefix, which the _amir_ methods in this class match
// by name.
_recycler.Initializer(ba,"Amir").ListView().Build();
// Places the recycler just under a top band: y = 2 + 10% of width, and height = full screen height
// minus that band. For example, on a 1000×1800 px screen it sits at y = 102 and is 1700 px tall.
_parentt.AddView((android.view.View)(_recycler.getObject()),(int) (0),(int) (2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)));
_adapter = new com.sylavio.rv.Amir_RVAdapter();
_adapter.Initialize(ba,"Amir",_adapter.LOOP_NEVER);
// The item adapter is wrapped by the header adapter, and the recycler is given the wrapper. This
// puts the single header row (full width, 8% of width tall) ahead of the items.
_headeradapter.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
_header.Initialize(ba,"");
_headeradapter.SetAllHeadersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_headeradapter.AddHeader((android.view.View)(_header.getObject()));
_recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_headeradapter.getObject()));
// Switches the recycler to a staggered grid with 2 columns, after the wrapper adapter has been
// set.
_headeradapter.SetStaggeredGridLayout(_recycler.getObject(),(int) (2),(int) (0)).Build();
return "";
}
public String  _itemclick_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _view = null;
int _pos = 0;
anywheresoftware.b4a.objects.collections.Map _mm = null;
sylavio.retrofit.Retrofit _r = null;
sylavio.retrofit.Builder _builder = null;
anywheresoftware.b4a.objects.collections.Map _t = null;
_view = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is cast to a label, and its tag must hold the position number stored by bind.
_view.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The position indexes _lstnews1 directly.
_pos = (int) (BA.ObjectToNumber(_view.getTag()));
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lstnews1.Get(_pos))));
_product_main._map.Initialize();
_product_main._map.Clear();
// After the initialize and clear calls, the field is pointed at this item's own map, so the
// product screen sees the same map object that the list holds.
_product_main._map = _mm;
// sections 4 and 177 load their file list first; all others open the product page
switch (BA.switchObjectToInt(_c._get_par(ba,(int) (BA.ObjectToNumber(_mm.Get((Object)("section_id"))))),(int) (4),(int) (177))) {
case 0: {
_r = new sylavio.retrofit.Retrofit();
_builder = new sylavio.retrofit.Builder();
_builder.Initialize(ba).baseUrl("http://shop-api.example/webservice/");
_builder.UnsafeMode(anywheresoftware.b4a.keywords.Common.False);
_r.Initialize(ba,_builder);
_t = new anywheresoftware.b4a.objects.collections.Map();
_t.Initialize();
_t.Put((Object)("KEY"),(Object)(_starter._forooshgahname));
_t.Put((Object)("id"),_mm.Get((Object)("id")));
// Sends the request under the event name file, which leads to _file_onnext or _file_onerror. The
// KEY value comes from the starter module and the id comes from the item.
_r.Get("file","file",(java.util.Map)(_t.getObject()));
// The progress dialog is shown after the request is sent, and it is kept in _prb so the reply
// handlers can dismiss it.
_prb = _c._show_progress(ba);
 break;
}
case 1: {
_r = new sylavio.retrofit.Retrofit();
_builder = new sylavio.retrofit.Builder();
_builder.Initialize(ba).baseUrl("http://shop-api.example/webservice/");
_builder.UnsafeMode(anywheresoftware.b4a.keywords.Common.False);
_r.Initialize(ba,_builder);
_t = new anywheresoftware.b4a.objects.collections.Map();
_t.Initialize();
_t.Put((Object)("KEY"),(Object)(_starter._forooshgahname));
_t.Put((Object)("id"),_mm.Get((Object)("id")));
_r.Get("file","file",(java.util.Map)(_t.getObject()));
_prb = _c._show_progress(ba);
 break;
}
default: {
// The product screen reads the item from _product_main._map, which has just been set above.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_product_main.getObject()));
 break;
}
}
;
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender in BA.senderHolder, then returns SubNotFound for every sub name, whatever the
// name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
