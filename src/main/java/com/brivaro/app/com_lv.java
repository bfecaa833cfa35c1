/*
 * Shows a horizontal, right-to-left strip of comment cards inside a panel, and lets a signed-in
 * user post a new comment with a rating. _initialize builds the RecyclerView, copies the starting
 * entries and records the item height. The LV_news adapter callbacks then build each card once and
 * rebind it for each position from "#"-separated strings in _lstnews1. Position 0 is a narrow
 * spacer, position 1 is a write-comment card, and each later position shows one comment. Tapping
 * position 1 opens a dialog whose positive button posts the comment, and _comments_onnext rebuilds
 * the list from a JSON response and refreshes the adapter.
 */
package com.brivaro.app;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Builder;
import sylavio.retrofit.Retrofit;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.hitex_glide.Hi_RequestBuilder;
import com.hitex_glide.Hitex_Glide;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.CardViewWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import flm.b4a.ratingbar.RatingBar;

public class com_lv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
  /**
   * Static cache of this class's subs by name, shared by every instance; the first instance to
   * initialize fills it and later instances reuse it.
   */
  private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call but runs class_globals every time, so each
     * _initialize resets the fields to fresh wrappers before they are used.
     */
    private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.brivaro.app.com_lv");
        if (htSubs == null) {
          ba.loadHtSubs(this.getClass());
          htSubs = ba.htSubs;
        }
        
      }
      // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an event
      // through the BA.
      if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com_lv.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Pop closes the strikethrough span and PopAll closes anything still open, so getObject returns
 * the text fully struck through.
 */
public Object _whoops_text(String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Strikethrough().Append(BA.ObjectToCharSequence(_text)).Pop().PopAll();
return _cs.getObject();
}
/**
 * The event name given to it, LV_news, routes the list and adapter callbacks to the _lv_news_
 * methods of this class.
 */
public Amir_RecyclerView _lv = null;
/**
 * Backing data with one "#"-separated string per item; its size is the item count, and
 * _comments_onnext replaces it.
 */
public anywheresoftware.b4a.objects.collections.List _lstnews1 = null;
/**
 * Wraps the activity's view; its tag holds the map passed to _initialize, and
 * _customviewdialog_buttonpressed reads "id" from it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _par = null;
/**
 * Item height in pixels, copied from _hs; item widths are derived from it, e.g. 300 gives
 * 510-pixel comment items.
 */
public int _heitt = 0;
/**
 * Comment input, rebuilt each time the dialog opens; its tag carries the dialog's rating bar to
 * _customviewdialog_buttonpressed.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _aced = null;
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
_lv = new com.sylavio.rv.Amir_RecyclerView();
_lstnews1 = new anywheresoftware.b4a.objects.collections.List();
_par = new anywheresoftware.b4a.objects.PanelWrapper();
_heitt = 0;
_aced = new de.amberhome.objects.appcompat.ACEditTextWrapper();
return "";
}
/**
 * Must run before any adapter callback, because it sets the list, the data and _heitt that the
 * callbacks read. _p hosts the list at left 0 and top _top1, _act is wrapped as _par, and _datas1
 * becomes _par's tag.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,int _top1,anywheresoftware.b4a.objects.collections.List _entries,anywheresoftware.b4a.objects.ActivityWrapper _act,int _hs,anywheresoftware.b4a.objects.collections.Map _datas1) throws Exception{
innerInitialize(_ba);
// _lv was just recreated by class_globals inside innerInitialize, so the builder chain always
// starts from a fresh wrapper.
_lv.Initializer(ba,"LV_news").ListView().ForceRTL(__c.True).Horizontal().Build();
_par = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _act.getObject());
_par.setTag(_datas1.getObject());
_lstnews1.Initialize();
// The entries are copied into this class's own list, so the later Clear in _comments_onnext leaves
// _entries itself untouched.
_lstnews1.AddAll(_entries);
// Spans the full screen width; _hs is both the list height and, through _heitt, the height of
// every item.
_p.AddView(_lv.getObject(),(int) (0),_top1,__c.PerXToCurrent((float) (100),ba),_hs);
_heitt = _hs;
// The adapter shares the LV_news event name, so its count, create and bind requests come to the
// methods of this class.
Amir_RVAdapter _adapter = new Amir_RVAdapter();
_adapter.Initialize(ba,"LV_news",_adapter.LOOP_NEVER);
_lv.setAdapter((RecyclerView.Adapter)(_adapter.getObject()));
return "";
}
/**
 * Only the positive button sends anything; it builds an eight-field form and posts it. uid and MDU
 * are read from files in the internal folder, so those files must already exist, since ReadString
 * throws on a missing file.
 */
public String  _customviewdialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _button) throws Exception{
// _par's tag must be a map, as _initialize sets it; without an "id" key, null goes into the
// request.
Map _tag1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _par.getTag());
if ((_button).equals(_dialog.ACTION_POSITIVE)) { 
Map _mp = new Map();
_mp.Initialize();
_mp.Put((Object)("KEY"),(Object)(_starter._forooshgahname));
_mp.Put((Object)("id"),_tag1.Get((Object)("id")));
_mp.Put((Object)("uid"),(Object)(__c.File.ReadString(__c.File.getDirInternal(),"uid")));
_mp.Put((Object)("MDU"),(Object)(__c.File.ReadString(__c.File.getDirInternal(),"MDU")));
_mp.Put((Object)("comment"),(Object)(_aced.getText()));
_mp.Put((Object)("second"),(Object)(12));
// The rating bar was stored in the edit text's tag when the dialog view was built. Its value is a
// float and is sent as is, e.g. 3.5 stays 3.5.
_mp.Put((Object)("rate"),(Object)(((RatingBar) AbsObjectWrapper.ConvertToWrapper(new RatingBar(), (ViewGroup) _aced.getTag())).getRating()));
_mp.Put((Object)("type"),(Object)("content"));
Retrofit _rtrf = new Retrofit();
Builder _builder = new Builder();
_builder.Initialize(ba).baseUrl("https://api.example/webservice/");
_builder.UnsafeMode(false);
_rtrf.Initialize(ba,_builder);
// Event name addcomm routes the outcome to _addcomm_onnext or _addcomm_onerror, which only show a
// toast.
_rtrf.Post("addcomm","addcomment",(java.util.Map)(_mp.getObject()));
// The dialog closes right after Post is called; the user sees the result only through the addcomm
// toasts.
_dialog.Dismiss();
_c._hide_key(ba);
 };
return "";
}
/**
 * Fills the dialog's custom view from the top down, with every offset scaled to screen width: a
 * centered label at 2%, the rating panel at 20% and the input at 37%. For example, on a 1080-pixel
 * screen with a 1000-pixel view, the input is 1000 - 108 = 892 pixels wide, with a 54-pixel left
 * margin.
 */
public String  _customviewdialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _customview,int _heightpix) throws Exception{
LabelWrapper _lbl5 = null;
PanelWrapper _truerate = null;
// Initialize creates a new view for each dialog, so text typed into an earlier dialog does not
// carry over.
_aced.Initialize(ba,"ed");
_aced.setTypeface(_c._irs.getObject());
_aced.setHint("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...");
_aced.setHintColor(__c.Colors.LightGray);
_aced.setColor(((int)0xfff7f7f7));
_aced.setGravity(__c.Gravity.RIGHT);
_aced.setTextColor(__c.Colors.Black);
_aced.setForceDoneButton(__c.True);
_aced.setTextSize((float) (16));
_aced.setPadding(new int[]{__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (5),ba)});
_customview.AddView(_aced.getObject(),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (37),ba),(int) (_customview.getWidth()-__c.PerXToCurrent((float) (10),ba)),__c.PerXToCurrent((float) (40),ba));
_lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl5.Initialize(ba,"");
_lbl5.setColor(__c.Colors.White);
_lbl5.setGravity(__c.Gravity.CENTER);
_lbl5.setTypeface(_c._irsb.getObject());
_customview.AddView(_lbl5.getObject(),__c.PerXToCurrent((float) (10),ba),__c.PerXToCurrent((float) (2),ba),(int) (_customview.getWidth()-__c.PerXToCurrent((float) (20),ba)),__c.PerXToCurrent((float) (20),ba));
_lbl5.setTextSize((float) (15));
_lbl5.setText(BA.ObjectToCharSequence("\u0627\u0632 0 \u062a\u0627 5 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f."));
_truerate = new anywheresoftware.b4a.objects.PanelWrapper();
_truerate.Initialize(ba,"");
_customview.AddView(_truerate.getObject(),__c.PerXToCurrent((float) (20),ba),__c.PerXToCurrent((float) (20),ba),(int) (_customview.getWidth()-__c.PerXToCurrent((float) (40),ba)),__c.PerXToCurrent((float) (8),ba));
// The rate layout must have the rating bar as its first view, because GetView(0) is cast to
// RatingBar.
_truerate.LoadLayout("rate",ba);
RatingBar _rtb = (RatingBar) AbsObjectWrapper.ConvertToWrapper(new RatingBar(), (ViewGroup) _truerate.GetView((int) (0)).getObject());
CanvasWrapper.BitmapWrapper _fullbitmap = __c.LoadBitmap(__c.File.getDirAssets(),"person2.png");
CanvasWrapper.BitmapWrapper _emptybitmap = __c.LoadBitmap(__c.File.getDirAssets(),"person2.png");
_rtb.SetBitmaps(_fullbitmap,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) __c.Null),_emptybitmap);
// The bar starts at 4, so a user who does not touch it submits 4.
_rtb.setRating((float) (4));
_aced.RequestFocus();
// The bar is stored only after setup, so the positive button handler can reach it through the
// input's tag.
_aced.setTag((Object)(_rtb.getObject()));
return "";
}
/**
 * Handles taps on the item overlays, whose tag is the position set in bind. Without a stored uid
 * file, a plain dialog is shown instead. With one, only tag 1 opens the comment dialog, and taps
 * on other tags do nothing.
 */
public String  _itemclick_click() throws Exception{
MaterialDialogBuilderWrapper _dialog = null;
LabelWrapper _indx = null;
if (__c.File.Exists(__c.File.getDirInternal(),"uid")) { 
// The sender is cast to a TextView, which matches the _lbl1 overlay laid over each card.
_indx = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) __c.Sender(ba));
// Tag 1 marks the "write a comment" item
if ((int) BA.ObjectToNumber(_indx.getTag()) == 1) { 
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_p.setColor(__c.Colors.LightGray);
// Event name CustomViewDialog ties this dialog to _customviewdialog_customviewready and
// _customviewdialog_buttonpressed.
_dialog.Initialize(ba,"CustomViewDialog");
_dialog.Typeface(_c._irs.getObject(),_c._irs.getObject());
_dialog.PositiveText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u062f\u06cc\u062f\u06af\u0627\u0647")).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644"));
_dialog.CustomView(false,__c.PerXToCurrent((float) (77),ba));
_dialog.PositiveColor(__c.Colors.Black);
_c._dialogs_rtl(ba,_dialog);
 };
 }else {
// This is the branch taken when no uid file exists, whatever item was tapped.
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(ba,"Dialog");
_dialog.Typeface(_c._irs.getObject(),_c._irs.getObject());
_dialog.PositiveColor(__c.Colors.Black);
_dialog.NeutralColor(__c.Colors.Black);
_dialog.Content(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0646\u0648\u0634\u062a\u0646 \u062f\u06cc\u062f\u06af\u0627\u0647 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0646\u06cc\u062f."));
_c._dialogs_rtl(ba,_dialog);
 };
return "";
}
/**
 * Shows the same toast whatever the error; both parameters are ignored.
 */
public String  _addcomm_onerror(String _httperror,int _responsecode) throws Exception{
CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface(_c._irs.getObject()).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.")).PopAll();
__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),__c.False);
return "";
}
/**
 * Shows a success toast; the response body is not read.
 */
public String  _addcomm_onnext(Amir_ResponseBody _resp) throws Exception{
CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface(_c._irs.getObject()).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.")).PopAll();
__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),__c.False);
return "";
}
/**
 * Builds one holder's view tree. Bind finds views by child index, so the order of the AddView
 * calls is a contract: the card is child 0 of the panel, and inside the card _img is 0 and _frame
 * is 1. Inside _img the order is _imgb 0, _im1 1, _imgp 2, _im2 3, _nam 4, _ratepanel 5, _tim2 6,
 * _name2 7, _comment2 8 and _lbl1 9. Reordering or inserting a view breaks
 * _lv_news_onbindviewholder.
 */
public String  _lv_news_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
CardViewWrapper _shadow = null;
PanelWrapper _img = null;
ImageViewWrapper _imgb = null;
LabelWrapper _im1 = null;
LabelWrapper _imgp = null;
ImageViewWrapper _im2 = null;
LabelWrapper _nam = null;
PanelWrapper _frame = null;
PanelWrapper _ratepanel = null;
LabelWrapper _tim2 = null;
LabelWrapper _name2 = null;
LabelWrapper _comment2 = null;
LabelWrapper _lbl1 = null;
_shadow = new CardViewWrapper();
_shadow.Initialize(ba,"");
_shadow.setElevation((float) (0));
_shadow.setCornerRadius(__c.DipToCurrent((int) (15)));
// The 18% width is temporary, because bind sets the real width for each position. The height
// leaves a 2% gap: with _heitt 300 on a 1080-pixel screen it is 300 - 21 = 279.
_panel.AddView(_shadow.getObject(),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (18),ba),(int) (_heitt-__c.PerXToCurrent((float) (2),ba)));
_img = new anywheresoftware.b4a.objects.PanelWrapper();
_img.Initialize(ba,"ItemClick");
// -1 for width and height makes the child fill the card.
_shadow.AddView(_img.getObject(),(int) (0),(int) (0),(int) (-1),(int) (-1));
_imgb = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgb.Initialize(ba,"");
_img.AddView(_imgb.getObject(),__c.PerXToCurrent((float) (7),ba),-__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (22),ba),__c.PerXToCurrent((float) (30),ba));
_im1 = new anywheresoftware.b4a.objects.LabelWrapper();
_im1.Initialize(ba,"");
_im1.setTextColor(__c.Colors.White);
_im1.setGravity(__c.Gravity.CENTER);
_im1.setTypeface(_c._irs.getObject());
_im1.setTextSize((float) (11));
_im1.setPadding(new int[]{__c.DipToCurrent((int) (2)),(int) (0),__c.DipToCurrent((int) (2)),(int) (0)});
// _im1 and _nam use the same frame; bind uses _im1 as the caption of the write card.
_img.AddView(_im1.getObject(),(int) (0),__c.PerXToCurrent((float) (15.5),ba),(int) (-1),__c.PerXToCurrent((float) (8),ba));
_imgp = new anywheresoftware.b4a.objects.LabelWrapper();
_imgp.Initialize(ba,"");
// A 1-dip-high line whose bottom edge sits at 22% of the screen width.
_img.AddView(_imgp.getObject(),(int) (0),(int) (__c.PerXToCurrent((float) (22),ba)-__c.DipToCurrent((int) (1))),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (1)));
_im2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im2.Initialize(ba,"");
_img.AddView(_im2.getObject(),__c.PerXToCurrent((float) (48),ba),__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (13),ba),__c.PerXToCurrent((float) (13),ba));
_nam = new anywheresoftware.b4a.objects.LabelWrapper();
_nam.Initialize(ba,"");
_nam.setTextColor(__c.Colors.White);
_nam.setGravity(__c.Gravity.CENTER);
_nam.setTypeface(_c._irs.getObject());
_nam.setTextSize((float) (11));
_nam.setPadding(new int[]{__c.DipToCurrent((int) (2)),(int) (0),__c.DipToCurrent((int) (2)),(int) (0)});
_img.AddView(_nam.getObject(),(int) (0),__c.PerXToCurrent((float) (15.5),ba),(int) (-1),__c.PerXToCurrent((float) (8),ba));
_frame = new anywheresoftware.b4a.objects.PanelWrapper();
_frame.Initialize(ba,"");
// Added after _img, so this transparent frame with a 1-pixel border and the card's 15-dip corners
// draws on top as an outline.
_shadow.AddView(_frame.getObject(),(int) (0),(int) (0),(int) (-1),(int) (-1));
ColorDrawable _border = new ColorDrawable();
_border.Initialize2(__c.Colors.Transparent,__c.DipToCurrent((int) (15)),(int) (1),(int) (-16751315));
_frame.setBackground(_border.getObject());
_ratepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ratepanel.Initialize(ba,"");
_img.AddView(_ratepanel.getObject(),__c.PerXToCurrent((float) (28),ba),__c.PerXToCurrent((float) (14),ba),__c.PerXToCurrent((float) (15),ba),__c.PerXToCurrent((float) (2.6),ba));
// The same layout as in the dialog; its first view must be the rating bar.
_ratepanel.LoadLayout("rate",ba);
RatingBar _rtb = (RatingBar) AbsObjectWrapper.ConvertToWrapper(new RatingBar(), (ViewGroup) _ratepanel.GetView((int) (0)).getObject());
CanvasWrapper.BitmapWrapper _fullbitmap = __c.LoadBitmap(__c.File.getDirAssets(),"person2.png");
CanvasWrapper.BitmapWrapper _emptybitmap = __c.LoadBitmap(__c.File.getDirAssets(),"person2.png");
_rtb.SetBitmaps(_fullbitmap,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) __c.Null),_emptybitmap);
// The rating 2 is replaced in bind whenever field 3 parses as a number.
_rtb.setRating((float) (2));
_tim2 = new anywheresoftware.b4a.objects.LabelWrapper();
_tim2.Initialize(ba,"");
_tim2.setTextColor((int) (-6250336));
_tim2.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.RIGHT));
_tim2.setTypeface(_c._irs.getObject());
_tim2.setTextSize((float) (10));
_tim2.setPadding(new int[]{__c.DipToCurrent((int) (2)),(int) (0),__c.DipToCurrent((int) (2)),(int) (0)});
_img.AddView(_tim2.getObject(),(int) (0),__c.PerXToCurrent((float) (10.5),ba),__c.PerXToCurrent((float) (28),ba),__c.PerXToCurrent((float) (10),ba));
// These sample texts stay only until bind sets the date, name and comment for a comment position.
_tim2.setText(BA.ObjectToCharSequence("1399/05/20"));
_name2 = new anywheresoftware.b4a.objects.LabelWrapper();
_name2.Initialize(ba,"");
_name2.setTextColor((int) (-16751315));
_name2.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.RIGHT));
_name2.setTypeface(_c._irsb.getObject());
_name2.setTextSize((float) (16));
_name2.setPadding(new int[]{__c.DipToCurrent((int) (2)),(int) (0),__c.DipToCurrent((int) (2)),(int) (0)});
_img.AddView(_name2.getObject(),__c.PerXToCurrent((float) (8),ba),__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (35),ba),__c.PerXToCurrent((float) (10),ba));
_name2.setText(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u0646\u0645\u0648\u0646\u0647"));
_comment2 = new anywheresoftware.b4a.objects.LabelWrapper();
_comment2.Initialize(ba,"");
_comment2.setTextColor((int) (-16751315));
_comment2.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.RIGHT));
_comment2.setTypeface(_c._irs.getObject());
_comment2.setTextSize((float) (12));
__c.CallSubNew3(ba,product_main.getObject(),"lbl_lines",_comment2,3);
_comment2.setPadding(new int[]{__c.DipToCurrent((int) (2)),(int) (0),__c.DipToCurrent((int) (2)),(int) (0)});
_img.AddView(_comment2.getObject(),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (19),ba),__c.PerXToCurrent((float) (58),ba),__c.PerXToCurrent((float) (17),ba));
_comment2.setText(BA.ObjectToCharSequence("\u0644\u0648\u0631\u0645 \u0627\u06cc\u067e\u0633\u0648\u0645 \u0645\u062a\u0646 \u0633\u0627\u062e\u062a\u06af\u06cc \u0628\u0627 \u062a\u0648\u0644\u06cc\u062f \u0633\u0627\u062f\u06af\u06cc \u0646\u0627\u0645\u0641\u0647\u0648\u0645 \u0627\u0632 \u0635\u0646\u0639\u062a \u0686\u0627\u067e\u060c \u0644\u0648\u0631\u0645 \u0627\u06cc\u067e\u0633\u0648\u0645 \u0645\u062a\u0646 \u0633\u0627\u062e\u062a\u06af\u06cc \u0628\u0627 \u062a\u0648\u0644\u06cc\u062f \u0633\u0627\u062f\u06af\u06cc \u0646\u0627\u0645\u0641\u0647\u0648\u0645 \u0627\u0632 \u0635\u0646\u0639\u062a \u0686\u0627\u067e\u060c\u0644\u0648\u0631\u0645 \u0627\u06cc\u067e\u0633\u0648\u0645 \u0645\u062a\u0646 \u0633\u0627\u062e\u062a\u06af\u06cc \u0628\u0627 \u062a\u0648\u0644\u06cc\u062f..."));
// Transparent overlay that receives the item clicks
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(ba,"ItemClick");
// Added last, so it covers all the other children and takes index 9.
_img.AddView(_lbl1.getObject(),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lbl1.setTextColor(__c.Colors.Transparent);
AppCompatBase _com = new AppCompatBase();
_com.SetClickEffect(ba,_lbl1.getObject(),__c.True);
return "";
}
/**
 * The count follows whichever list the field holds, so it changes after _comments_onnext swaps the
 * list and notifies the adapter.
 */
public int  _lv_news_getitemcount() throws Exception{
return _lstnews1.getSize();
}
public String  _lv_news_itemclick(PanelWrapper _panel,int _position) throws Exception{
return "";
}
/**
 * Rebinds a recycled holder. Every visibility and colour is set in both directions, because a
 * holder may move between the spacer, the write card and comment positions.
 */
public String  _lv_news_onbindviewholder(PanelWrapper _panel,int _position) throws Exception{
PanelWrapper _card = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _panel.GetView((int) (0)).getObject());
PanelWrapper _img = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _card.GetView((int) (0)).getObject());
ImageViewWrapper _imgb = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _img.GetView((int) (0)).getObject());
ImageViewWrapper _im2 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _img.GetView((int) (3)).getObject());
Hitex_Glide _glide = new Hitex_Glide();
// Item strings have the form "comment#user_name#reg_date#rate"
String[] _parts = __c.Regex.Split("#",BA.ObjectToString(_lstnews1.Get(_position)));
LabelWrapper _im1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (1)).getObject());
String _imageurl;
try {
// Strings built by _comments_onnext have only four fields, so index 4 throws and the catch leaves
// the URL empty.
_imageurl = _parts[4];
} catch (Exception e) {
ba.setLastException(e);
_imageurl = "";
}
// Each position except 1 loads the URL into the round avatar _im2, with person.png as placeholder,
// and hides the banner image and the caption.
if (_position != 1) {
Hi_RequestBuilder _request = _glide.Load2(ba,_imageurl);
_request.Placeholder(__c.LoadBitmap(__c.File.getDirAssets(),"person.png")).CircleCrop().Into(_im2);
_card.setColor(__c.Colors.White);
// a holder that showed the write card loses its colour and banner
_img.setColor(__c.Colors.Transparent);
_img.GetView((int) (0)).setVisible(__c.False);
_im1.setTextColor((int) (-16751315));
_im1.setText(BA.ObjectToCharSequence(_parts[1]));
_im1.setVisible(__c.False);
 }else {
// Position 1 shows the asset image as a banner on a coloured background and moves _im1 down to 27%
// of the screen width as a white caption.
_glide.Load(ba,__c.File.getDirAssets(),"nazar.jpg").FitCenter().Into(_imgb);
_img.GetView((int) (0)).setVisible(__c.True);
_img.setColor((int) (-16751315));
_im1.setTextColor(__c.Colors.White);
_im1.setText(BA.ObjectToCharSequence("\u062f\u06cc\u062f\u06af\u0627\u0647\u06cc\u200c\u0628\u0646\u0648\u06cc\u0633\u06cc\u062f..."));
_im1.setTop(__c.PerXToCurrent((float) (27),ba));
_im1.setVisible(__c.True);
 };
// On every position, _imgp takes field 0 as its tag and field 1 as its text.
LabelWrapper _imgp = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (2)).getObject());
_imgp.setTag(_parts[0]);
_imgp.setText(BA.ObjectToCharSequence(_parts[1]));
// Widths by position, with _heitt 300 on a 1080-pixel screen: position 0 is 75 pixels with the
// card hidden, position 1 is 300, and later items are 510 with a 467-pixel card.
if (_position == 0) {
_panel.setWidth(__c.PerXToCurrent((float) (7),ba));
_card.setVisible(__c.False);
 }else if (_position == 1) {
// The write card hides children 4 to 8: the spare label, the rating panel, the date, the name and
// the comment text.
_panel.setWidth(_heitt);
_card.setWidth((int) (_heitt-__c.PerXToCurrent((float) (4),ba)));
_card.setVisible(__c.True);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (4)).getObject())).setVisible(__c.False);
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _img.GetView((int) (5)).getObject())).setVisible(__c.False);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (6)).getObject())).setVisible(__c.False);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (7)).getObject())).setVisible(__c.False);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (8)).getObject())).setVisible(__c.False);
 }else {
// Comment positions show children 4 to 8 again, since this holder may last have shown the write
// card.
_card.setVisible(__c.True);
_card.setWidth((int) (_heitt*1.7-__c.PerXToCurrent((float) (4),ba)));
_panel.setWidth((int) (_heitt * 1.7));
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (4)).getObject())).setVisible(__c.True);
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _img.GetView((int) (5)).getObject())).setVisible(__c.True);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (6)).getObject())).setVisible(__c.True);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (7)).getObject())).setVisible(__c.True);
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (8)).getObject())).setVisible(__c.True);
 };
// Sets the rating, date, name and text from fields 3, 2, 1 and 0 in that order. The first failure,
// such as a non-numeric field 3 or fewer than four fields, skips the rest of the block and leaves
// the older texts in place. The two fixed entries have a non-number in field 3.
try {
PanelWrapper _ratepanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _img.GetView((int) (5)).getObject());
((RatingBar) AbsObjectWrapper.ConvertToWrapper(new RatingBar(), (ViewGroup) _ratepanel.GetView((int) (0)).getObject())).setRating((float) Double.parseDouble(_parts[3]));
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (6)).getObject())).setText(BA.ObjectToCharSequence(_parts[2]));
LabelWrapper _name2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (7)).getObject());
_name2.setText(BA.ObjectToCharSequence(_parts[1]));
// ObjectToString turns a null user_name from the JSON into the text "null", which is replaced here
// by a fixed fallback name.
if (_name2.getText().equals("null")) {
_name2.setText(BA.ObjectToCharSequence("\u0645\u0647\u0645\u0627\u0646"));
 }else {
_name2.setText(BA.ObjectToCharSequence(_parts[1]));
 };
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (8)).getObject())).setText(BA.ObjectToCharSequence(_parts[0]));
} catch (Exception e) {
ba.setLastException(e);
}
// The click overlay carries the position so itemclick_Click can tell the items apart
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _img.GetView((int) (9)).getObject())).setTag(_position);
// Each item is set back to the list's height, whatever its width.
_panel.setHeight(_heitt);
return "";
}
/**
 * The same connection-error toast as _addcomm_onerror; the parameters are ignored.
 */
public String  _comments_onerror(String _httperror,int _responsecode) throws Exception{
CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface(_c._irs.getObject()).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.")).PopAll();
__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),__c.False);
return "";
}
/**
 * Rebuilds the data from scratch. The two fixed entries take positions 0 and 1, the spacer and the
 * write card, so server comments start at position 2.
 */
public String  _comments_onnext(Amir_ResponseBody _resp) throws Exception{
List _lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Add((Object)("salam#salam2#https://media3.s-nbcnews.com/j/newscms/2018_40/2592931/181004-miller-7721-r-ac-536p_6c3e2155e2c3a91c50b944975de5c154.fit-760w.jpg#salam24"));
_lst.Add((Object)("salam#salam2#https://media3.s-nbcnews.com/j/newscms/2018_40/2592931/181004-miller-7721-r-ac-536p_6c3e2155e2c3a91c50b944975de5c154.fit-760w.jpg#salam24"));
JSONParser _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// Expects a JSON object with a "list" array of comment objects.
_parser.Initialize(_resp.getString());
try {
Map _map = _parser.NextObject();
BA.ObjectToString(_map.Get((Object)("msg")));
List _list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map.Get((Object)("list")));
final int _limit = _list.getSize();
for (int _i = 0; _i < _limit; _i++) {
Map _map3 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _list.Get(_i));
String _reg_date = BA.ObjectToString(_map3.Get((Object)("reg_date")));
// The rate is cut to an int, so 3.5 becomes 3 and is written as "3".
int _rate = (int) (BA.ObjectToNumber(_map3.Get((Object)("rate"))));
String _user_name = BA.ObjectToString(_map3.Get((Object)("user_name")));
int _relate_id = (int) (BA.ObjectToNumber(_map3.Get((Object)("relate_id"))));
int _season = (int) (BA.ObjectToNumber(_map3.Get((Object)("season"))));
String _comment = BA.ObjectToString(_map3.Get((Object)("comment")));
int _id = (int) (BA.ObjectToNumber(_map3.Get((Object)("id"))));
BA.ObjectToString(_map3.Get((Object)("type")));
BA.ObjectToString(_map3.Get((Object)("second")));
// Joined with "#" in the order bind expects; a comment that itself contains "#" splits into extra
// fields, which shifts the name, date and rate it shows.
_lst.Add((Object)(_comment+"#"+_user_name+"#"+_reg_date+"#"+BA.NumberToString(_rate)));
}
BA.ObjectToString(_map.Get((Object)("status")));
} catch (Exception e) {
// A parse failure keeps the entries added so far, including the two fixed ones, so the list is
// still swapped and refreshed.
ba.setLastException(e);
}
// Clear empties the previous list object before the field points to the new one;
// NotifyDataSetChanged then makes the adapter query the count again and rebind every visible
// holder.
_lstnews1.Clear();
_lstnews1 = _lst;
_lv.getAdapter2().NotifyDataSetChanged();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
