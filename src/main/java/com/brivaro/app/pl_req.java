/*
 * Fetches a list of files from a web service and shows them as a product list on a given activity.
 * _initialize picks a request from the "q" entry of the parameter map, sends it and shows a
 * progress dialog. The reply comes back through the files event: _files_onerror closes the dialog
 * and shows a toast, and _files_onnext parses the JSON array and passes it to product_list_lv.
 * _initialize must run before either handler, since it sets _act and replaces _prb with the dialog
 * that both handlers dismiss.
 */
package com.brivaro.app;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class pl_req extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances, so the sub table is built by reflection only once, when the first
     * instance is initialized.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA on the first call only, then runs _class_globals to reset the
     * class fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.pl_req");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", pl_req.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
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
/**
 * Gives _act and _prb default objects; _initialize then replaces both.
 */
public String  _class_globals() throws Exception{
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_prb = new com.sylavio.amir_progressdialog.Amir_ProgressDialog();
return "";
}
/**
 * Runs when the "files" request fails; the message and error code are not used in the toast, which
 * always shows the same fixed text.
 */
public String  _files_onerror(String _message,int _errorcode) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_prb.Dismiss();
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The message is centered and drawn in the shared c._irs typeface. False asks for a short
// toast.
_cs.Initialize().Typeface(c._irs.getObject()).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("اشکال در برقراری ارتباط.")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs when the "files" request succeeds; the body must be a JSON array of objects, or the outer
 * catch records the exception and no list is built.
 */
public String  _files_onnext(sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
int _a = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _b = 0;
String _cover = "";
String _paye = "";
int _year = 0;
int _author = 0;
int _translator = 0;
String _isbn = "";
String _authortitle = "";
int _save = 0;
String _discount = "";
String _ftitle = "";
int _season = 0;
List _tags = null;
anywheresoftware.b4a.objects.collections.Map _tag = null;
int _tagscount = 0;
int _j = 0;
String _tagid = "";
String _tagtitle = "";
String _translatortitle = "";
String _speakertitle = "";
int _sectionid = 0;
int _finalprice = 0;
int _price = 0;
String _manufacturetitle = "";
int _speakerid = 0;
int _proid = 0;
String _time = "";
int _manufactureid = 0;
try { _prb.Dismiss();
_parser = new JSONParser();
_parser.Initialize(_response.getString());
_list = _parser.NextArray();
_m = new Map();
_tag = new Map();
// With an empty array _b is 0, the limit is -1 and the item loop does not run, but an empty list
// is still passed on.
_b = _list.getSize();
{
final int step = 1;
final int limit = (int) (_b-1);
_a = (int) (0) ;
for (;_a <= limit ;_a = _a + step ) {
// An item whose values do not convert is skipped here, and the list is still shown.
try {
_m.setObject((Map.MyMap)(_list.Get(_a)));
// Every field is read and converted; a malformed value ends in the item's catch below.
_cover = BA.ObjectToString(_m.Get((Object)("image")));
_paye = BA.ObjectToString(_m.Get((Object)("section_title")));
_year = (int)(BA.ObjectToNumber(_m.Get((Object)("year"))));
_author = (int)(BA.ObjectToNumber(_m.Get((Object)("author"))));
_translator = (int)(BA.ObjectToNumber(_m.Get((Object)("translator"))));
_isbn = BA.ObjectToString(_m.Get((Object)("isbn")));
_authortitle = BA.ObjectToString(_m.Get((Object)("author_title")));
_save = (int)(BA.ObjectToNumber(_m.Get((Object)("save"))));
_discount = BA.ObjectToString(_m.Get((Object)("discount")));
_ftitle = BA.ObjectToString(_m.Get((Object)("title")));
_season = (int)(BA.ObjectToNumber(_m.Get((Object)("seasons_cnt"))));
_tags = new List();
// The tag loop reuses the single _tag map across all items, rebinding it to each tag object in
// turn.
_tags.setObject((java.util.List)(_m.Get((Object)("tags"))));
_tagscount = _tags.getSize();
{
final int tagStep = 1;
final int tagLimit = (int) (_tagscount-1);
_j = (int) (0) ;
for (;_j <= tagLimit ;_j = _j + tagStep ) {
_tag.setObject((Map.MyMap)(_tags.Get(_j)));
_tagid = BA.ObjectToString(_tag.Get((Object)("id")));
_tagtitle = BA.ObjectToString(_tag.Get((Object)("title")));
}
};
_translatortitle = BA.ObjectToString(_m.Get((Object)("translator_title")));
_speakertitle = BA.ObjectToString(_m.Get((Object)("speaker_title")));
_sectionid = (int)(BA.ObjectToNumber(_m.Get((Object)("section_id"))));
_finalprice = (int)(BA.ObjectToNumber(_m.Get((Object)("final_price"))));
_price = (int)(BA.ObjectToNumber(_m.Get((Object)("price"))));
_manufacturetitle = BA.ObjectToString(_m.Get((Object)("manufacture_title")));
_speakerid = (int)(BA.ObjectToNumber(_m.Get((Object)("speaker"))));
_proid = (int)(BA.ObjectToNumber(_m.Get((Object)("id"))));
_time = BA.ObjectToString(_m.Get((Object)("time")));
_manufactureid = (int)(BA.ObjectToNumber(_m.Get((Object)("manufacture_id"))));
 } 
       catch (Exception e1) {
			ba.setLastException(e1);
}
 }
};
// The progress view is hidden only after every item has been read.
c._prb_hide(ba,_act);
product_list_lv _productlist = new product_list_lv();
// The list view is laid out on the activity's root view, with an offset of 10% of the screen
// width, and receives the whole parsed array, not the converted fields.
_productlist._initialize(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _act.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),_list,(int) (0));
 } 
       catch (Exception e) {
			ba.setLastException(e);
}
return "";
}
/**
 * Call this before anything else on the instance: it sets up BA, stores the activity, sends one
 * GET request and shows the progress dialog.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _p,anywheresoftware.b4a.objects.ActivityWrapper _activity1) throws Exception{
innerInitialize(_ba);
sylavio.retrofit.Retrofit _retrofit = null;
sylavio.retrofit.Builder _b = null;
String[] _split = null;
_act = _activity1;
// The event prefix "files" passed to each Get sends the reply to _files_onnext or _files_onerror.
if (_p.ContainsKey((Object)("q"))) { 
_retrofit = new sylavio.retrofit.Retrofit();
_b = new sylavio.retrofit.Builder();
_b.Initialize(ba).baseUrl("http://api.example/webservice/");
_b.UnsafeMode(__c.False);
_retrofit.Initialize(ba,_b);
// Two parts of "q" select a tag, three parts select featured files; otherwise a search.
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_p.Get((Object)("q"))));
// For example, a "q" of "x#7" becomes tags=[7] on the files endpoint, and "x#y#z" becomes
// featured=1; in both cases "q" itself is removed.
if (_split.length==2) { 
_p.Remove((Object)("q"));
_p.Put((Object)("tags"),(Object)("["+_split[(int) (1)]+"]"));
_retrofit.Get("files","files",(java.util.Map)(_p.getObject()));
 }else if(_split.length==3) { 
_p.Remove((Object)("q"));
_p.Put((Object)("featured"),(Object)("1"));
_retrofit.Get("files","files",(java.util.Map)(_p.getObject()));
 }else {
// Here "q" stays in the map and is sent as-is to the search endpoint.
_retrofit.Get("files","search",(java.util.Map)(_p.getObject()));
 };
 }else {
_retrofit = new sylavio.retrofit.Retrofit();
_b = new sylavio.retrofit.Builder();
_b.Initialize(ba).baseUrl("http://api.example/webservice/");
_b.UnsafeMode(__c.False);
_retrofit.Initialize(ba,_b);
_retrofit.Get("files","files",(java.util.Map)(_p.getObject()));
 };
// Shown after the request is sent; the result handlers dismiss it through _prb.
_prb = c._show_progress(ba);
return "";
}

    /**
     * Only records the sender and reports every sub as not found, so BA uses the reflected sub
     * table instead.
     */
    @Override
    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
