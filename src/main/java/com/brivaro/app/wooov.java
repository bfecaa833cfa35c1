/*
 * Static helper module for a WooCommerce REST client. _process_globals sets the base URL and the
 * consumer key and secret. _getretrofitbuilder combines them into a Retrofit builder for
 * wp-json/wc/v3 with an OAuth interceptor and a Gson converter. The parse helpers turn a JSON
 * array string into values, or list rows, keeping only items whose status is "publish". It has no
 * instances: getObject always throws.
 */
package com.brivaro.app;

import anywheresoftware.b4a.BA;

public class wooov {
private static wooov mostCurrent = new wooov();
public static String _baseurl = "";
public static String _customer_key = "";
public static String _customer_secert = "";
public anywheresoftware.b4a.keywords.Common __c = null;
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
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Must run before _getretrofitbuilder, which reads these three fields at build time.
 */
public static String  _process_globals() throws Exception{
_baseurl = "http://shop.example";
_customer_key = "YOUR_CUSTOMER_KEY";
_customer_secert = "YOUR_CUSTOMER_SECRET";
return "";
}
/**
 * Initialises the builder with the process-level BA when there is one, otherwise with the caller's
 * BA. The path "/wp-json/wc/v3/" is appended directly to _baseurl, so _baseurl should not end with
 * a slash.
 */
public static sylavio.retrofit.Builder  _getretrofitbuilder(anywheresoftware.b4a.BA _ba) throws Exception{
sylavio.retrofit.Builder _builder = null;
_builder = new sylavio.retrofit.Builder();
// WooCommerce REST API v3, requests signed by the OAuth interceptor
_builder.Initialize((_ba.processBA == null ? _ba : _ba.processBA)).baseUrl(_baseurl+"/wp-json/wc/v3/");
_builder.addInterceptor((okhttp3.Interceptor)(_newoauth(_ba,_customer_key,_customer_secert)));
_builder.addGsonConverterFactory();
return _builder;
}
/**
 * Creates the OAuth object reflectively from its class name with key and secret. The caller casts
 * the result to okhttp3.Interceptor, so that class must implement it.
 */
public static Object  _newoauth(anywheresoftware.b4a.BA _ba,String _key,String _secret) throws Exception{
anywheresoftware.b4j.object.JavaObject _oauth = null;
_oauth = new anywheresoftware.b4j.object.JavaObject();
_oauth.InitializeNewInstance("ir.sylavio.oauth1.Amir_OAuth",new Object[]{_key,_secret});
return _oauth.getObject();
}
/**
 * Returns the "src" field of the image at _index in the product's "images" list. An index outside
 * that list fails in List.Get.
 */
public static String  _parseimagelink(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _product,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.List _images = null;
sylavio.retrofit.Amir_Json _json = null;
_images = new anywheresoftware.b4a.objects.collections.List();
_images.setObject((java.util.List)(_product.Get((Object)("images"))));
_json = new sylavio.retrofit.Amir_Json();
_json.Initialize(_images.Get(_index));
return BA.ObjectToString(_json.Get("src"));
}
/**
 * Parses a JSON array and collects the _key value of each published element. For example, statuses
 * publish, draft, publish give two values. An empty array gives a limit of -1, so the loop never
 * runs and the result is an empty list.
 */
public static anywheresoftware.b4a.objects.collections.List  _parselist(anywheresoftware.b4a.BA _ba,String _json,String _key) throws Exception{
sylavio.retrofit.Amir_Gson _gs = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.List _result = null;
int _i = 0;
sylavio.retrofit.Amir_Json _j = null;
_gs = new sylavio.retrofit.Amir_Gson();
_gs.Initialize();
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls.setObject((java.util.List)(_gs.FromJson(_json)));
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
{
final int step = 1;
final int limit = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_j = new sylavio.retrofit.Amir_Json();
_j.Initialize(_ls.Get(_i));
// keep only published items
if ((_j.Get("status")).equals((Object)("publish"))) { 
_result.Add(_j.Get(_key));
 };
 }
};
return _result;
}
/**
 * Applies the same filter as _parselist, adding one row per published item. Each row shows the
 * _key value and carries the whole item map as its return value. Rows are appended, so existing
 * rows in _lv stay.
 */
public static String  _parselistandintolistview(anywheresoftware.b4a.BA _ba,String _json,String _key,anywheresoftware.b4a.objects.ListViewWrapper _lv) throws Exception{
sylavio.retrofit.Amir_Gson _gs = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
int _i = 0;
sylavio.retrofit.Amir_Json _j = null;
_gs = new sylavio.retrofit.Amir_Gson();
_gs.Initialize();
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls.setObject((java.util.List)(_gs.FromJson(_json)));
{
final int step = 1;
final int limit = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_j = new sylavio.retrofit.Amir_Json();
_j.Initialize(_ls.Get(_i));
// keep only published items
if ((_j.Get("status")).equals((Object)("publish"))) { 
_lv.AddSingleLine2(BA.ObjectToCharSequence(_j.Get(_key)),(Object)(_j.GetMap().getObject()));
 };
 }
};
return "";
}
}
