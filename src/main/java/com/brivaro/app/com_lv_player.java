/*
 * Shows a horizontal, right-to-left list of comment cards built from '#'-separated strings, and
 * builds a rating-and-comment dialog when a card's label is tapped. _initialize must run first: it
 * sets up the BA context, copies the items, stores the item height and attaches an adapter whose
 * LV_news events drive _lv_news_getitemcount, _lv_news_oncreateviewholder and
 * _lv_news_onbindviewholder. Create builds a fixed child tree for each card with placeholder
 * values. Bind finds those children by index and fills them from the split item string. The dialog
 * shares the _aced field, which its custom-view-ready handler initializes each time it runs.
 */
package com.brivaro.app;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.hitex_glide.Hitex_Glide;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.CardViewWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import flm.b4a.ratingbar.RatingBar;

import java.lang.reflect.Method;
import java.util.HashMap;

public class com_lv_player extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public Amir_RecyclerView _lv = null;
	/**
	 * Private copy of the caller's items; each entry is a '#'-separated string, and the entry at
	 * position 0 is shown as a narrow empty spacer.
	 */
	public List _lstnews1 = null;
	public PanelWrapper _par = null;
	/**
	 * Item height given to _initialize; it sets the card height, the row height and, multiplied by
	 * 1.7, the row width.
	 */
	public int _heitt = 0;
	public ACEditTextWrapper _aced = null;
	public StartActivity2 _startactivity2 = null;
	public main _main = null;
	public log_in _log_in = null;
	public forget _forget = null;
	public verify_imeno _verify_imeno = null;
	public addadress _addadress = null;
	public login _login = null;
	public home_imeno _home_imeno = null;
	public myads _myads = null;
	public prodouct_list _prodouct_list = null;
	public product_imeno _product_imeno = null;
	public c _c = null;
	public player_maim _player_maim = null;
	public product_main _product_main = null;
	public home _home = null;
	public img_chang _img_chang = null;
	public myjsonreceiver _myjsonreceiver = null;
	public p_list _p_list = null;
	public player_service _player_service = null;
	public sabt_nam _sabt_nam = null;
	public verify _verify = null;
	public delserv _delserv = null;
	public starter _starter = null;
	public wooov _wooov = null;

    /**
     * Runs from innerInitialize on every _initialize call, so each call replaces _lv, _lstnews1,
     * _par and _aced with fresh wrappers before _initialize uses them.
     */
    public   String _class_globals() throws Exception{
			_lv=new Amir_RecyclerView();
			_lstnews1=new List();
			_par=new PanelWrapper();
			_heitt=0;
			_aced=new ACEditTextWrapper();
			return "";
	} 
	      

    /**
     * Rounds to whole seconds first, then splits into minutes and seconds, e.g. 125600 ms gives
     * 125.6, rounded to 126, so m = 2 and s = 6, giving "2:06" because seconds are padded to two
     * digits.
     */
    public   String _converttotimeformat(int _milliseconds) throws Exception{
		int _s = 0;
		int _m = 0;
_s = (int) (__c.Round((_milliseconds/(double)1000)));
 
_m = (int) (__c.Floor((_s/(double)60)));
 
_s = _s % 60;
 
return __c.NumberFormat(_m,1,0)+":"+__c.NumberFormat(_s,2,0);
	} 
	        

public String _customviewdialog_buttonpressed(MaterialDialogWrapper _d, String _text) throws Exception{
		if (_text.equals(MaterialDialogWrapper.ACTION_POSITIVE)){
		}
	
return "";
	}         
     

/**
 * Called through the "CustomViewDialog" event prefix set in _itemclick_click. It fills the
 * dialog's content panel with a title label near the top, a rating bar at 20%x and the comment
 * field at 37%x, each inset from both sides of _cp's width.
 */
public   String _customviewdialog_customviewready(MaterialDialogWrapper _b,PanelWrapper _cp,int _windowwidth) throws Exception{
		 LabelWrapper _l1 = null;
		PanelWrapper _p_rate = null;
		RatingBar _ratingbar1 = null;
 
// Initializing the shared _aced field here gives it a new view each time a dialog opens, with
// events under the "ed" prefix.
_aced.Initialize(ba,"ed");

_aced.setTypeface(c._irs.getObject());
_aced.setHint("دیدگاه خود را بنویسید...");
_aced.setHintColor(__c.Colors.LightGray);
_aced.setColor((int) (0xfff7f7f7));
_aced.setGravity(__c.Gravity.RIGHT);
_aced.setTextColor(__c.Colors.Black);  
_aced.setForceDoneButton(true);
_aced.setTextSize((float) (16));
_aced.setPadding(new int[]{(int) (__c.PerXToCurrent((float) (5),ba)),(int) (__c.PerXToCurrent((float) (5),ba)),(int) (__c.PerXToCurrent((float) (5),ba)),(int) (__c.PerXToCurrent((float) (5),ba))});

_cp.AddView((View)(_aced.getObject()),(int) (__c.PerXToCurrent((float) (5),ba)),(int) (__c.PerXToCurrent((float) (37),ba)),(int) (_cp.getWidth()-__c.PerXToCurrent((float) (10),ba)),(int) (__c.PerXToCurrent((float) (40),ba)));

_l1=new LabelWrapper();

_l1.Initialize(ba,"");

_l1.setColor(__c.Colors.White);

_l1.setGravity(__c.Gravity.CENTER );


_l1.setTypeface(c._irsb.getObject());
_cp.AddView((View)(_l1.getObject()),(int) (__c.PerXToCurrent((float) (10),ba)),(int) (__c.PerXToCurrent((float) (2),ba)),(int) (_cp.getWidth()-__c.PerXToCurrent((float) (20),ba)),(int) (__c.PerXToCurrent((float) (20),ba)));

_l1.setTextSize((float) (15));

_l1.setText(BA.ObjectToCharSequence("از 0 تا 5 به "+"\""+"کتاب دوستان"+"\""+" امتیاز دهید."));

_p_rate=new PanelWrapper();

_p_rate.Initialize(ba,"");
_cp.AddView((View)(_p_rate.getObject()),(int) (__c.PerXToCurrent((float) (20),ba)),(int) (__c.PerXToCurrent((float) (20),ba)),(int) (_cp.getWidth()-__c.PerXToCurrent((float) (40),ba)),(int) (__c.PerXToCurrent((float) (8),ba)));

_p_rate.LoadLayout("rate",ba);
_ratingbar1=(RatingBar) AbsObjectWrapper.ConvertToWrapper(new RatingBar(), (ViewGroup)(_p_rate.GetView((int) (0)).getObject()));

// full and empty star use the same asset, the half star is left empty
_ratingbar1.SetBitmaps(__c.LoadBitmap(__c.File.getDirAssets(),"person2.png"),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(__c.Null)),__c.LoadBitmap(__c.File.getDirAssets(),"person2.png"));
// Starting value shown before the user changes it.
_ratingbar1.setRating((float) (4));

// Focus is requested only after the field has been added to the panel.
_aced.RequestFocus();
 
return "";
	}               
   

  /**
   * Must be called before the list is used: innerInitialize creates ba, which every later wrapper
   * call passes on, and it also resets the fields via _class_globals.
   */
  public   String _initialize(BA ba,PanelWrapper _p,int _margin_top,List _lsttt,ActivityWrapper _act,int _itemheight) throws Exception{
innerInitialize(ba);
 
// Builds _lv as a horizontal list with right-to-left order forced, so position 0 sits at the right
// edge.
_lv.Initializer(this.ba, "LV_news")
.ListView().ForceRTL(true)
.Horizontal().Build();
_par=(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_act.getObject()));
_lstnews1.Initialize();
// Items are copied into the class's own list, so the count the adapter reports comes from this
// copy.
_lstnews1.AddAll(_lsttt);
 
_p.AddView((View)(_lv.getObject()),0,_margin_top,__c.PerXToCurrent((float) (100),this.ba),_itemheight);

// Stored before the adapter is attached, because both create and bind size their views from
// _heitt.
_heitt=_itemheight;

Amir_RVAdapter adapter=new Amir_RVAdapter();
// The adapter raises its events under the "LV_news" prefix, which is how the _lv_news_ methods
// below are called.
adapter.Initialize(this.ba, "LV_news", adapter.LOOP_NEVER);
_lv.setAdapter((RecyclerView.Adapter)(adapter.getObject()));


return "";
}       
    

  /**
   * Handles the "ItemClick" event of views made in _lv_news_oncreateviewholder. The sender is cast
   * to a TextView, and the dialog is built only when its tag reads as the number 1.
   */
  public   String  _itemclick_click() throws Exception{
 LabelWrapper _sen = null;
 MaterialDialogBuilderWrapper _b = null;
 PanelWrapper _panel = null;

_sen=(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(__c.Sender(ba)));

if ((int) BA.ObjectToNumber(_sen.getTag())==1) {

_b=new MaterialDialogBuilderWrapper();

_panel=new PanelWrapper();
_panel.Initialize(ba,"");
_panel.setColor(__c.Colors.LightGray);

// The "CustomViewDialog" prefix routes the dialog's events to _customviewdialog_buttonpressed and
// _customviewdialog_customviewready.
_b.Initialize(ba,"CustomViewDialog");

_b.Typeface(c._irs.getObject(),c._irs.getObject());
 
_b.PositiveText(BA.ObjectToCharSequence("ثبت دیدگاه")).NegativeText(BA.ObjectToCharSequence("بیخیال")) ;
 
_b.CustomView(false, __c.PerXToCurrent((float) (77),ba));

_b.PositiveColor(__c.Colors.Black);

c._dialogs_rtl(ba,_b);
 
}
return "";
}
/**
 * Counts every stored entry, including the spacer at position 0.
 */
public   int _lv_news_getitemcount() throws Exception{
return _lstnews1.getSize();
	}                   
    

public   String _lv_news_itemclick(PanelWrapper _row,int _position) throws Exception{
return "";
	}            
     

/**
 * The indexes used below follow the add order in _lv_news_oncreateviewholder: within the card's
 * inner panel, 0 is the large image, 1 and 4 are the white labels, 2 is the thin divider, 3 the
 * user image, 5 the rating panel, 6 the date, 7 the name, 8 the comment and 9 the full-size
 * overlay label.
 */
public   String _lv_news_onbindviewholder(PanelWrapper _row,int _position) throws Exception{
		  
PanelWrapper _myrow = null;
PanelWrapper _content = null;
PanelWrapper _p_rate = null;
ImageViewWrapper _courv = null;
LabelWrapper _chap_conv = null;
Hitex_Glide _glide = null;
String[] _sc = null;
LabelWrapper _name_conv = null;
ImageViewWrapper _user_image = null;
LabelWrapper _lblname = null;
LabelWrapper _date = null;

// The row's first child is the card, and the card's first child is the inner panel; the border
// panel is the card's second child, so it does not shift these indexes.
_myrow=(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_row.GetView((int) (0)).getObject()));

_content=(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_myrow.GetView((int) (0)).getObject()));

_courv=(ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_content.GetView((int) (0)).getObject()));

_user_image=(ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_content.GetView((int) (3)).getObject()));

_glide=new Hitex_Glide();
  
// item fields are separated by '#'
_sc=__c.Regex.Split("#",BA.ObjectToString(_lstnews1.Get(_position)));

_name_conv=(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_content.GetView((int) (1)).getObject()));

// Reading field 4 happens outside the try, so an entry with fewer than five fields, even the
// spacer at position 0, throws out of bind.
_glide.Load2(ba,_sc[4]).CircleCrop().Placeholder(__c.LoadBitmap(__c.File.getDirAssets(),"person.png")).Into(_user_image);

_myrow.setColor(__c.Colors.White);

_name_conv.setTextColor(0xff00652d);
_name_conv.setText(BA.ObjectToCharSequence(_sc[1]));
_name_conv.setVisible(false);

_chap_conv=(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_content.GetView((int) (2)).getObject()));
_chap_conv.setTag(_sc[0]);
_chap_conv.setText(BA.ObjectToCharSequence(_sc[1]));

// Position 0 becomes a spacer 7%x wide with its card hidden. Other rows get width _heitt*1.7 with
// the card 4%x narrower, e.g. _heitt 300 on a 1000 px wide screen gives a 510 px row and a 470 px
// card.
if (_position==0) {
	
_row.setWidth((int) (__c.PerXToCurrent((float) (7),ba)));

_myrow.setVisible(false);

} else {
  
// Views are recycled, so a holder last used for the spacer must be made visible again here.
_myrow.setVisible(true);

_myrow.setWidth((int) (_heitt*1.7-__c.PerXToCurrent((float) (4),ba)));
_row.setWidth((int) (_heitt*1.7));

_lblname=(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_content.GetView((int) (4)).getObject()));

_lblname.setVisible(true);

_p_rate=(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_content.GetView((int) (5)).getObject()));

_p_rate.setVisible(true);

_date=(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_content.GetView((int) (6)).getObject()));

_date.setVisible(true);

_lblname=(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_content.GetView((int) (7)).getObject()));

_lblname.setVisible(true);
}

// If field 3 or 5 is not a number, or field 5 is missing, the exception is stored on ba and the
// remaining setters in this block are skipped, leaving the placeholder texts from create.
try {

_p_rate=(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_content.GetView((int) (5)).getObject()));

((RatingBar) AbsObjectWrapper.ConvertToWrapper(new RatingBar(), (ViewGroup)(_p_rate.GetView((int) (0)).getObject()))).setRating((float) (Double.parseDouble(_sc[3])));

_date=(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_content.GetView((int) (6)).getObject()));

_date.setText(BA.ObjectToCharSequence(_sc[2]));

_lblname=(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_content.GetView((int) (7)).getObject()));

// The name is followed by the time from field 5, formatted as minutes:seconds by
// _converttotimeformat.
_lblname.setText(BA.ObjectToCharSequence(_sc[1]+" در: "+_converttotimeformat((int)(Double.parseDouble(_sc[5])))));

_lblname=(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_content.GetView((int) (8)).getObject()));

_lblname.setText(BA.ObjectToCharSequence(_sc[0]));

} 
catch (Exception e37) {
			ba.setLastException(e37);
}

_chap_conv=(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_content.GetView((int) (9)).getObject()));

// The overlay label carries the position, so a tap on it can be traced back to its entry.
_chap_conv.setTag(_position);

_row.setHeight(_heitt);
 
return "";
	}                       
   

/**
 * Builds the same view tree for every holder, filled with placeholder texts and a rating of 2 that
 * bind overwrites. The child order in the inner panel is what bind's index lookups depend on.
 */
public   String _lv_news_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
PanelWrapper _p1 = null;
ImageViewWrapper _img = null;
LabelWrapper _conv = null;
LabelWrapper _divider = null;
ImageViewWrapper _user_image = null;
LabelWrapper _ppr_user = null;
PanelWrapper _border = null;
ColorDrawable _border_drawable = null;
PanelWrapper _p_rate = null;
RatingBar _ratingbar_rate = null;
LabelWrapper _lbl_date = null;
LabelWrapper _lbl_name = null;
LabelWrapper _lbl_comment = null;
LabelWrapper _lbl = null;
CardViewWrapper _p = null;

_p=new CardViewWrapper();
_p.Initialize(ba,"");
_p.setElevation((float) (0));
_p.setCornerRadius(__c.DipToCurrent(15));
// The 18%x width is only a starting size; bind resets the card width for each position.
_parent.AddView((View)(_p.getObject()),(int) (__c.PerXToCurrent((float) (2),ba)),(int) (__c.PerXToCurrent((float) (2),ba)),(int) (__c.PerXToCurrent((float) (18),ba)),(int) (_heitt-__c.PerXToCurrent((float) (2),ba)));

_p1=new PanelWrapper();
_p1.Initialize(ba,"ItemClick");
_p.AddView((View)(_p1.getObject()),0,0,-1,-1);

_img=new ImageViewWrapper();
_img.Initialize(ba,"");
_p1.AddView((View)(_img.getObject()),(int) (__c.PerXToCurrent((float) (7),ba)),(int) (-__c.PerXToCurrent((float) (1),ba)),(int) (__c.PerXToCurrent((float) (22),ba)),(int) (__c.PerXToCurrent((float) (30),ba)));

_conv=new LabelWrapper();
_conv.Initialize(ba,"");
_conv.setTextColor(__c.Colors.White);
_conv.setGravity(__c.Gravity.CENTER);
_conv.setTypeface(c._irs.getObject());
_conv.setTextSize((float) (11));
_conv.setPadding(new int[]{__c.DipToCurrent(2),0,__c.DipToCurrent(2),0});
_p1.AddView((View)(_conv.getObject()),0,__c.PerXToCurrent((float) (15.5),ba),-1,__c.PerXToCurrent((float) (8),ba));

_divider=new LabelWrapper();
_divider.Initialize(ba,"");
// A 1 dip line whose bottom edge sits at 22%x.
_p1.AddView((View)(_divider.getObject()),0,__c.PerXToCurrent((float) (22),ba)-__c.DipToCurrent(1),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent(1));

_user_image=new ImageViewWrapper();
_user_image.Initialize(ba,"");
_p1.AddView((View)(_user_image.getObject()),(int) (__c.PerXToCurrent((float) (48),ba)),(int) (__c.PerXToCurrent((float) (4),ba)),(int) (__c.PerXToCurrent((float) (13),ba)),(int) (__c.PerXToCurrent((float) (13),ba)));

_ppr_user=new LabelWrapper();
_ppr_user.Initialize(ba,"");
_ppr_user.setTextColor(__c.Colors.White);
_ppr_user.setGravity(__c.Gravity.CENTER );
_ppr_user.setTypeface(c._irs.getObject());
_ppr_user.setTextSize((float) (11));
_ppr_user.setPadding(new int[]{__c.DipToCurrent(2),0,__c.DipToCurrent(2),0});
_p1.AddView((View)(_ppr_user.getObject()),0,__c.PerXToCurrent((float) (15.5),ba),-1,__c.PerXToCurrent((float) (8),ba));

// rounded outline drawn over the card
_border=new PanelWrapper();
_border.Initialize(ba,"");
// Added after the inner panel, so it is drawn above the content; the transparent fill lets the
// card show through the rounded outline.
_p.AddView((View)(_border.getObject()),0,0,-1,-1);
_border_drawable=new ColorDrawable();
_border_drawable.Initialize2(__c.Colors.Transparent,__c.DipToCurrent(30),1,0xff00652d);
_border.setBackground(_border_drawable.getObject());

_p_rate=new PanelWrapper();
_p_rate.Initialize(ba,"");
_p1.AddView((View)(_p_rate.getObject()),(int) (__c.PerXToCurrent((float) (28),ba)),(int) (__c.PerXToCurrent((float) (14),ba)),(int) (__c.PerXToCurrent((float) (15),ba)),(int) (__c.PerXToCurrent((float) (2.6),ba)));

_p_rate.LoadLayout("rate",ba);
_ratingbar_rate=(RatingBar) AbsObjectWrapper.ConvertToWrapper(new RatingBar(), (ViewGroup)(_p_rate.GetView((int) (0)).getObject()));

// The null middle bitmap matches the dialog's rating bar set up in
// _customviewdialog_customviewready.
_ratingbar_rate.SetBitmaps(__c.LoadBitmap(__c.File.getDirAssets(),"person2.png"),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(__c.Null)),__c.LoadBitmap(__c.File.getDirAssets(),"person2.png"));

_ratingbar_rate.setRating((float) (2));

_lbl_date=new LabelWrapper();
_lbl_date.Initialize(ba,"");

_lbl_date.setTextColor(0xffa0a0a0);

_lbl_date.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.RIGHT) );

_lbl_date.setTypeface(c._irs.getObject());

_lbl_date.setTextSize((float) (10));

_lbl_date.setPadding(new int[]{__c.DipToCurrent(2),0,__c.DipToCurrent(2),0});

_p1.AddView((View)(_lbl_date.getObject()),(int) (__c.PerXToCurrent((float) (2),ba)),(int) (__c.PerXToCurrent((float) (10.5),ba)),(int) (__c.PerXToCurrent((float) (26),ba)),__c.PerXToCurrent((float) (10),ba));

_lbl_date.setText(BA.ObjectToCharSequence("1399/05/20"));

_lbl_name=new LabelWrapper();
_lbl_name.Initialize(ba,"");

_lbl_name.setTextColor(0xff00652d);

_lbl_name.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.RIGHT) );

_lbl_name.setTypeface(c._irsb.getObject());

_lbl_name.setTextSize((float) (16));

_lbl_name.setPadding(new int[]{__c.DipToCurrent(2),0,__c.DipToCurrent(2),0});

_p1.AddView((View)(_lbl_name.getObject()),(int) (__c.PerXToCurrent((float) (8),ba)),(int) (__c.PerXToCurrent((float) (4),ba)),(int) (__c.PerXToCurrent((float) (35),ba)),__c.PerXToCurrent((float) (10),ba));

_lbl_name.setText(BA.ObjectToCharSequence("رها آزاد"));

_lbl_comment=new LabelWrapper();
_lbl_comment.Initialize(ba,"");

_lbl_comment.setTextColor(0xff00652d);

_lbl_comment.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.RIGHT) );

_lbl_comment.setTypeface(c._irs.getObject());

_lbl_comment.setTextSize((float) (12));

// limit the comment label to 3 lines
__c.CallSubNew3(ba,player_maim.getObject(),"lbl_lines",_lbl_comment,3);

_lbl_comment.setPadding(new int[]{__c.DipToCurrent(2),0,__c.DipToCurrent(2),0});

_p1.AddView((View)(_lbl_comment.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (19),ba),__c.PerXToCurrent((float) (58),ba),__c.PerXToCurrent((float) (17),ba));

_lbl_comment.setText(BA.ObjectToCharSequence("لورم ایپسوم متن ساختگی با تولید سادگی نامفهوم از صنعت چاپ، لورم ایپسوم متن ساختگی با تولید سادگی نامفهوم از صنعت چاپ،لورم ایپسوم متن ساختگی با تولید..."));

// Added last, so this full-size label lies on top of the inner panel and is the view that receives
// taps; its transparent text and click effect keep it invisible apart from the press feedback.
_lbl=new LabelWrapper();
_lbl.Initialize(ba,"ItemClick");
_p1.AddView((View)(_lbl.getObject()),0,0,-1,-1);

_lbl.setTextColor(__c.Colors.Transparent);

AppCompatBase bs = new AppCompatBase();
bs.SetClickEffect(ba, _lbl.getObject(), true);

return "";
  
	} 
    

/**
 * Returns a CharSequence with _str struck through; Pop closes the strikethrough span and PopAll
 * closes any that remain.
 */
public Object  _whoops_text(String _str) throws Exception{
		CSBuilder _csb = null;

_csb=new CSBuilder();
_csb.Initialize();
_csb.Strikethrough().Append(BA.ObjectToCharSequence(_str)).Pop().PopAll();
return _csb.getObject();
	}

/**
 * Stores the sender so __c.Sender(ba) can return it, and reports that no sub is handled by this
 * method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * Static, so the method map is built once, by the first instance, and shared by all later
 * instances.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates ba only once per instance, but runs class_globals on every call, through reflection in
 * shell mode and otherwise as a raised event.
 */
private void innerInitialize(BA _ba) throws Exception {
  if (ba == null) {
    ba = new BA(_ba, this, htSubs, "com.brivaro.app.com_lv_player");
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
    
  }
  if (BA.isShellModeRuntimeCheck(this.ba))
      this.getClass().getMethod("_class_globals", com_lv_player.class).invoke(this, new Object[] {null});
  else
      ba. raiseEvent2(null, true, "class_globals", false);
}

}
