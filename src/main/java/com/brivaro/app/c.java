/*
 * Gathers the app's shared static UI helpers: builders that create and add panels, labels and
 * image views, drawables for backgrounds, borders and check boxes, bitmap fitting and recoloring,
 * view animations, system bar colours, keyboard control, small JSON file storage, and two
 * composite widgets, the floating player bar and the no-network overlay. Fonts and gravity values
 * are static state filled by _process_globals, which must run before any builder that reads _irs,
 * _irsul, _rcenter or _tcenter. Helpers that need delays hand off to the ResumableSub classes at
 * the end, which step through numbered states, return at each Common.Sleep and continue when
 * resumed.
 */
package com.brivaro.app;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.bitmapcreator;

import com.sylavio.activity.StartActivity2;
import com.sylavio.amir_progressdialog.Amir_ProgressDialog;
import com.sylavio.amir_progressdialog.Amir_ProgressDialogStyle;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import giuseppe.salvi.icos.library.ICOSSlideAnimation;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * The class is also found by name at run time: _dialogs_rtl builds the application package name
 * plus ".c" and calls isRTL on it, so renaming the class, or an application package other than
 * com.brivaro.app, breaks that lookup.
 */
public class c {
    /**
     * Every helper below is static, and each ResumableSub is created with a null parent rather
     * than with this instance.
     */
    private static c mostCurrent = new c();
    /**
     * These typefaces stay null until _process_globals loads them; _menuchange2, _menuchange3 and
     * _nonet dereference _irs and _creat_player dereferences _irsul, so calling any of those first
     * throws a NullPointerException.
     */
    public static TypefaceWrapper _irs = null;
    public static TypefaceWrapper _irsb = null;
    public static TypefaceWrapper _irsul = null;
    /**
     * Gravity masks built in _process_globals, where the bit arithmetic that decides their
     * alignment is worked through; until then each is 0.
     */
    public static int _rcenter = 0;
    public static int _lcenter = 0;
    public static int _tcenter = 0;
    /**
     * Set by _nonet when it builds the overlay, with _isnonetprimery taking the caller's flag, and
     * both cleared again by _nonetclose and by _process_globals.
     */
    public static boolean _isnonetshow = false;
    public static boolean _isnonetprimery = false;
    public Common __c = null;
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

    public static Object getObject() {
        // Every helper here is a static call on the class, so there is no module instance to hand
        // out and any caller asking for one gets this exception.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Shrinks the view to nothing around its pivot: scaleX and scaleY each run linearly from 1 to
     * 0 over _dur milliseconds. The view stays visible at zero scale; ResumableSub_player_now_hide
     * hides its panels separately once the same 250 ms have passed.
     */
    public static String _animscalehide(BA _ba, ConcreteViewWrapper _v, int _dur) throws Exception {
        AnimatorSet _a = new AnimatorSet();
        ObjectAnimator _a1 = new ObjectAnimator();
        ObjectAnimator _a2 = new ObjectAnimator();
        _a1.InitializeFloat(_ba, _v.getObject(), "scaleX", 1.0F, 0.0F, "AObj");
        _a2.InitializeFloat(_ba, _v.getObject(), "scaleY", 1.0F, 0.0F, "AObj");
        _a1.setDuration(_dur);
        _a2.setDuration(_dur);
        _a1.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _a2.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        // Play(...).with(...) starts both animators at the same moment, so width and height shrink
        // in step and the view keeps its proportions throughout.
        _a.Play(_a1).with(_a2);
        _a.Start();
        return "";
    }

    /**
     * Mirror of _animscalehide, growing the view from scale 0 to 1; _player_now_show runs it for
     * 250 ms on the button panel right after making it visible, so the panel grows from a point
     * instead of appearing at full size.
     */
    public static String _animscaleshow(BA _ba, ConcreteViewWrapper _v, int _dur) throws Exception {
        AnimatorSet _a = new AnimatorSet();
        ObjectAnimator _a1 = new ObjectAnimator();
        ObjectAnimator _a2 = new ObjectAnimator();
        _a1.InitializeFloat(_ba, _v.getObject(), "scaleX", 0.0F, 1.0F, "AObj");
        _a2.InitializeFloat(_ba, _v.getObject(), "scaleY", 0.0F, 1.0F, "AObj");
        _a1.setDuration(_dur);
        _a2.setDuration(_dur);
        _a1.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _a2.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _a.Play(_a1).with(_a2);
        _a.Start();
        return "";
    }

    /**
     * Returns the absolute gap between two millisecond times, so argument order does not matter:
     * both _between(ba, 90000000, 0) and _between(ba, 0, 90000000) return 90000000.
     */
    public static long _between(BA _ba, long _dt1, long _dt2) throws Exception {
        long _diff = (long) Common.Abs(_dt1 - _dt2);
        // days, hours and minutes are computed but only the raw difference is returned
        int _days = (int) Common.Floor(_diff / 8.64E07);
        // Worked example for the breakdown: 90,061,000 ms gives 1 day, a day remainder of
        // 3,661,000 and so 1 hour, and an hour remainder of 61,000 and so 1 minute. The hour
        // remainder is taken from the whole difference, which gives the same minutes because a day
        // is an exact multiple of an hour.
        double _dayrest = _diff % 86400000L;
        int _hours = (int) Common.Floor(_dayrest / 3.6E06);
        double _hourrest = _diff % 3600000L;
        int _minutes = (int) Common.Floor(_hourrest / 60000.0);
        return _diff;
    }

    /**
     * Lifts a view visually: from API 21 on (SDK above 20) it sets a 4dip elevation through
     * reflection, which also draws a shadow; older versions have no elevation, so the view is
     * moved to the end of its parent's drawing order instead.
     */
    public static String _bring_up(BA _ba, ConcreteViewWrapper _pnl) throws Exception {
        if (Phone.getSdkVersion() > 20) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pnl.getObject()))
                    .RunMethod("setElevation", new Object[]{(float) Common.DipToCurrent(4)});
        } else {
            _pnl.BringToFront();
        }
        return "";
    }

    /**
     * Same as _bring_up but with a caller-chosen elevation; _val goes straight to setElevation as
     * pixels, so callers convert from dip first, as _prb_creat does with DipToCurrent(30).
     */
    public static String _bring_up2(BA _ba, ConcreteViewWrapper _pnl, int _val) throws Exception {
        if (Phone.getSdkVersion() > 20) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pnl.getObject()))
                    .RunMethod("setElevation", new Object[]{(float) _val});
        } else {
            _pnl.BringToFront();
        }
        return "";
    }

    /**
     * Loads an asset image sampled down toward the activity's full width and height before showing
     * it, so a large asset is not decoded at its full size. _dir is the asset's file name, passed
     * with the assets folder as directory.
     */
    public static String _btm(BA _ba, String _dir, ImageViewWrapper _img) throws Exception {
        _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), _dir, Common.PerXToCurrent(100.0F, _ba),
                Common.PerYToCurrent(100.0F, _ba)).getObject());
        return "";
    }

    /**
     * Draws _bmp scaled to fill the whole ImageView, trimming the excess on one axis equally from
     * both sides. For a 400x200 bitmap in a 100x100 view, 2.0 > 1.0, so x = (400 - 1.0 * 200) / 2
     * = 100 and the source (100,0)-(300,200) is drawn into (0,0)-(100,100). The view must already
     * be laid out, because its width and height set both the destination and the ratio.
     */
    public static String _center_crop_bitmap(BA _ba, CanvasWrapper.BitmapWrapper _bmp, ImageViewWrapper _View1)
            throws Exception {
        CanvasWrapper _c = new CanvasWrapper();
        // The canvas paints onto the ImageView's background, not into _bmp, which is only read as
        // the source.
        _c.Initialize(_View1.getObject());
        CanvasWrapper.RectWrapper _r_dest = new CanvasWrapper.RectWrapper();
        CanvasWrapper.RectWrapper _r_bmp = new CanvasWrapper.RectWrapper();
        _r_dest.Initialize(0, 0, _View1.getWidth(), _View1.getHeight());
        // A relatively wider bitmap keeps its full height and loses equal strips at the sides;
        // otherwise it keeps its full width and loses strips at top and bottom. Equal ratios take
        // the second branch with a cut of 0.
        if ((double) _bmp.getWidth() / _bmp.getHeight() > (double) _View1.getWidth() / _View1.getHeight()) {
            int _x = (int) ((_bmp.getWidth()
                    - (double) _View1.getWidth() / _View1.getHeight() * _bmp.getHeight()) / 2.0);
            _r_bmp.Initialize(_x, 0, _bmp.getWidth() - _x, _bmp.getHeight());
        } else {
            int _y = (int) ((_bmp.getHeight()
                    - (double) _View1.getHeight() / _View1.getWidth() * _bmp.getWidth()) / 2.0);
            _r_bmp.Initialize(0, _y, _bmp.getWidth(), _bmp.getHeight() - _y);
        }
        _c.DrawBitmap(_bmp.getObject(), _r_bmp.getObject(), _r_dest.getObject());
        // Invalidate asks the view to redraw so the new drawing appears now rather than at some
        // later redraw.
        _View1.Invalidate();
        return "";
    }

    /**
     * Performs the same crop as _center_crop_bitmap, then returns whatever getBitmap reports for
     * the view after drawing, wrapped as a BitmapWrapper.
     */
    public static CanvasWrapper.BitmapWrapper _center_crop_bitmap2(BA _ba, CanvasWrapper.BitmapWrapper _bmp,
            ImageViewWrapper _View1) throws Exception {
        CanvasWrapper _c = new CanvasWrapper();
        _c.Initialize(_View1.getObject());
        CanvasWrapper.RectWrapper _r_dest = new CanvasWrapper.RectWrapper();
        CanvasWrapper.RectWrapper _r_bmp = new CanvasWrapper.RectWrapper();
        _r_dest.Initialize(0, 0, _View1.getWidth(), _View1.getHeight());
        if ((double) _bmp.getWidth() / _bmp.getHeight() > (double) _View1.getWidth() / _View1.getHeight()) {
            int _x = (int) ((_bmp.getWidth()
                    - (double) _View1.getWidth() / _View1.getHeight() * _bmp.getHeight()) / 2.0);
            _r_bmp.Initialize(_x, 0, _bmp.getWidth() - _x, _bmp.getHeight());
        } else {
            int _y = (int) ((_bmp.getHeight()
                    - (double) _View1.getHeight() / _View1.getWidth() * _bmp.getWidth()) / 2.0);
            _r_bmp.Initialize(0, _y, _bmp.getWidth(), _bmp.getHeight() - _y);
        }
        _c.DrawBitmap(_bmp.getObject(), _r_bmp.getObject(), _r_dest.getObject());
        _View1.Invalidate();
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                _View1.getBitmap());
    }

    /**
     * Applies _clr as a tint on a drawable wrapping _b and returns a new bitmap of the tinted
     * drawable: every pixel that is not transparent gets _clr.
     */
    public static CanvasWrapper.BitmapWrapper _change_bitmap_color(BA _ba, CanvasWrapper.BitmapWrapper _b, int _clr)
            throws Exception {
        AppCompatBase _a = new AppCompatBase();
        BitmapDrawable _d = new BitmapDrawable();
        _d.Initialize(_b.getObject());
        // The tint takes effect when the drawable is drawn, which happens onto _out below.
        _a.SetDrawableTint(_d.getObject(), _clr);
        // A fresh ARGB_8888 bitmap of the source size keeps an alpha channel, so areas that are
        // transparent in _b stay transparent in the result.
        Bitmap _out = Bitmap.createBitmap((int) _b.getWidth(), _b.getHeight(), Bitmap.Config.ARGB_8888);
        ((android.graphics.drawable.Drawable) _d.getObject()).setBounds(0, 0, _out.getWidth(), _out.getHeight());
        ((android.graphics.drawable.Drawable) _d.getObject()).draw(new android.graphics.Canvas(_out));
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _out);
    }

    /**
     * Recolours pixel by pixel instead of with a tint: each pixel of a copy the size of _bm is
     * visited once, so a 100x100 image costs 10,000 checks, and every pixel that _istransparent
     * reports as not transparent is set to _clr. The result comes from the creator, so _bm keeps
     * its own pixels.
     */
    public static B4XViewWrapper.B4XBitmapWrapper _changeimagecolor(BA _ba, B4XViewWrapper.B4XBitmapWrapper _bm,
            int _clr) throws Exception {
        bitmapcreator _bc = new bitmapcreator();
        // Initialized with the process context when this BA has one, otherwise with _ba itself,
        // the same choice this module makes for every resumable sub and exception record.
        _bc._initialize(_ba.processBA != null ? _ba.processBA : _ba, (int) _bm.getWidth(), (int) _bm.getHeight());
        _bc._copypixelsfrombitmap(_bm);
        int _ylimit = _bc._mheight - 1;
        for (int _y = 0; _y <= _ylimit; _y++) {
            int _xlimit = _bc._mwidth - 1;
            for (int _x = 0; _x <= _xlimit; _x++) {
                if (!_bc._istransparent(_x, _y)) {
                    _bc._setcolor(_x, _y, _clr);
                }
            }
        }
        return _bc._getbitmap();
    }

    /**
     * Sets extra spacing between letters by calling setLetterSpacing through reflection; the value
     * is in em units, so 0.1 adds a tenth of the text size between characters. The
     * "java.lang.float" type name selects the primitive float parameter.
     */
    public static String _changeletterspace(BA _ba, ConcreteViewWrapper _v, float _lsp) throws Exception {
        Reflection _r = new Reflection();
        _r.Target = _v.getObject();
        _r.RunMethod4("setLetterSpacing", new Object[]{_lsp}, new String[]{"java.lang.float"});
        return "";
    }

    /**
     * Turns the library's click effect on or off for the view according to _select; _setripple
     * makes the identical call.
     */
    public static String _click_effect(BA _ba, ConcreteViewWrapper _v, boolean _select) throws Exception {
        new AppCompatBase().SetClickEffect(_ba, _v.getObject(), _select);
        return "";
    }

    /**
     * Click handler for the close label built in _creat_player. The sender must be a label whose
     * tag is the holder panel, which _creat_player sets on that label, so the tag can be turned
     * back into a panel and passed to _player_now_hide. Afterwards the "deletall" sub of
     * player_service is called.
     */
    public static String _close_click(BA _ba) throws Exception {
        LabelWrapper _p = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(_ba));
        _player_now_hide(_ba,
                (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.getTag()));
        Common.CallSubNew(_ba.processBA != null ? _ba.processBA : _ba, player_service.getObject(), "deletall");
        return "";
    }

    /**
     * Inserts thousands separators by scanning right to left and counting digits; non-digit
     * characters are passed over without resetting the count, and no comma goes before the first
     * character. Trace for "1234567": 7 and 6 raise _k to 2; at 5 (index 4) a comma goes before
     * it, giving "1234,567"; 4 and 3 count again; at 2 (index 1) the text becomes "1,234,567"; at
     * 1, index 0, nothing is added. "123" stays "123".
     */
    public static String _commanumbersplit(BA _ba, String _str) throws Exception {
        int _i = _str.length() - 1;
        int _k = 0;
        for (; _i >= 0; _i--) {
            if (Common.IsNumber(BA.ObjectToString(_str.charAt(_i)))) {
                if (_k < 2) {
                    _k++;
                } else if (_k == 2 && _i != 0) {
                    // The comma is inserted left of _i, so the characters still to be scanned keep
                    // their indices and the backward scan continues correctly with _i - 1.
                    _str = _str.substring(0, _i) + "," + _str.substring(_i, _str.length());
                    // The digit that triggered the insert is the third of its group, so restarting
                    // at 0 lets the next two digits count and the third trigger again.
                    _k = 0;
                }
            }
        }
        return _str;
    }

    /**
     * Leaves _main holding exactly the entries of _sub, copied by index in _sub's order.
     * Initialize gives _main a new empty map first, so nothing it held before survives the copy.
     */
    public static String _copy_map(BA _ba, Map _sub, Map _main) throws Exception {
        _main.Initialize();
        _main.Clear();
        int _limit = _main.getSize() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _main.Remove(_main.GetKeyAt(_i));
        }
        int _sublimit = _sub.getSize() - 1;
        for (int _i = 0; _i <= _sublimit; _i++) {
            _main.Put(_sub.GetKeyAt(_i), _sub.GetValueAt(_i));
        }
        return "";
    }

    /**
     * Builds a full-screen holder with two hidden panels. Child 0 is the 15%x square button panel
     * at 80%x, and child 1 is the 38%x by 10%x info bar at 40%x. _bottomoffset is the distance
     * of both from the bottom of the screen. _player_now_show and _player_now_hide expect the
     * returned panel.
     */
    public static PanelWrapper _creat_player(BA _ba, ActivityWrapper _ma, int _bottomoffset) throws Exception {
        // The holder spans the whole activity, since -1 for width and height means fill the
        // parent, so the two child panels can be placed in screen coordinates.
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(_ba, "");
        _ma.AddView(_p.getObject(), 0, 0, -1, -1);

        PanelWrapper _p1 = new PanelWrapper();
        // The button panel's top is _bottomoffset above the screen's bottom edge, at 80%x from the
        // left, and it is a 15%x square on both axes, so it stays square on any screen shape.
        _pnlcreate(_ba, _p1, "",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p.getObject()),
                Common.PerXToCurrent(80.0F, _ba), Common.PerYToCurrent(100.0F, _ba) - _bottomoffset,
                Common.PerXToCurrent(15.0F, _ba), Common.PerXToCurrent(15.0F, _ba));
        // GradientDrawable limits a corner radius to half the shorter side, so 500 px turns this
        // 15%x square into a circle (162 px wide on a 1080 px screen) and the info bar below into
        // a pill.
        _p1.setBackground(_gradient(_ba, Colors.White, Colors.White, 500, false).getObject());
        _p1.setElevation(Common.DipToCurrent(10));
        // Clipping to the outline keeps the child labels inside the rounded background; the
        // outline comes from the background, so this runs after it is set.
        _setcliptooutline(_ba, _p1);
        // _l1 covers the button as child 0 with a translucent colour; _l2, added next, is child 1
        // and is the label whose glyph _player_now_show replaces by index, so adding a view before
        // it shifts that index.
        LabelWrapper _l1 = new LabelWrapper();
        _setlblset(_ba, _l1, "",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p1.getObject()),
                0, 0, -1, -1, "", Gravity.CENTER,
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.getMATERIALICONS()), 3, -16751315);
        _l1.setColor(-503316481);
        LabelWrapper _l2 = new LabelWrapper();
        _setlblset(_ba, _l2, "play_now_button",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p1.getObject()),
                0, 0, -1, -1, BA.ObjectToString(Common.Chr(57399)), Gravity.CENTER,
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.getMATERIALICONS()), 32, -16751315);

        PanelWrapper _p2 = new PanelWrapper();
        _pnlcreate(_ba, _p2, "",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p.getObject()),
                Common.PerXToCurrent(40.0F, _ba),
                Common.PerYToCurrent(100.0F, _ba) - _bottomoffset + Common.PerXToCurrent(2.5F, _ba),
                Common.PerXToCurrent(38.0F, _ba), Common.PerXToCurrent(10.0F, _ba));
        _p2.setBackground(_gradient(_ba, Colors.White, Colors.White, 500, false).getObject());
        _p2.setElevation(Common.DipToCurrent(10));
        // _player_now_show reads children 1 and 2 of _p2, the two open_player labels, by index.
        // Adding, removing or reordering the labels of _p2 changes which views it writes to.
        LabelWrapper _l4 = new LabelWrapper();
        _setlblset(_ba, _l4, "",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p2.getObject()),
                0, 0, -1, -1, "", Gravity.CENTER,
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.getMATERIALICONS()), 3, -16751315);
        _l4.setColor(-234881025);
        // This open_player label gets the title; the one 4.7%x lower gets the subtitle, set at
        // sizes 12 and 9.
        _setlblset(_ba, new LabelWrapper(), "open_player",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p2.getObject()),
                Common.PerXToCurrent(10.0F, _ba), Common.PerXToCurrent(0.3F, _ba), Common.PerXToCurrent(25.0F, _ba),
                Common.PerXToCurrent(5.0F, _ba), "", _rcenter, _irsul, 12, -16751315);
        _setlblset(_ba, new LabelWrapper(), "open_player",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p2.getObject()),
                Common.PerXToCurrent(10.0F, _ba), Common.PerXToCurrent(4.7F, _ba), Common.PerXToCurrent(25.0F, _ba),
                Common.PerXToCurrent(5.0F, _ba), "", _rcenter, _irsul, 9, -5526613);
        LabelWrapper _l3 = new LabelWrapper();
        // _l3 is a 10%x wide strip at the bar's left edge, added last; its events use the
        // "close_pl" name.
        _setlblset(_ba, _l3, "close_pl",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p2.getObject()),
                0, 0, Common.PerXToCurrent(10.0F, _ba), -1, BA.ObjectToString(Common.Chr(58829)), Gravity.CENTER,
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.getMATERIALICONS()), 15, -5526613);
        _setcliptooutline(_ba, _p2);
        // _close_click reads this tag to get back to the holder panel from the clicked label.
        _l3.setTag(_p.getObject());
        // Both panels start hidden; _player_now_show reveals them and runs its entrance animation
        // only while the button panel is hidden.
        _p1.setVisible(false);
        _p2.setVisible(false);
        return _p;
    }

    /**
     * Calls Bitmap.createScaledBitmap through reflection; the final true turns on filtering, which
     * smooths the scaled pixels. The aspect ratio is not kept: the output is exactly _outwidth by
     * _outheight.
     */
    public static CanvasWrapper.BitmapWrapper _createscaledbitmap(BA _ba, CanvasWrapper.BitmapWrapper _bmpin,
            int _outwidth, int _outheight) throws Exception {
        Reflection _r = new Reflection();
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) _r.RunStaticMethod("android.graphics.Bitmap", "createScaledBitmap",
                new Object[]{_bmpin.getObject(), _outwidth, _outheight, true},
                new String[]{"android.graphics.Bitmap", "java.lang.int", "java.lang.int", "java.lang.boolean"}));
    }

    /**
     * Deletes a fixed set of stored user and address files from the internal folder. Each name is
     * checked first, so a file that is absent is simply skipped, and the order of deletions has no
     * effect. The "kol" and "cats" files read elsewhere in this module are left in place.
     */
    public static String _delet_all(BA _ba) throws Exception {
        if (File.Exists(File.getDirInternal(), "uid")) {
            File.Delete(File.getDirInternal(), "uid");
        }
        if (File.Exists(File.getDirInternal(), "name")) {
            File.Delete(File.getDirInternal(), "name");
        }
        if (File.Exists(File.getDirInternal(), "ostan")) {
            File.Delete(File.getDirInternal(), "ostan");
        }
        if (File.Exists(File.getDirInternal(), "shahr")) {
            File.Delete(File.getDirInternal(), "shahr");
        }
        if (File.Exists(File.getDirInternal(), "address")) {
            File.Delete(File.getDirInternal(), "address");
        }
        if (File.Exists(File.getDirInternal(), "postcode")) {
            File.Delete(File.getDirInternal(), "postcode");
        }
        if (File.Exists(File.getDirInternal(), "phone")) {
            File.Delete(File.getDirInternal(), "phone");
        }
        if (File.Exists(File.getDirInternal(), "MDU")) {
            File.Delete(File.getDirInternal(), "MDU");
        }
        if (File.Exists(File.getDirInternal(), "num")) {
            File.Delete(File.getDirInternal(), "num");
        }
        if (File.Exists(File.getDirInternal(), "chosepic")) {
            File.Delete(File.getDirInternal(), "chosepic");
        }
        if (File.Exists(File.getDirInternal(), "imgprof.jpg")) {
            File.Delete(File.getDirInternal(), "imgprof.jpg");
        }
        return "";
    }

    /**
     * Shows the dialog configured in _b after aligning it for the current locale. When isRTL
     * reports a locale that is not right to left, content, buttons, title, items and stacked
     * buttons all get END gravity; for a right-to-left locale the builder is shown unchanged. The
     * shown dialog is returned.
     */
    public static MaterialDialogWrapper _dialogs_rtl(BA _ba, MaterialDialogBuilderWrapper _b) throws Exception {
        JavaObject _j = new JavaObject();
        // isRTL() of this class is called by reflection
        _j.InitializeStatic(B4AApplication.getPackageName() + ".c");
        // RunMethod returns a boxed Boolean, so equals(true) compares it with a boxed true and a
        // false result enters this branch.
        if (!_j.RunMethod("isRTL", (Object[]) Common.Null).equals(true)) {
            _b.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
        }
        return _b.Show();
    }

    /**
     * Hides the vertical scroll bar while scrolling still works; the value travels as the string
     * "false" and the type name tells the reflection library to pass it as a boolean.
     */
    public static String _disablescroolbar(BA _ba, ScrollViewWrapper _scrlv) throws Exception {
        Reflection _r = new Reflection();
        _r.Target = _scrlv.getObject();
        _r.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        return "";
    }

    /**
     * Same as _disablescroolbar but for the horizontal scroll bar of a HorizontalScrollView.
     */
    public static String _disablescroolbarh(BA _ba, HorizontalScrollViewWrapper _scrlv) throws Exception {
        Reflection _r = new Reflection();
        _r.Target = _scrlv.getObject();
        _r.RunMethod2("setHorizontalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        return "";
    }

    /**
     * Calls finish on the activity object held in log_in._obj. Any exception is stored as the last
     * exception instead of being thrown, so callers go on even when that activity cannot be
     * finished.
     */
    public static String _finish_login(BA _ba) throws Exception {
        try {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), log_in._obj))
                    .RunMethod("finish", (Object[]) Common.Null);
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
        }
        return "";
    }

    /**
     * Draws _bmp as large as it fits inside the view while keeping its aspect ratio, centred with
     * bands on one axis. A 400x200 bitmap in a 100x100 view has ratio 2.0 > 1.0, so offset = (100
     * - 0.5 * 100) / 2 = 25 and the whole bitmap is drawn into (0,25)-(100,75).
     */
    public static String _fitcenterbitmap(BA _ba, CanvasWrapper.BitmapWrapper _bmp, ImageViewWrapper _View1)
            throws Exception {
        CanvasWrapper _c = new CanvasWrapper();
        _c.Initialize(_View1.getObject());
        CanvasWrapper.RectWrapper _r_dest = new CanvasWrapper.RectWrapper();
        // A relatively wider bitmap spans the full width with bands above and below; otherwise it
        // spans the full height with bands at the sides.
        if ((double) _bmp.getWidth() / _bmp.getHeight() > (double) _View1.getWidth() / _View1.getHeight()) {
            int _offset = (int) ((_View1.getHeight()
                    - (double) _bmp.getHeight() / _bmp.getWidth() * _View1.getWidth()) / 2.0);
            _r_dest.Initialize(0, _offset, _View1.getWidth(), _View1.getHeight() - _offset);
        } else {
            int _offset = (int) ((_View1.getWidth()
                    - (double) _bmp.getWidth() / _bmp.getHeight() * _View1.getHeight()) / 2.0);
            _r_dest.Initialize(_offset, 0, _View1.getWidth() - _offset, _View1.getHeight());
        }
        // A null source rectangle draws the complete bitmap, scaled into the destination.
        _c.DrawBitmap(_bmp.getObject(), (Rect) Common.Null, _r_dest.getObject());
        _View1.Invalidate();
        return "";
    }

    /**
     * Performs the same fit as _fitcenterbitmap, then returns whatever getBitmap reports for the
     * view after drawing.
     */
    public static CanvasWrapper.BitmapWrapper _fitcenterbitmap2(BA _ba, CanvasWrapper.BitmapWrapper _bmp,
            ImageViewWrapper _View1) throws Exception {
        CanvasWrapper _c = new CanvasWrapper();
        _c.Initialize(_View1.getObject());
        CanvasWrapper.RectWrapper _r_dest = new CanvasWrapper.RectWrapper();
        if ((double) _bmp.getWidth() / _bmp.getHeight() > (double) _View1.getWidth() / _View1.getHeight()) {
            int _offset = (int) ((_View1.getHeight()
                    - (double) _bmp.getHeight() / _bmp.getWidth() * _View1.getWidth()) / 2.0);
            _r_dest.Initialize(0, _offset, _View1.getWidth(), _View1.getHeight() - _offset);
        } else {
            int _offset = (int) ((_View1.getWidth()
                    - (double) _bmp.getWidth() / _bmp.getHeight() * _View1.getHeight()) / 2.0);
            _r_dest.Initialize(_offset, 0, _View1.getWidth() - _offset, _View1.getHeight());
        }
        _c.DrawBitmap(_bmp.getObject(), (Rect) Common.Null, _r_dest.getObject());
        _View1.Invalidate();
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                _View1.getBitmap());
    }

    /**
     * From API 17 on (SDK_INT above 16), sets the view's layout direction to right to left, which
     * mirrors how it lays out its content; earlier versions have no setLayoutDirection, so nothing
     * happens there. The constant is read from View by reflection.
     */
    public static String _force_rtlsupported4view(BA _ba, ConcreteViewWrapper _v) throws Exception {
        JavaObject _buildclass = new JavaObject();
        JavaObject _viewclass = new JavaObject();
        _viewclass.InitializeStatic("android.view.View");
        if (BA.ObjectToNumber(_buildclass.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16.0) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()))
                    .RunMethod("setLayoutDirection", new Object[]{_viewclass.GetField("LAYOUT_DIRECTION_RTL")});
        }
        return "";
    }

    /**
     * Same check as _force_rtlsupported4view, but forces left-to-right layout direction.
     */
    public static String _forceltrsupported(BA _ba, ConcreteViewWrapper _v) throws Exception {
        JavaObject _buildclass = new JavaObject();
        JavaObject _viewclass = new JavaObject();
        _viewclass.InitializeStatic("android.view.View");
        if (BA.ObjectToNumber(_buildclass.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16.0) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()))
                    .RunMethod("setLayoutDirection", new Object[]{_viewclass.GetField("LAYOUT_DIRECTION_LTR")});
        }
        return "";
    }

    /**
     * Builds a six-character string from six SecureRandom draws, indexes 0 to 5, over a
     * 65-character alphabet of upper and lower case letters, "@", "%", "#" and digits. Characters
     * may repeat, giving 65^6, about 75.4 billion, possible results.
     */
    public static String _generatekey(BA _ba) throws Exception {
        String _chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@%#0123456789";
        SecureRandom _random = new SecureRandom();
        String _k = "";
        for (int _i = 0; _i <= 5; _i++) {
            // nextInt(length) returns 0 to 64, so every draw is a valid index into the alphabet.
            _k = _k + BA.ObjectToString(_chars.charAt(_random.nextInt(_chars.length())));
        }
        return _k;
    }

    /**
     * Follows "parent" links through the JSON array in the internal file "cats", whose elements
     * hold "id" and "parent", until an element with parent 0 is reached, and returns that
     * element's id. With [{"id":5,"parent":2},{"id":2,"parent":0}] the first pass finds 5 and
     * moves to 2, the second finds parent 0 and returns 2; an id that is already a root returns
     * itself.
     */
    public static int _get_par(BA _ba, int _id) throws Exception {
        int _i = 0;
        boolean _b = false;
        int _par;
        // walks up the "parent" chain of the stored categories until a root is found
        while (_i <= 1000) {
            // Each pass reads and parses the whole file again and scans it from the start.
            JSONParser _p = new JSONParser();
            _p.Initialize(File.ReadString(File.getDirInternal(), "cats"));
            BA.IterableList _l = _p.NextArray();
            int _size = _l.getSize();
            int _index = 0;
            while (true) {
                if (_index >= _size) {
                    // An id not present sets _par to _id, so the same id is kept for every
                    // remaining pass until the limit ends the loop and it is returned.
                    _par = _id;
                    break;
                }
                Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _l.Get(_index));
                _par = (int) BA.ObjectToNumber(_m.Get("parent"));
                // _par is read from each element, but the scan stops at the first element whose id
                // matches, so with duplicate ids the earliest one decides.
                if ((int) BA.ObjectToNumber(_m.Get("id")) != _id) {
                    _index++;
                    continue;
                }
                if (_par == 0) {
                    _b = true;
                    _par = _id;
                }
                break;
            }
            if (_b) {
                return _par;
            }
            _i++;
            // The 1001-pass limit ends cycles: with 3 pointing to 4 and 4 to 3, a start of 3
            // alternates and, after the last pass, returns 4.
            _id = _par;
        }
        return _id;
    }

    /**
     * Reads the language of the system-wide configuration from Resources.getSystem, not the app's
     * own resources, and returns its language code, such as "en".
     */
    public static String _getdevicelanguage(BA _ba) throws Exception {
        JavaObject _jo = new JavaObject();
        _jo.InitializeStatic("android.content.res.Resources");
        return BA.ObjectToString(_jo.RunMethodJO("getSystem", (Object[]) Common.Null)
                .RunMethodJO("getConfiguration", (Object[]) Common.Null).GetFieldJO("locale")
                .RunMethod("getLanguage", (Object[]) Common.Null));
    }

    /**
     * Measures the label's text as one line in its typeface and size, in pixels; the 1x1 bitmap
     * exists only so a canvas can be created, since nothing is drawn. Line breaks and the label's
     * width play no part.
     */
    public static float _gettextwidth(BA _ba, LabelWrapper _lbl) throws Exception {
        CanvasWrapper _c = new CanvasWrapper();
        CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
        _b.InitializeMutable(1, 1);
        _c.Initialize2(_b.getObject());
        return _c.MeasureStringWidth(_lbl.getText(), _lbl.getTypeface(), _lbl.getTextSize());
    }

    /**
     * Builds a two-colour gradient with corner radius _radus in pixels; _ltr true selects
     * TOP_BOTTOM and false LEFT_RIGHT. Callers here pass the same colour twice, which gives a
     * solid rounded shape.
     */
    public static GradientDrawable _gradient(BA _ba, int _clr1, int _clr2, int _radus, boolean _ltr) throws Exception {
        GradientDrawable _g = new GradientDrawable();
        int[] _colors = {_clr1, _clr2};
        if (_ltr) {
            _g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "TOP_BOTTOM"), _colors);
        } else {
            _g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "LEFT_RIGHT"), _colors);
        }
        _g.setCornerRadius(_radus);
        return _g;
    }

    /**
     * Solid colour drawable from separate alpha, red, green and blue components, each in the range
     * 0 to 255.
     */
    public static ColorDrawable _gradient2(BA _ba, int _a, int _r, int _g, int _b) throws Exception {
        ColorDrawable _d = new ColorDrawable();
        _d.Initialize2(_a, _r, _g, _b);
        return _d;
    }

    /**
     * Starts ResumableSub_hide_key and returns at once; the keyboard is hidden on a later pass of
     * the message loop.
     */
    public static void _hide_key(BA _ba) throws Exception {
        new ResumableSub_hide_key(null, _ba).resume(_ba.processBA != null ? _ba.processBA : _ba, null);
    }

    /**
     * Initializes the given ImageView with event name _nm and adds it to _ma at the given place
     * and size; FILL gravity stretches the image over the whole view without keeping its aspect
     * ratio.
     */
    public static String _imgcreate(BA _ba, ImageViewWrapper _img, String _nm, ActivityWrapper _ma, int _l, int _t,
            int _w, int _h) throws Exception {
        _img.Initialize(_ba, _nm);
        _img.setGravity(Gravity.FILL);
        _ma.AddView(_img.getObject(), _l, _t, _w, _h);
        return "";
    }

    /**
     * Like _imgcreate but creates and returns the view itself; an empty _icon leaves it without a
     * bitmap, otherwise the named asset is loaded unsampled.
     */
    public static ImageViewWrapper _imgcreate2(BA _ba, String _nm, ActivityWrapper _ma, int _l, int _t, int _w, int _h,
            String _icon) throws Exception {
        ImageViewWrapper _img = new ImageViewWrapper();
        _img.Initialize(_ba, _nm);
        _img.setGravity(Gravity.FILL);
        _ma.AddView(_img.getObject(), _l, _t, _w, _h);
        if (_icon.length() > 0) {
            _img.setBitmap(Common.LoadBitmap(File.getDirAssets(), _icon).getObject());
        }
        return _img;
    }

    /**
     * Converts each list element to its string form in order; an empty list gives an empty array.
     */
    public static String[] _list2array(BA _ba, List _l) throws Exception {
        String[] _str = new String[_l.getSize()];
        int _limit = _str.length - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _str[_i] = BA.ObjectToString(_l.Get(_i));
        }
        return _str;
    }

    /**
     * The list needs at least one element, since an empty list gives a negative array length and
     * throws, and each later element needs a "#", or _parts[1] is out of range. Example:
     * ["header", "12#Red"] gives ["Red 12"].
     */
    public static String[] _list2array_imeno(BA _ba, List _l) throws Exception {
        // the first list item is skipped; each other item is "a#b" and becomes "b a"
        String[] _str = new String[_l.getSize() - 1];
        int _length = _str.length;
        for (int _i = 1; _i <= _length; _i++) {
            String[] _parts = Regex.Split("#", BA.ObjectToString(_l.Get(_i)));
            _str[_i - 1] = _parts[1] + " " + _parts[0];
        }
        return _str;
    }

    /**
     * Starts ResumableSub_MarqueeTextView, which sets the label up for scrolling text now and
     * selects it after a short delay.
     */
    public static void _marqueetextview(BA _ba, LabelWrapper _lbltemp) throws Exception {
        new ResumableSub_MarqueeTextView(null, _ba, _lbltemp).resume(_ba.processBA != null ? _ba.processBA : _ba,
                null);
    }

    /**
     * Returns _text styled in _irs at size 13; PopAll closes the open typeface and size spans so
     * the builder is complete.
     */
    public static CSBuilder _menuchange2(BA _ba, String _text, int _size) throws Exception {
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize().Typeface(_irs.getObject()).Size(13).Append(BA.ObjectToCharSequence(_text)).PopAll();
        return _cs;
    }

    /**
     * Builds the same styled text as _menuchange2.
     */
    public static CSBuilder _menuchange3(BA _ba, String _text) throws Exception {
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize().Typeface(_irs.getObject()).Size(13).Append(BA.ObjectToCharSequence(_text)).PopAll();
        return _cs;
    }

    /**
     * Reduces the activity's height by the navigation bar's height when _navigationbarexists
     * reports a bar, so the layout ends above it.
     */
    public static String _navigation_height(BA _ba, ActivityWrapper _ma) throws Exception {
        if (_navigationbarexists(_ba)) {
            AppCompatBase _b = new AppCompatBase();
            _ma.setHeight(_ma.getHeight() - _b.GetNavigationBarHeight(_ba));
        }
        return "";
    }

    /**
     * Reports a navigation bar unless the device has both a hardware BACK and a hardware HOME key:
     * both keys give false, and only BACK, only HOME or neither give true.
     */
    public static boolean _navigationbarexists(BA _ba) throws Exception {
        JavaObject _kcm = new JavaObject();
        _kcm.InitializeStatic("android.view.KeyCharacterMap");
        boolean _hasback = BA.ObjectToBoolean(_kcm.RunMethod("deviceHasKey", new Object[]{KeyCodes.KEYCODE_BACK}));
        boolean _hashome = BA.ObjectToBoolean(_kcm.RunMethod("deviceHasKey", new Object[]{KeyCodes.KEYCODE_HOME}));
        return Common.Not(_hasback && _hashome);
    }

    /**
     * Builds the no-network overlay on _ma and animates it in, returning the full-screen holder
     * that _nonetclose needs later. The holder dims the screen and holds one card with two message
     * labels and a "retry" label.
     */
    public static PanelWrapper _nonet(BA _ba, ActivityWrapper _ma, boolean _b) throws Exception {
        _isnonetshow = true;
        _isnonetprimery = _b;
        PanelWrapper _main = new PanelWrapper();
        _pnlcreate(_ba, _main, "", _ma, 0, 0, -1, -1);
        _main.setColor(2013265920);
        // The holder starts hidden so SetVisibleAnimated below can fade it in.
        _main.setVisible(false);

        PanelWrapper _p1 = new PanelWrapper();
        // The card is 90%x wide with a 5%x margin each side, and its top is 90%x above the bottom
        // while it is 85%x tall, leaving 5%x below it; on a 1080x1920 screen it spans 972 px from
        // y 948 to 1866.
        _pnlcreate(_ba, _p1, "",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _main.getObject()),
                Common.PerXToCurrent(5.0F, _ba), Common.PerYToCurrent(100.0F, _ba) - Common.PerXToCurrent(90.0F, _ba),
                Common.PerXToCurrent(90.0F, _ba), Common.PerXToCurrent(85.0F, _ba));
        _p1.setBackground(_gradient(_ba, -197380, -197380, Common.DipToCurrent(10), true).getObject());
        _p1.setElevation(Common.DipToCurrent(4));
        _p1.setVisible(false);

        LabelWrapper _l = new LabelWrapper();
        _setlblset(_ba, _l, "",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p1.getObject()),
                0, Common.PerXToCurrent(36.0F, _ba), -1, Common.PerXToCurrent(10.0F, _ba),
                "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637",
                Gravity.CENTER, _irs, 20, -10197916);
        _setlblset(_ba, new LabelWrapper(), "",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p1.getObject()),
                0, Common.PerXToCurrent(48.0F, _ba), -1, Common.PerXToCurrent(7.0F, _ba),
                "\u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f",
                _tcenter, _irs, 15, -10197916);
        LabelWrapper _retry = new LabelWrapper();
        // The "retry" label raises its click events under that name in the module whose BA is
        // passed in; this method does not handle them.
        _setlblset(_ba, _retry, "retry",
                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _p1.getObject()),
                Common.PerXToCurrent(10.0F, _ba), Common.PerXToCurrent(65.0F, _ba), Common.PerXToCurrent(70.0F, _ba),
                Common.PerXToCurrent(13.0F, _ba), "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                Gravity.CENTER, _irs, 15, Colors.White);
        _retry.setBackground(_gradient(_ba, -3997696, -3997696, Common.DipToCurrent(10), false).getObject());
        // The holder fades in over 500 ms while _somup slides the card up 5%x into place in the
        // same time; _nonetclose reaches the card as the holder's child 0.
        _main.SetVisibleAnimated(500, true);
        _somup(_ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _p1.getObject()), 500, true);
        return _main;
    }

    /**
     * Reverses _nonet: the holder fades out and the card slides down 5%x over 500 ms, and the
     * flags are cleared at once, before the animations finish. The holder stays in the layout,
     * hidden; _main must be the panel _nonet returned.
     */
    public static String _nonetclose(BA _ba, PanelWrapper _main) throws Exception {
        _main.SetVisibleAnimated(500, false);
        _somup(_ba, _main.GetView(0), 500, false);
        _isnonetshow = false;
        _isnonetprimery = false;
        return "";
    }

    /**
     * Starts ResumableSub_player_now_hide; _par must be the holder from _creat_player.
     */
    public static void _player_now_hide(BA _ba, PanelWrapper _par) throws Exception {
        new ResumableSub_player_now_hide(null, _ba, _par).resume(_ba.processBA != null ? _ba.processBA : _ba, null);
    }

    /**
     * Reveals the player built by _creat_player and refreshes its texts; _par must be that holder,
     * with the button panel as child 0 and the info bar as child 1. The entrance animation runs
     * only while the button panel is hidden, so repeat calls only update title, subtitle and
     * glyph.
     */
    public static String _player_now_show(BA _ba, PanelWrapper _par) throws Exception {
        PanelWrapper _par1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _par.GetView(0).getObject());
        PanelWrapper _par2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _par.GetView(1).getObject());
        if (!_par1.getVisible()) {
            _par1.setVisible(true);
            _par2.setVisible(true);
            _animscaleshow(_ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _par1.getObject()), 250);
            _par2.setVisible(true);
            ICOSSlideAnimation _anim = new ICOSSlideAnimation();
            // The bar slides in from 10%x to the right while fading, over 250 ms like the button's
            // scale-up, so both finish together.
            _anim.SlideFadeFromRight(_ba, "", Common.PerXToCurrent(10.0F, _ba), 250L);
            _anim.StartAnim(_par2.getObject());
        }
        LabelWrapper _title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _par2.GetView(1).getObject());
        // The title comes from player_service._map; the subtitle below comes from
        // player_service._map2.
        _title.setText(BA.ObjectToCharSequence(player_service._map.Get("title")));
        LabelWrapper _subtitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _par2.GetView(2).getObject());
        // The web service sends false for a missing speaker. product_main._map must already hold
        // "speaker_title", or calling equals on the missing value throws.
        if (product_main._map.Get("speaker_title").equals(false)) {
            _subtitle.setText(BA.ObjectToCharSequence(player_service._map2.Get("section_title")));
        } else {
            _subtitle.setText(BA.ObjectToCharSequence(player_service._map2.Get("speaker_title")));
        }
        // _par1.GetView(1) is _l2 from _creat_player; it gets one glyph code while playing and
        // another otherwise, the latter being the glyph it starts with.
        LabelWrapper _playbtn = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _par1.GetView(1).getObject());
        // The glyph is only updated while player_service runs. Each player is checked in its own
        // try, so a failure in one is recorded and the other still runs. When both succeed, the
        // _mp_offline result wins because it is written last.
        if (!Common.IsPaused(_ba.processBA == null ? _ba : _ba.processBA, player_service.getObject())) {
            try {
                if (player_service._mp.IsPlaying()) {
                    _playbtn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
                } else {
                    _playbtn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
                }
            } catch (Exception e) {
                (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            }
            try {
                if (player_service._mp_offline.IsPlaying()) {
                    _playbtn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
                } else {
                    _playbtn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
                }
            } catch (Exception e) {
                (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            }
        }
        return "";
    }

    /**
     * Initializes _pnl with event name _name and adds it to _ma; -1 for width or height fills the
     * parent.
     */
    public static String _pnlcreate(BA _ba, PanelWrapper _pnl, String _name, ActivityWrapper _ma, int _l, int _t,
            int _w, int _h) throws Exception {
        _pnl.Initialize(_ba, _name);
        _ma.AddView(_pnl.getObject(), _l, _t, _w, _h);
        return "";
    }

    /**
     * Adds a loading indicator centred on _ma: a red 10%x square at 45%x from the left and 5%x
     * above mid-height, holding a white indeterminate bar. On a 1080x1920 screen it is 108 px at
     * (486, 906). Nothing is returned, so it is reached later only by walking views, as _prb_show
     * and _prb_hide do.
     */
    public static String _prb_creat(BA _ba, ActivityWrapper _ma) throws Exception {
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(_ba, "");
        _ma.AddView(_p.getObject(), Common.PerXToCurrent(45.0F, _ba),
                Common.PerYToCurrent(50.0F, _ba) - Common.PerXToCurrent(5.0F, _ba), Common.PerXToCurrent(10.0F, _ba),
                Common.PerXToCurrent(10.0F, _ba));
        _p.setColor(Colors.Red);
        ProgressBarWrapper _prb = new ProgressBarWrapper();
        _prb.Initialize(_ba, "");
        _prb.setIndeterminate(true);
        _p.AddView(_prb.getObject(), 0, 0, -1, -1);
        _prb.setColor(Colors.White);
        // On API 21 and later the bar gets a 30dip elevation inside the red panel; on older
        // versions it is brought to the front of that panel.
        _bring_up2(_ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _prb.getObject()), Common.DipToCurrent(30));
        return "";
    }

    /**
     * Fades out over 500 ms every ProgressBar anywhere under _ma, not only the one from
     * _prb_creat; other views, including the red panel behind it, keep their visibility. Any
     * exception is stored, not thrown.
     */
    public static String _prb_hide(BA _ba, ActivityWrapper _ma) throws Exception {
        try {
            PanelWrapper _pp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _ma.getObject());
            BA.IterableList _views = _pp.GetAllViewsRecursive();
            int _size = _views.getSize();
            for (int _i = 0; _i < _size; _i++) {
                ConcreteViewWrapper _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new ConcreteViewWrapper(), (View) _views.Get(_i));
                if (_v.getObjectOrNull() instanceof ProgressBar) {
                    ((ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressBarWrapper(),
                            (ProgressBar) _v.getObject())).SetVisibleAnimated(500, false);
                }
            }
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
        }
        return "";
    }

    /**
     * Opposite of _prb_hide: fades in every ProgressBar under _ma over 500 ms, with exceptions
     * stored, not thrown.
     */
    public static String _prb_show(BA _ba, ActivityWrapper _ma) throws Exception {
        try {
            PanelWrapper _pp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _ma.getObject());
            BA.IterableList _views = _pp.GetAllViewsRecursive();
            int _size = _views.getSize();
            for (int _i = 0; _i < _size; _i++) {
                ConcreteViewWrapper _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new ConcreteViewWrapper(), (View) _views.Get(_i));
                if (_v.getObjectOrNull() instanceof ProgressBar) {
                    ((ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressBarWrapper(),
                            (ProgressBar) _v.getObject())).SetVisibleAnimated(500, true);
                }
            }
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
        }
        return "";
    }

    /**
     * Fills the static fonts, gravity masks and overlay flags; it has to run before the builders
     * that use them.
     */
    public static String _process_globals() throws Exception {
        _irs = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.LoadFromAssets("IRANSans(FaNum)_Light.ttf"));
        _irsb = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.LoadFromAssets("iransansmobile(fanum).ttf"));
        _irsul = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.LoadFromAssets("iransansmobile(fanum)_ultralight.ttf"));
        // CENTER is 0x11 and RIGHT 0x05; their OR, 0x15, keeps RIGHT's horizontal bits and adds
        // vertical centring. LEFT (0x03) likewise yields left aligned, vertically centred, while
        // TOP (0x30) already includes the vertical-centre bit, so _tcenter is top aligned and
        // horizontally centred.
        _rcenter = Bit.Or(Gravity.CENTER, Gravity.RIGHT);
        _lcenter = Bit.Or(Gravity.CENTER, Gravity.LEFT);
        _tcenter = Bit.Or(Gravity.CENTER, Gravity.TOP);
        _isnonetshow = false;
        _isnonetprimery = false;
        return "";
    }

    /**
     * Parses the file as one JSON object and returns it as a map; the text is read a second time
     * only for the log call. A missing file, or text whose top level is not a JSON object, makes
     * the call throw. _writemap produces files this can read.
     */
    public static Map _readmap(BA _ba, String _dir, String _file) throws Exception {
        JSONParser _j = new JSONParser();
        _j.Initialize(File.ReadString(_dir, _file));
        Common.LogImpl("015925251", File.ReadString(_dir, _file), 0);
        return _j.NextObject();
    }

    /**
     * Sets the view's rotation in degrees about its pivot, its centre by default; the value
     * replaces any earlier rotation rather than adding to it.
     */
    public static String _rotateview(BA _ba, ConcreteViewWrapper _v, float _x) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()))
                .RunMethod("setRotation", new Object[]{_x});
        return "";
    }

    /**
     * Shows the count stored in internal file "kol" and hides the label when the text is exactly
     * "0"; any other text, such as "00", stays visible.
     */
    public static String _sabad_kol(BA _ba, LabelWrapper _l) throws Exception {
        _l.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirInternal(), "kol")));
        if (_l.getText().equals("0")) {
            _l.setVisible(false);
        } else {
            _l.setVisible(true);
        }
        return "";
    }

    /**
     * Solid rectangle drawable with no corner radius, the same colour at both gradient ends.
     */
    public static GradientDrawable _setbacckgd(BA _ba) throws Exception {
        GradientDrawable _g = new GradientDrawable();
        int[] _colors = {-3997696, -3997696};
        _g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), _colors);
        return _g;
    }

    /**
     * Builds the same drawable as _setbacckgd.
     */
    public static GradientDrawable _setbacckgd2(BA _ba) throws Exception {
        GradientDrawable _g = new GradientDrawable();
        int[] _colors = {-3997696, -3997696};
        _g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), _colors);
        return _g;
    }

    /**
     * Paints a filled, bordered rounded rectangle into a bitmap the size of the view and sets it
     * as background, so the view needs a non-zero laid-out width and height. _radus and _radus2
     * are the x and y corner radii. The stroke is centred on the rectangle's edge, so half of
     * _widt falls outside the bitmap: a 4 px border shows as 2 px.
     */
    public static String _setborderdrawable(BA _ba, ConcreteViewWrapper _v, int _fill, int _color, float _radus,
            float _radus2, float _widt, int _pd) throws Exception {
        CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
        BitmapDrawable _d = new BitmapDrawable();
        CanvasWrapper _c = new CanvasWrapper();
        _b.InitializeMutable(_v.getWidth(), _v.getHeight());
        _c.Initialize2(_b.getObject());
        float _width = _v.getWidth();
        float _height = _v.getHeight();
        JavaObject _rect = new JavaObject();
        _rect.InitializeNewInstance("android.graphics.RectF", new Object[]{0.0F, 0.0F, _width, _height});
        JavaObject _style = new JavaObject();
        _style.InitializeStatic("android.graphics.Paint.Style");
        JavaObject _paint = new JavaObject();
        JavaObject _paint2 = new JavaObject();
        _paint.InitializeNewInstance("android.graphics.Paint", (Object[]) Common.Null);
        _paint.RunMethod("setStrokeWidth", new Object[]{_widt});
        _paint.RunMethod("setColor", new Object[]{_color});
        _paint.RunMethod("setStyle", new Object[]{_style.GetField("STROKE")});
        _paint.RunMethod("setAntiAlias", new Object[]{true});
        _paint2.InitializeNewInstance("android.graphics.Paint", (Object[]) Common.Null);
        _paint2.RunMethod("setColor", new Object[]{_fill});
        _paint2.RunMethod("setAntiAlias", new Object[]{true});
        _paint2.RunMethod("setStyle", new Object[]{_style.GetField("FILL")});
        // The library canvas keeps its Android Canvas in a field named "canvas", read here so
        // drawRoundRect can take the RectF and Paint objects directly.
        JavaObject _canvasjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _c);
        JavaObject _r = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _canvasjo.GetField("canvas"));
        // fill first, then the border on top
        _r.RunMethod("drawRoundRect", new Object[]{_rect.getObject(), _radus, _radus2, _paint2.getObject()});
        _r.RunMethod("drawRoundRect", new Object[]{_rect.getObject(), _radus, _radus2, _paint.getObject()});
        _d.Initialize(_b.getObject());
        // Padding, in pixels on all four sides, is set only when _pd is not -1 and the view's
        // exact class is TextView; subclasses such as EditText or Button report another class name
        // and get none.
        if (_pd != -1 && Common.GetType(_v.getObject()).equals("android.widget.TextView")) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()))
                    .RunMethod("setPadding", new Object[]{_pd, _pd, _pd, _pd});
        }
        _v.setBackground(_d.getObject());
        return "";
    }

    /**
     * A ColorStateList uses the first state that matches, so enabled buttons get _clrenabled and
     * disabled ones get _clrdisabled.
     */
    public static String _setbuttontintlist(BA _ba, ConcreteViewWrapper _b, int _clrdisabled, int _clrenabled)
            throws Exception {
        int[][] _states = new int[2][1];
        _states[0][0] = android.R.attr.state_enabled;
        // A negative attribute id matches when that state is absent, so this row applies to
        // disabled buttons.
        _states[1][0] = -android.R.attr.state_enabled;
        int[] _colors = {_clrenabled, _clrdisabled};
        JavaObject _csl = new JavaObject();
        _csl.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{_states, _colors});
        JavaObject _compat = new JavaObject();
        _compat.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
        _compat.RunMethod("setButtonTintList", new Object[]{_b.getObject(), _csl.getObject()});
        return "";
    }

    /**
     * Builds a StateListDrawable from three _wh-pixel square images and sets it as the check box's
     * button. _b2 is a plain border in _clr; _b3, for checked, is the border plus the glyph _str
     * in _clrbkg, or, when _str is "Fill", a square filled with _clrbkg; _b4, for disabled, is a
     * square filled with _clrchk with the border on top.
     */
    public static String _setcbdrawable(BA _ba, CompoundButtonWrapper.CheckBoxWrapper _cb, int _clr, int _bord,
            int _clrbkg, String _str, int _clrchk, int _wh, int _space) throws Exception {
        StateListDrawable _s = new StateListDrawable();
        _s.Initialize();
        CanvasWrapper.BitmapWrapper _b2 = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.BitmapWrapper _b3 = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.BitmapWrapper _b4 = new CanvasWrapper.BitmapWrapper();
        _b2.InitializeMutable(_wh, _wh);
        _b3.InitializeMutable(_wh, _wh);
        _b4.InitializeMutable(_wh, _wh);
        CanvasWrapper _cm = new CanvasWrapper();
        _cm.Initialize2(_b2.getObject());
        CanvasWrapper.RectWrapper _r = new CanvasWrapper.RectWrapper();
        // The square is inset by _space on every side, so a 60 px image with _space 4 draws it
        // from (4,4) to (56,56).
        _r.Initialize(_space, _space, _wh - _space, _wh - _space);
        _cm.DrawRect(_r.getObject(), _clr, false, _bord);
        BitmapDrawable _b = new BitmapDrawable();
        BitmapDrawable _c = new BitmapDrawable();
        BitmapDrawable _d = new BitmapDrawable();
        _b.Initialize(_b2.getObject());
        CanvasWrapper _cm1 = new CanvasWrapper();
        _cm1.Initialize2(_b3.getObject());
        if (!_str.equals("Fill")) {
            _cm1.DrawRect(_r.getObject(), _clr, false, _bord);
            // largest icon size that still fits inside the border
            int _sz = 6;
            // Example: with _wh 60, _bord 2 and _space 4 the limit is 60 - 4 - 8 = 48; the size
            // grows while the glyph is shorter than 48 px, then steps back one so it stays under.
            // A glyph already too tall at 6 ends at 5.
            while (_cm.MeasureStringHeight(_str, TypefaceWrapper.getMATERIALICONS(), _sz)
                    < _wh - _bord * 2 - _space * 2) {
                _sz++;
            }
            _sz--;
            // The baseline sits half the glyph height below the centre, (height + _wh) / 2, which
            // centres the glyph vertically; Align CENTER centres it horizontally on _wh / 2.
            float _y = (float) ((_cm.MeasureStringHeight(_str, TypefaceWrapper.getMATERIALICONS(), _sz) + _wh) / 2.0);
            _cm1.DrawText(_ba, _str, (float) (_wh / 2.0), _y, TypefaceWrapper.getMATERIALICONS(), _sz, _clrbkg,
                    BA.getEnumFromString(Paint.Align.class, "CENTER"));
        } else {
            // The fill is drawn first and the border after it, so the border stays visible on top
            // of the fill.
            _cm1.DrawRect(_r.getObject(), _clrbkg, true, _bord);
            _cm1.DrawRect(_r.getObject(), _clr, false, _bord);
        }
        _c.Initialize(_b3.getObject());
        CanvasWrapper _cm2 = new CanvasWrapper();
        _cm2.Initialize2(_b4.getObject());
        _cm2.DrawRect(_r.getObject(), _clrchk, true, _bord);
        _cm2.DrawRect(_r.getObject(), _clr, false, _bord);
        _d.Initialize(_b4.getObject());
        // A StateListDrawable uses the first matching entry, so disabled wins over checked: a
        // checked but disabled box shows _d. Enabled boxes that are not checked show _b, and the
        // catch-all also shows _b.
        _s.AddState(-android.R.attr.state_enabled, _d.getObject());
        _s.AddState(android.R.attr.state_checked, _c.getObject());
        _s.AddState(android.R.attr.state_enabled, _b.getObject());
        _s.AddCatchAllState(_b.getObject());
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _cb.getObject()))
                .RunMethod("setButtonDrawable", new Object[]{_s.getObject()});
        return "";
    }

    /**
     * Clips the panel's children to its background outline, for instance a rounded corner. Any
     * exception from the reflective call is stored, not thrown.
     */
    public static String _setcliptooutline(BA _ba, PanelWrapper _pnl) throws Exception {
        try {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pnl.getObject()))
                    .RunMethod("setClipToOutline", new Object[]{true});
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
        }
        return "";
    }

    /**
     * Tints the check box with the first matching row: checked gives _clrselected, even when
     * disabled; otherwise enabled gives _clrenable and disabled gives _clrdisable.
     */
    public static String _setcolortintlist(BA _ba, CompoundButtonWrapper.CheckBoxWrapper _cb, int _clrselected,
            int _clrenable, int _clrdisable) throws Exception {
        int[][] _states = new int[3][1];
        _states[0][0] = android.R.attr.state_checked;
        _states[1][0] = android.R.attr.state_enabled;
        _states[2][0] = -android.R.attr.state_enabled;
        int[] _colors = {_clrselected, _clrenable, _clrdisable};
        JavaObject _csl = new JavaObject();
        _csl.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{_states, _colors});
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _cb.getObject()))
                .RunMethod("setButtonTintList", new Object[]{_csl.getObject()});
        return "";
    }

    /**
     * The line height is read twice with nothing changed in between, so the product and quotient
     * cancel and the new height is the measured text height plus 5%x: 120 px of text on a 1080 px
     * wide screen gives 120 + 54 = 174 px.
     */
    public static String _setlabelheight(BA _ba, LabelWrapper _l) throws Exception {
        StringUtils _su = new StringUtils();
        Reflection _r = new Reflection();
        float _textheight = _su.MeasureMultilineTextHeight(_l.getObject(), BA.ObjectToCharSequence(_l.getText()));
        _r.Target = _l.getObject();
        float _lineheight = (float) BA.ObjectToNumber(_r.RunMethod("getLineHeight"));
        _r.Target = _l.getObject();
        _l.setHeight((int) ((float) ((double) (_textheight * (float) BA.ObjectToNumber(_r.RunMethod("getLineHeight")))
                / _lineheight) + Common.PerXToCurrent(5.0F, _ba)));
        return "";
    }

    /**
     * Initializes _lbl with event name _name, adds it to _ma and applies text, gravity, typeface
     * and size; _font must not be null, since its object is read.
     */
    public static String _setlblset(BA _ba, LabelWrapper _lbl, String _name, ActivityWrapper _ma, int _l, int _t,
            int _w, int _h, String _txt, int _align, TypefaceWrapper _font, int _fontsize, int _clrtxt)
            throws Exception {
        _lbl.Initialize(_ba, _name);
        _ma.AddView(_lbl.getObject(), _l, _t, _w, _h);
        _lbl.setText(BA.ObjectToCharSequence(_txt));
        _lbl.setGravity(_align);
        _lbl.setTypeface(_font.getObject());
        _lbl.setTextSize(_fontsize);
        // -10 keeps the default text color
        if (_clrtxt != -10) {
            _lbl.setTextColor(_clrtxt);
        }
        return "";
    }

    /**
     * From API 21, adds the flag that lets the window draw system bar backgrounds and clears
     * translucent navigation, since the colour does not show otherwise, then sets the navigation
     * bar colour. The window is taken from the process context, which has getWindow only when it
     * is an activity.
     */
    public static String _setnavbarcolor(BA _ba, int _clr) throws Exception {
        if (Phone.getSdkVersion() >= 21) {
            JavaObject _jo = new JavaObject();
            _jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
            JavaObject _win = _jo.RunMethodJO("getWindow", (Object[]) Common.Null);
            _win.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            _win.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION});
            _win.RunMethod("setNavigationBarColor", new Object[]{_clr});
        }
        return "";
    }

    /**
     * Sets only the navigation bar colour, from API 21 (SDK_INT above 20), and leaves the window
     * flags as they are, unlike _setnavbarcolor.
     */
    public static String _setnavigationbarcolor(BA _ba, int _navigationbarcolor) throws Exception {
        JavaObject _version = new JavaObject();
        _version.InitializeStatic("android.os.Build$VERSION");
        if (BA.ObjectToNumber(_version.GetField("SDK_INT")) > 20.0) {
            // _version is rebound here from the Build.VERSION class to the context object, whose
            // window receives the colour.
            _version.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba)
                    .RunMethodJO("getWindow", (Object[]) Common.Null)
                    .RunMethod("setNavigationBarColor", new Object[]{_navigationbarcolor});
        }
        return "";
    }

    /**
     * Makes the same click-effect call as _click_effect.
     */
    public static String _setripple(BA _ba, ConcreteViewWrapper _v, boolean _select) throws Exception {
        new AppCompatBase().SetClickEffect(_ba, _v.getObject(), _select);
        return "";
    }

    /**
     * Same flag handling as _setnavbarcolor, applied to the status bar: translucent status is
     * cleared before the colour is set.
     */
    public static String _setstatusbarcolor(BA _ba, int _clr) throws Exception {
        if (Phone.getSdkVersion() >= 21) {
            JavaObject _jo = new JavaObject();
            _jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
            JavaObject _win = _jo.RunMethodJO("getWindow", (Object[]) Common.Null);
            _win.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            _win.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
            _win.RunMethod("setStatusBarColor", new Object[]{_clr});
        }
        return "";
    }

    /**
     * Walks every descendant of _pnl; each TextView, including subclasses like Button and
     * EditText, gets typeface _t and is re-aligned to CENTER, replacing any gravity it had.
     */
    public static String _settypeface(BA _ba, PanelWrapper _pnl, TypefaceWrapper _t) throws Exception {
        BA.IterableList _views = _pnl.GetAllViewsRecursive();
        int _size = _views.getSize();
        for (int _i = 0; _i < _size; _i++) {
            ConcreteViewWrapper _vv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new ConcreteViewWrapper(), (View) _views.Get(_i));
            if (_vv.getObjectOrNull() instanceof TextView) {
                LabelWrapper _txt = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) _vv.getObject());
                _txt.setTypeface(_t.getObject());
                _txt.setGravity(Gravity.CENTER);
            }
        }
        return "";
    }

    /**
     * Alpha runs from 0, fully transparent, to 1, opaque; the view's visibility does not change,
     * so a view at 0 still receives touches.
     */
    public static String _setviewalpha(BA _ba, ConcreteViewWrapper _v, float _alpha) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()))
                .RunMethod("setAlpha", new Object[]{_alpha});
        return "";
    }

    /**
     * Starts ResumableSub_show_key, which shows the keyboard for _ac after a zero-length sleep;
     * _ev is the event prefix given to the IME object.
     */
    public static void _show_key(BA _ba, EditTextWrapper _ac, String _ev) throws Exception {
        new ResumableSub_show_key(null, _ba, _ac, _ev).resume(_ba.processBA != null ? _ba.processBA : _ba, null);
    }

    /**
     * Shows a cancellable spinning progress dialog with a fixed label, dim amount 0.2 and a
     * translucent background, and returns it so the caller can dismiss it later.
     */
    public static Amir_ProgressDialog _show_progress(BA _ba) throws Exception {
        Amir_ProgressDialog _d = new Amir_ProgressDialog();
        Amir_ProgressDialogStyle _style = new Amir_ProgressDialogStyle();
        _d.Initialize(_ba);
        _d.Create(_ba).SetStyle(_style.getSPIN_INDETERMINATE())
                .SetLabel("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f").SetCancellable(true)
                .SetAnimationSpeed(1).SetDimAmount(0.2F).SetBackgroundColor(-1526052864).Show();
        return _d;
    }

    /**
     * With _inout true the view slides down into place from 5%x above while fading in; with false
     * it slides up 5%x while fading out and then returns to its top.
     */
    public static void _somdownfade(BA _ba, ConcreteViewWrapper _v, int _dur, boolean _inout) throws Exception {
        new ResumableSub_SomDownFade(null, _ba, _v, _dur, _inout).resume(_ba.processBA != null ? _ba.processBA : _ba,
                null);
    }

    /**
     * The upward counterpart of _somdownfade: it enters from 5%x below, or leaves moving 5%x down
     * and then returns to its top.
     */
    public static void _somup(BA _ba, ConcreteViewWrapper _v, int _dur, boolean _inout) throws Exception {
        new ResumableSub_SomUp(null, _ba, _v, _dur, _inout).resume(_ba.processBA != null ? _ba.processBA : _ba, null);
    }

    /**
     * Renders the view's current drawing into a new bitmap of its size by calling View.draw with
     * the library canvas's underlying Android Canvas; the view must be laid out with a non-zero
     * size.
     */
    public static CanvasWrapper.BitmapWrapper _viewasbitmap(BA _ba, ConcreteViewWrapper _view) throws Exception {
        CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper _c = new CanvasWrapper();
        _b.InitializeMutable(_view.getWidth(), _view.getHeight());
        _c.Initialize2(_b.getObject());
        Object[] _args = new Object[1];
        String[] _types = new String[1];
        Reflection _rf = new Reflection();
        _rf.Target = _c;
        _args[0] = _rf.GetField("canvas");
        _types[0] = "android.graphics.Canvas";
        _rf.Target = _view.getObject();
        _rf.RunMethod4("draw", _args, _types);
        return _b;
    }

    /**
     * Returns _strikethrough as a char sequence drawn struck through, for example to show an old
     * price.
     */
    public static Object _whoops_text(BA _ba, String _strikethrough) throws Exception {
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();
        _cs.Strikethrough().Append(BA.ObjectToCharSequence(_strikethrough)).Pop().PopAll();
        return _cs.getObject();
    }

    /**
     * Serializes the map to JSON, nested maps and lists included, and overwrites the file with it;
     * _readmap reads such a file back.
     */
    public static String _writemap(BA _ba, Map _m, String _dir, String _file) throws Exception {
        JSONParser.JSONGenerator _j = new JSONParser.JSONGenerator();
        _j.Initialize(_m);
        File.WriteString(_dir, _file, _j.ToString());
        return "";
    }

    /**
     * Checks the default locale of the process at the time of the call.
     */
    public static boolean isRTL() {
        return isRTL(Locale.getDefault());
    }

    /**
     * Judges direction from the first character of the locale's display name in the default
     * display language: a right-to-left letter such as Hebrew or Arabic gives true. An empty
     * display name, as for the root locale, makes charAt(0) throw.
     */
    public static boolean isRTL(Locale locale) {
        final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /**
     * Runs _somup's animation as a resumable state machine: resume handles steps until
     * Common.Sleep, returns, and is called again afterwards at the state saved just after the
     * sleep. The fields keep the arguments and the original top between those calls.
     */
    public static class ResumableSub_SomUp extends BA.ResumableSub {
        int _t = 0;
        c parent;
        BA _ba;
        ConcreteViewWrapper _v;
        int _dur;
        boolean _inout;

        public ResumableSub_SomUp(c parent, BA _ba, ConcreteViewWrapper _v, int _dur, boolean _inout) {
            this.parent = parent;
            this._ba = _ba;
            this._v = _v;
            this._dur = _dur;
            this._inout = _inout;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                // State 1 enters the guarded region: catchState 11 routes any
                                // exception from here on to the ending states.
                                state = 12;
                                catchState = 11;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 11;
                                continue;
                            case 4:
                                state = 9;
                                // _inout picks the path: 6 slides the view in, 8 slides it out.
                                if (_inout) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                // slide in from 5%x below while fading in
                                state = 9;
                                // _t keeps the final position; the view is hidden and moved down
                                // 5%x, then animated back to _t while fading in, so a top of 900
                                // with 5%x = 54 starts at 954 and ends at 900.
                                _t = _v.getTop();
                                _v.setVisible(false);
                                _v.setTop(_v.getTop() + Common.PerXToCurrent(5.0F, _ba));
                                _v.SetLayoutAnimated(_dur, _v.getLeft(), _t, _v.getWidth(), _v.getHeight());
                                _v.SetVisibleAnimated(_dur, true);
                                continue;
                            case 8:
                                state = 9;
                                _v.SetLayoutAnimated(_dur, _v.getLeft(),
                                        _v.getTop() + Common.PerXToCurrent(5.0F, _ba), _v.getWidth(),
                                        _v.getHeight());
                                _v.SetVisibleAnimated(_dur, false);
                                // Sleep schedules another resume after _dur ms and this call
                                // returns; state 13 is stored first so the next resume continues
                                // there.
                                Common.Sleep(_ba, this, _dur);
                                state = 13;
                                return;
                            case 9:
                                state = 12;
                                continue;
                            case 11:
                                state = 12;
                                catchState = 0;
                                continue;
                            case 12:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 13:
                                state = 9;
                                // Once the fade-out is over, the hidden view is moved up 5%x
                                // again, so a later show starts from its original top instead of
                                // drifting lower each cycle.
                                _v.setTop(_v.getTop() - Common.PerXToCurrent(5.0F, _ba));
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no guarded region is active, so the exception is
                    // rethrown; otherwise it is recorded and the machine jumps to catchState,
                    // which here ends the sub.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
                }
            }
        }
    }

    /**
     * The same machine as ResumableSub_SomUp with the direction reversed and no exception
     * handling, so any exception passes straight to the caller of resume.
     */
    public static class ResumableSub_SomDownFade extends BA.ResumableSub {
        int _t = 0;
        c parent;
        BA _ba;
        ConcreteViewWrapper _v;
        int _dur;
        boolean _inout;

        public ResumableSub_SomDownFade(c parent, BA _ba, ConcreteViewWrapper _v, int _dur, boolean _inout) {
            this.parent = parent;
            this._ba = _ba;
            this._v = _v;
            this._dur = _dur;
            this._inout = _inout;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (_inout) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        // slide in from 5%x above while fading in
                        state = 6;
                        // _t keeps the final top; the view starts 5%x higher, hidden, and animates
                        // down to _t while fading in.
                        _t = _v.getTop();
                        _v.setVisible(false);
                        _v.setTop(_v.getTop() - Common.PerXToCurrent(5.0F, _ba));
                        _v.SetLayoutAnimated(_dur, _v.getLeft(), _t, _v.getWidth(), _v.getHeight());
                        _v.SetVisibleAnimated(_dur, true);
                        continue;
                    case 5:
                        state = 6;
                        // Slides the view up 5%x while fading it out, then sleeps _dur ms before
                        // state 7.
                        _v.SetLayoutAnimated(_dur, _v.getLeft(), _v.getTop() - Common.PerXToCurrent(5.0F, _ba),
                                _v.getWidth(), _v.getHeight());
                        _v.SetVisibleAnimated(_dur, false);
                        Common.Sleep(_ba, this, _dur);
                        state = 7;
                        return;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 6;
                        // Puts the hidden view back down 5%x to its top before the fade-out, ready
                        // for the next show.
                        _v.setTop(_v.getTop() + Common.PerXToCurrent(5.0F, _ba));
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shows the keyboard for _ac one message-loop pass later.
     */
    public static class ResumableSub_show_key extends BA.ResumableSub {
        IME _ime = null;
        c parent;
        BA _ba;
        EditTextWrapper _ac;
        String _ev;

        public ResumableSub_show_key(c parent, BA _ba, EditTextWrapper _ac, String _ev) {
            this.parent = parent;
            this._ba = _ba;
            this._ac = _ac;
            this._ev = _ev;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        // A zero-length sleep still returns and resumes later, so the keyboard is
                        // requested only after the current event has finished.
                        Common.Sleep(_ba, this, 0);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _ime = new IME();
                        _ime.Initialize(_ev);
                        _ime.ShowKeyboard(_ac.getObject());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Plays the player's exit: the button panel scales to zero and the info bar slides 10%x right
     * while fading, both over 250 ms; after a 250 ms sleep both panels are hidden. Hidden panels
     * make the next _player_now_show play its entrance again.
     */
    public static class ResumableSub_player_now_hide extends BA.ResumableSub {
        PanelWrapper _par1 = null;
        PanelWrapper _par2 = null;
        ICOSSlideAnimation _a2 = null;
        c parent;
        BA _ba;
        PanelWrapper _par;

        public ResumableSub_player_now_hide(c parent, BA _ba, PanelWrapper _par) {
            this.parent = parent;
            this._ba = _ba;
            this._par = _par;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        _par1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) _par.GetView(0).getObject());
                        _par2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) _par.GetView(1).getObject());
                        c._animscalehide(_ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new ConcreteViewWrapper(), (View) _par1.getObject()), 250);
                        _a2 = new ICOSSlideAnimation();
                        // "ico" is the event prefix handed to the slide animation.
                        _a2.SlideFadeToRight(_ba, "ico", Common.PerXToCurrent(10.0F, _ba), 250L);
                        _a2.StartAnim(_par2.getObject());
                        Common.Sleep(_ba, this, 250);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _par2.setVisible(false);
                        _par1.setVisible(false);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Makes a label scroll its text: single line with marquee ellipsizing first, then, 10 ms later
     * in a separate step, selection of the view.
     */
    public static class ResumableSub_MarqueeTextView extends BA.ResumableSub {
        JavaObject _jo = null;
        c parent;
        BA _ba;
        LabelWrapper _lbltemp;

        public ResumableSub_MarqueeTextView(c parent, BA _ba, LabelWrapper _lbltemp) {
            this.parent = parent;
            this._ba = _ba;
            this._lbltemp = _lbltemp;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        _lbltemp.setSingleLine(true);
                        _lbltemp.setEllipsize("MARQUEE");
                        Common.Sleep(_ba, this, 10);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // marquee only scrolls while the view is selected
                        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbltemp.getObject());
                        _jo.RunMethod("setSelected", new Object[]{true});
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Hides the keyboard one message-loop pass after the call, then waits one more pass before
     * finishing.
     */
    public static class ResumableSub_hide_key extends BA.ResumableSub {
        IME _ime = null;
        c parent;
        BA _ba;

        public ResumableSub_hide_key(c parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Common.Sleep(_ba, this, 0);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _ime = new IME();
                        // IME.HideKeyboard is given this BA, so it acts on that module's activity.
                        _ime.HideKeyboard(_ba);
                        Common.Sleep(_ba, this, 0);
                        state = 2;
                        return;
                    case 2:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
