/*
 * Shows a horizontal, right-to-left RecyclerView of review cards, where each card is filled from
 * one '#'-separated string record. _initialize copies the caller's records into _lstnews1, adds
 * the view to the parent panel, and sets up an adapter with the "LV_news" event prefix. Adapter
 * events then flow through _lv_news_getitemcount, _lv_news_oncreateviewholder (which builds each
 * card's view tree once) and _lv_news_onbindviewholder (which finds those views again by child
 * index and fills them from the record). A tap on the click overlay raises _itemclick_click, which
 * builds a MaterialDialog under the "CustomViewDialog" prefix; _customviewdialog_customviewready
 * then fills the dialog's panel with an edit box, a label and a rating bar. _initialize must run
 * before any adapter event, because it creates ba, the record list and the row height _heitt that
 * the other handlers read.
 */
package com.brivaro.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The class registers itself as a SubDelegator, but its callSub never handles a sub, so its event
 * subs are found through the htSubs method table instead.
 */
public class clp_wite extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * A static table of sub methods, filled from this class by reflection on the first
     * innerInitialize, then shared by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context on the first call only. It then runs _class_globals, either by
     * reflection in shell mode or as a raised event, which resets the view fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // A second call on the same instance keeps the existing ba but still re-runs
        // _class_globals, which replaces _lv, _lstnews1, _par and _aced.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.clp_wite");
            // htSubs is static, so the reflection scan happens once for the class and not once per
            // instance.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba))   {
			this.getClass().getMethod("_class_globals", com.brivaro.app.clp_wite.class).invoke(this, new Object[] {null});
        } else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * References to the other modules. Of these, only _c (typefaces and dialog setup) and
     * _player_maim are read in this class.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The horizontal RecyclerView that _initialize builds and adds to the caller's panel.
 */
public com.sylavio.rv.Amir_RecyclerView _lv = null;
/**
 * This class's own copy of the records, one '#'-separated string per row. It sets the item count
 * and is indexed by row position during binding.
 */
public anywheresoftware.b4a.objects.collections.List _lstnews1 = null;
/**
 * Wraps the activity passed to _initialize as a panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _par = null;
/**
 * The row height passed to _initialize. Rows and cards are sized from it: every row is this tall,
 * and rows after position 0 are 1.7 times this wide.
 */
public int _heitt = 0;
/**
 * The comment edit box for the rating dialog. It is re-initialized each time the dialog's custom
 * view is ready.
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
/**
 * Run from innerInitialize. It creates fresh wrappers, so any views built by an earlier
 * _initialize lose their field references.
 */
public String  _class_globals() throws Exception{
_lv = new com.sylavio.rv.Amir_RecyclerView();
_lstnews1 = new anywheresoftware.b4a.objects.collections.List();
_par = new anywheresoftware.b4a.objects.PanelWrapper();
_heitt = 0;
_aced = new de.amberhome.objects.appcompat.ACEditTextWrapper();
return "";
}
/**
 * Turns milliseconds into "m:ss". For example, 125400 ms rounds to 125 s, which floors to 2
 * minutes with 5 seconds left, giving "2:05". 59600 ms rounds to 60 s and gives "1:00".
 */
public String  _converttotimeformat(int _intms) throws Exception{
int _seconds = 0;
int _minutes = 0;
int _remainseconds = 0;
_seconds = 0;
_minutes = 0;
_remainseconds = 0;
// The seconds are rounded first and the minutes are taken from the rounded value, so a value just
// under a minute goes up to the next minute and not to ":60".
_seconds = (int) (anywheresoftware.b4a.keywords.Common.Round(_intms/(double)1000));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor(_seconds/(double)60));
_remainseconds = (int) (_seconds%60);
// Minutes are written with at least one digit and no decimals. Seconds are padded to two digits,
// so 5 becomes "05".
return anywheresoftware.b4a.keywords.Common.NumberFormat(_minutes,1,(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_remainseconds,(int) (2),(int) (0));
}
/**
 * Raised under the "CustomViewDialog" prefix set in _itemclick_click. The action string is only
 * compared with the positive-action constant, and the method returns an empty string whatever the
 * action.
 */
public String  _customviewdialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
if (_action.equals(de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
 }
;
return "";
}
/**
 * Fills the dialog's custom panel, stacking three views from top to bottom: an info label (2% to
 * 22%), a panel holding the rating bar (20% to 28%) and the comment box (37% to 77%). All offsets
 * are percentages of the screen width.
 */
public String  _customviewdialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _panel,int _layoutid) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
flm.b4a.ratingbar.RatingBar _rtbproductrate = null;
// The same _aced wrapper is re-initialized, so each dialog gets a new edit view under the "ed"
// event prefix.
_aced.Initialize(ba,"ed");
_aced.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_aced.setHint("دیدگاه خود را بنویسید...");
_aced.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_aced.setColor((int) (0xfff7f7f7));
_aced.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_aced.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Shows a Done action on the soft keyboard instead of a new-line key.
_aced.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
_aced.setTextSize((float) (16));
_aced.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)});
// The box is inset by 5% on each side. For example, with a 1000 px screen and a 900 px panel, it
// sits at x 50, y 370, with width 800 and height 400.
_panel.AddView((android.view.View)(_aced.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblinfo.Initialize(ba,"");
_lblinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblinfo.setTypeface((android.graphics.Typeface)(_c._irsb.getObject()));
// The label is inset by 10% on each side, so its width is the panel width minus 20% of the screen
// width.
_panel.AddView((android.view.View)(_lblinfo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba));
_lblinfo.setTextSize((float) (15));
_lblinfo.setText(BA.ObjectToCharSequence("از 0 تا 5 به "+anywheresoftware.b4a.keywords.Common.Chr(34)+"کتاب دوستان"+anywheresoftware.b4a.keywords.Common.Chr(34)+" امتیاز دهید."));
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2.Initialize(ba,"");
// This panel is centered with a 20% inset on each side. It must be added and loaded with the
// "rate" layout before GetView(0) below can find the rating bar.
_panel.AddView((android.view.View)(_panel2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_panel2.LoadLayout("rate",ba);
_rtbproductrate = new flm.b4a.ratingbar.RatingBar();
// The "rate" layout's first view is taken as the rating bar.
_rtbproductrate = (flm.b4a.ratingbar.RatingBar) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new flm.b4a.ratingbar.RatingBar(), (android.view.ViewGroup)(_panel2.GetView((int) (0)).getObject()));
// The same asset image is given for the first and third bitmap, and a null bitmap wraps the middle
// slot.
_rtbproductrate.SetBitmaps(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"person2.png"),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"person2.png"));
// The dialog opens with 4 points already selected.
_rtbproductrate.setRating((float) (4));
// Focus is requested last, after the box has been added to the panel, so the cursor starts in the
// comment field.
_aced.RequestFocus();
return "";
}
/**
 * Sets up the list. _lf is the top offset inside _parr, _height becomes the row height, and
 * _lstnews holds the records. innerInitialize must come first, because every Initialize call below
 * needs ba.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parr,int _lf,anywheresoftware.b4a.objects.collections.List _lstnews,anywheresoftware.b4a.objects.ActivityWrapper _acc,int _height) throws Exception{
com.sylavio.rv.Amir_RVAdapter _adapter = null;
innerInitialize(_ba);
// The builder creates a horizontal list with right-to-left order forced, so the first item starts
// at the right edge.
_lv.Initializer(ba,"LV_news").ListView().ForceRTL(anywheresoftware.b4a.keywords.Common.True).Horizontal().Build();
_par = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_acc.getObject()));
// The records are copied into a separate list. Later adding or removing items on the caller's list
// does not change the row count here.
_lstnews1.Initialize();
_lstnews1.AddAll(_lstnews);
// The list spans the full screen width at left 0, whatever the width of _parr.
_parr.AddView((android.view.View)(_lv.getObject()),(int) (0),_lf,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_height);
_heitt = _height;
_adapter = new com.sylavio.rv.Amir_RVAdapter();
// The adapter uses the same "LV_news" prefix as the _lv_news_ subs below, so its events reach
// those methods.
_adapter.Initialize(ba,"LV_news",_adapter.LOOP_NEVER);
_lv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
return "";
}
/**
 * Handles clicks from views created with the "ItemClick" prefix. The sender is wrapped as a label,
 * and its tag is converted to a number.
 */
public String  _itemclick_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _s = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _b = null;
anywheresoftware.b4a.objects.PanelWrapper _customview = null;
_s = new anywheresoftware.b4a.objects.LabelWrapper();
_s = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The click overlay's tag is set to the row position in _lv_news_onbindviewholder. So only the
// item at position 1 builds the dialog, and clicks on other rows do nothing here.
if ((int) (BA.ObjectToNumber(_s.getTag()))==1) { 
_b = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_customview = new anywheresoftware.b4a.objects.PanelWrapper();
_customview.Initialize(ba,"");
_customview.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The "CustomViewDialog" prefix routes the dialog's events to _customviewdialog_customviewready
// and _customviewdialog_buttonpressed.
_b.Initialize(ba,"CustomViewDialog");
_b.Typeface((android.graphics.Typeface)(_c._irs.getObject()),(android.graphics.Typeface)(_c._irs.getObject()));
_b.PositiveText(BA.ObjectToCharSequence("ثبت دیدگاه")).NegativeText(BA.ObjectToCharSequence("بیخیال"));
// A custom view height of 77% of the screen width leaves room for the comment box, which ends at
// 77%.
_b.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),ba));
_b.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The finished builder is passed to _c._dialogs_rtl. No dialog is shown directly in this method.
_c._dialogs_rtl(ba,_b);
 };
return "";
}
/**
 * The count includes position 0, which is bound as a narrow hidden spacer, so a list of n records
 * shows n-1 visible cards. An empty list gives no rows.
 */
public int  _lv_news_getitemcount() throws Exception{
return _lstnews1.getSize();
}
public String  _lv_news_itemclick(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _position) throws Exception{
return "";
}
/**
 * Fills a recycled row. Views are reached by child index in the order that
 * _lv_news_oncreateviewholder adds them: child 0 of the holder is the card, the card's child 0 is
 * the click panel, and that panel holds children 0 to 9. The local names here do not match the
 * names used in create, so rely on the indices.
 */
public String  _lv_news_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _slide = null;
anywheresoftware.b4a.objects.ImageViewWrapper _userphoto = null;
com.hitex_glide.Hitex_Glide _glide = null;
String[] _pt = null;
anywheresoftware.b4a.objects.LabelWrapper _labeln = null;
String _uphoto = "";
String _uname = "";
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
anywheresoftware.b4a.objects.LabelWrapper _dislike = null;
anywheresoftware.b4a.objects.LabelWrapper _pnldisline = null;
anywheresoftware.b4a.objects.PanelWrapper _greenline = null;
anywheresoftware.b4a.objects.LabelWrapper _redline = null;
anywheresoftware.b4a.objects.LabelWrapper _scort = null;
anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
anywheresoftware.b4a.objects.PanelWrapper _ratepanel = null;
flm.b4a.ratingbar.RatingBar _rtbproductrate = null;
anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
String _formatdateandtime = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_viewholder.GetView((int) (0)).getObject()));
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView((int) (0)).getObject()));
_slide = new anywheresoftware.b4a.objects.ImageViewWrapper();
_slide = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_panel2.GetView((int) (0)).getObject()));
_userphoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_userphoto = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_panel2.GetView((int) (3)).getObject()));
_glide = new com.hitex_glide.Hitex_Glide();
// each list item is a '#'-separated record
_pt = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_lstnews1.Get(_position)));
_labeln = new anywheresoftware.b4a.objects.LabelWrapper();
_labeln = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (1)).getObject()));
// This read is outside the try block, so a record with fewer than three fields throws out of the
// method.
_uphoto = _pt[(int) (2)];
// This first load is replaced by the load from field 4 inside the try block, when that load is
// reached.
_glide.Load2(ba,_uphoto).CircleCrop().Into(_userphoto);
_labeln.setTextColor((int) (0xff00652d));
_uname = _pt[(int) (1)];
// The literal text "null" in the name field is replaced by fixed text. That name is used only in
// the time line built below.
if ((_pt[(int) (1)]).equals("null")) { 
_uname = "مهمان";
 };
_labeln.setVisible(anywheresoftware.b4a.keywords.Common.False);
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (8)).getObject()));
// Calls "lbl_lines" on the _player_maim module, passing child 8 and the number 3.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(java.lang.Object)(_player_maim.getObject()),"lbl_lines",(Object)(_label2),(Object)(3));
_dislike = new anywheresoftware.b4a.objects.LabelWrapper();
_dislike = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (2)).getObject()));
// Child 2 is the 1 dip line label created second in onCreate. It gets field 0 as its tag and field
// 1 as its text.
_dislike.setTag((Object)(_pt[(int) (0)]));
_dislike.setText(BA.ObjectToCharSequence(_pt[(int) (1)]));
// Position 0 becomes a spacer 7% of the screen wide with its card hidden. Holders are recycled, so
// the else branch must restore the card's visibility and width for every other position.
if (_position==0) { 
_viewholder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba));
_p.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_p.setVisible(anywheresoftware.b4a.keywords.Common.True);
// For example, with _heitt 400 on a 1080 px screen, the row is 680 px wide and the card is 680
// minus 43, which is 637 px.
_p.setWidth((int) (_heitt*1.7-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)));
_viewholder.setWidth((int) (_heitt*1.7));
_pnldisline = new anywheresoftware.b4a.objects.LabelWrapper();
_pnldisline = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (4)).getObject()));
_pnldisline.setVisible(anywheresoftware.b4a.keywords.Common.True);
_greenline = new anywheresoftware.b4a.objects.PanelWrapper();
_greenline = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel2.GetView((int) (5)).getObject()));
_greenline.setVisible(anywheresoftware.b4a.keywords.Common.True);
_redline = new anywheresoftware.b4a.objects.LabelWrapper();
_redline = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (6)).getObject()));
_redline.setVisible(anywheresoftware.b4a.keywords.Common.True);
_scort = new anywheresoftware.b4a.objects.LabelWrapper();
_scort = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (7)).getObject()));
_scort.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label5 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (9)).getObject()));
// Child 9 is the click overlay. Its tag holds the row position, which _itemclick_click checks.
_label5.setTag((Object)(_position));
// Steps that parse fields 3 and 5 or read fields 3 to 5 are inside this block. A short or
// non-numeric record stops here, the exception is stored through setLastException, and the row
// keeps whatever values it held before.
try { _ratepanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 5 is the panel that loaded the "rate" layout, so its child 0 is the rating bar.
_ratepanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel2.GetView((int) (5)).getObject()));
_rtbproductrate = new flm.b4a.ratingbar.RatingBar();
_rtbproductrate = (flm.b4a.ratingbar.RatingBar) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new flm.b4a.ratingbar.RatingBar(), (android.view.ViewGroup)(_ratepanel.GetView((int) (0)).getObject()));
_rtbproductrate.setRating((float) (Double.parseDouble(_pt[(int) (3)])));
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (6)).getObject()));
_label3.setText(BA.ObjectToCharSequence(_pt[(int) (2)]));
_label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_label4 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (7)).getObject()));
// Field 5 is parsed as a double and then truncated to int milliseconds before formatting. The
// result is the name, a fixed separator and the time.
_formatdateandtime = _uname+" در: "+_converttotimeformat((int) (Double.parseDouble(_pt[(int) (5)])))+"";
_label4.setText(BA.ObjectToCharSequence(_formatdateandtime));
_label2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel2.GetView((int) (8)).getObject()));
_label2.setText(BA.ObjectToCharSequence(_pt[(int) (0)]));
_uphoto = _pt[(int) (4)];
// Field 4 replaces the earlier photo from field 2. The asset image is shown while the new image
// loads.
_glide.Load2(ba,_uphoto).CircleCrop().Placeholder(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"person.png")).Into(_userphoto);
 } 
       catch (Exception e16) {
			ba.setLastException(e16); };
// This is outside the try block, so every row gets the _heitt height even when its record fails to
// parse.
_viewholder.setHeight(_heitt);
return "";
}
/**
 * Builds one card's views, which are reused for many positions. The order of AddView calls on _p
 * fixes the child indices that onbind reads, so inserting or reordering a view here shifts every
 * lookup there.
 */
public String  _lv_news_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _position) throws Exception{
de.amberhome.objects.CardViewWrapper _cv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _slide = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _userphoto = null;
anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
anywheresoftware.b4a.objects.LabelWrapper _clickoverlay = null;
anywheresoftware.b4a.objects.PanelWrapper _borderpanel = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cls = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldisline = null;
flm.b4a.ratingbar.RatingBar _rtbproductrate = null;
de.amberhome.objects.appcompat.AppCompatBase _com = null;
_cv = new de.amberhome.objects.CardViewWrapper();
_cv.Initialize(ba,"");
_cv.setElevation((float) (0));
// The card has rounded corners of 30 dip, matching the border drawable below, and a fill that is
// mostly transparent white.
_cv.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
_cv.setColor((int) (0x10ffffff));
// The initial card width is 18% of the screen, and onbind resizes it for each position. Its height
// leaves a 2% margin against _heitt.
_viewholder.AddView((android.view.View)(_cv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba),(int) (_heitt-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"ItemClick");
// A width and height of -1 make this panel fill the card. It is registered with the "ItemClick"
// prefix.
_cv.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_slide = new anywheresoftware.b4a.objects.ImageViewWrapper();
_slide.Initialize(ba,"");
// The negative top offset moves the image up 1% of the screen width, slightly above the card's top
// edge.
_p.AddView((android.view.View)(_slide.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(ba,"");
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_label2.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_label2.setTextSize((float) (11));
_label2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0)});
_p.AddView((android.view.View)(_label2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.5),ba),(int) (-1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3.Initialize(ba,"");
_p.AddView((android.view.View)(_label3.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_userphoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_userphoto.Initialize(ba,"");
_p.AddView((android.view.View)(_userphoto.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),ba));
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3.Initialize(ba,"");
_label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_label3.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_label3.setTextSize((float) (11));
_label3.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0)});
_p.AddView((android.view.View)(_label3.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.5),ba),(int) (-1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_borderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_borderpanel.Initialize(ba,"");
// Added to the card after the content panel, so the border is drawn on top of the content.
_cv.AddView((android.view.View)(_borderpanel.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_cls = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// transparent fill with a rounded semi-transparent white border
_cls.Initialize2((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (1),(int) (0x7effffff));
_borderpanel.setBackground(_cls.getObject());
_pnldisline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldisline.Initialize(ba,"");
_p.AddView((android.view.View)(_pnldisline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),ba));
// The rating bar's initial rating of 2 is overwritten in onbind by field 3.
_pnldisline.LoadLayout("rate",ba);
_rtbproductrate = new flm.b4a.ratingbar.RatingBar();
_rtbproductrate = (flm.b4a.ratingbar.RatingBar) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new flm.b4a.ratingbar.RatingBar(), (android.view.ViewGroup)(_pnldisline.GetView((int) (0)).getObject()));
_rtbproductrate.SetBitmaps(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"person2.png"),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"person2.png"));
_rtbproductrate.setRating((float) (2));
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3.Initialize(ba,"");
_label3.setTextColor((int) (0xffa0a0a0));
_label3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label3.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_label3.setTextSize((float) (10));
_label3.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0)});
// Child 6 is the small gray label, right-aligned. onbind writes field 2 into it.
_p.AddView((android.view.View)(_label3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_label3.setText(BA.ObjectToCharSequence("1399/05/20"));
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label5.Initialize(ba,"");
_label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label5.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label5.setTypeface((android.graphics.Typeface)(_c._irsb.getObject()));
_label5.setTextSize((float) (16));
_label5.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0)});
// Child 7 is the bold white label, which onbind fills with the name and time line.
_p.AddView((android.view.View)(_label5.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_label5.setText(BA.ObjectToCharSequence("بهرام نیکنام"));
_label6 = new anywheresoftware.b4a.objects.LabelWrapper();
_label6.Initialize(ba,"");
_label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label6.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label6.setTypeface((android.graphics.Typeface)(_c._irs.getObject()));
_label6.setTextSize((float) (12));
_label6.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0)});
// Child 8 is the long body text. It gets field 0 in onbind.
_p.AddView((android.view.View)(_label6.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),ba));
_label6.setText(BA.ObjectToCharSequence("لورم ایپسوم متن ساختگی با تولید سادگی نامفهوم از صنعت چاپ، لورم ایپسوم متن ساختگی با تولید سادگی نامفهوم از صنعت چاپ،لورم ایپسوم متن ساختگی با تولید..."));
// This second color overrides white, so the body text ends up semi-transparent white.
_label6.setTextColor((int) (0x7effffff));
// transparent full-size overlay that receives the item clicks
_clickoverlay = new anywheresoftware.b4a.objects.LabelWrapper();
_clickoverlay.Initialize(ba,"ItemClick");
_clickoverlay.setTextColor((int) (0));
// Added last, so it covers the other children and is child 9.
_p.AddView((android.view.View)(_clickoverlay.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_com = new de.amberhome.objects.appcompat.AppCompatBase();
// Applies the AppCompat click effect to the overlay, which is the view that receives the taps.
_com.SetClickEffect(ba,(android.view.View)(_clickoverlay.getObject()),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Returns the given text as a CharSequence with a line drawn through it. Pop closes the
 * strikethrough span, and PopAll closes any span still open.
 */
public Object  _whoops_text(String _str) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _s = null;
_s = new anywheresoftware.b4a.objects.CSBuilder();
_s.Initialize();
_s.Strikethrough().Append(BA.ObjectToCharSequence(_str)).Pop().PopAll();
return (Object)(_s.getObject());
}
/**
 * Stores the sender in BA.senderHolder and returns SubNotFound for every sub name, so no event is
 * handled directly through this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
