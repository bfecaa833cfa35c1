package com.brivaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The helpers of c that the screens do not already use, called as a caller would, by purpose. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest extends Parts {
    static final String NO_CONNECTION = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637";
    static final String RETRY = "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f";

    static ConcreteViewWrapper cv(Object v) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
    }

    static Bitmap bmp(Object w) {
        return (Bitmap) ((AbsObjectWrapper<?>) w).getObject();
    }

    LabelWrapper label(String text) throws Exception {
        LabelWrapper l = new LabelWrapper();
        c._setlblset(ba(), l, "", act(), 0, dip(200), dip(200), dip(60), text, c._rcenter, c._irs, 14, -10);
        host.settle(50);
        return l;
    }

    @Test
    public void viewHelpersBuildAndStyleTheCallersViews() throws Exception {
        ImageViewWrapper icon = c._imgcreate2(ba(), "", act(), 0, 0, dip(50), dip(50), "person2.png");
        assertNotNull(icon.getBitmap());
        LabelWrapper label = label("Hi");
        c._settypeface(ba(), root(), c._irsb);
        assertEquals(c._irsb.getObject(), ((TextView) label.getObject()).getTypeface());
        assertEquals(Gravity.CENTER, ((TextView) label.getObject()).getGravity());
        c._force_rtlsupported4view(ba(), cv(label.getObject()));
        assertEquals(View.LAYOUT_DIRECTION_RTL, view(label).getLayoutDirection());
        c._forceltrsupported(ba(), cv(label.getObject()));
        assertEquals(View.LAYOUT_DIRECTION_LTR, view(label).getLayoutDirection());
        c._rotateview(ba(), cv(label.getObject()), 30);
        c._setviewalpha(ba(), cv(label.getObject()), 0.5f);
        c._changeletterspace(ba(), cv(label.getObject()), 0.2f);
        assertEquals(30, view(label).getRotation(), 0);
        assertEquals(0.5f, view(label).getAlpha(), 0);
        assertEquals(0.2f, ((TextView) label.getObject()).getLetterSpacing(), 0);
        // a filled rounded box with a border, and the padding a plain label gets
        c._setborderdrawable(ba(), cv(label.getObject()), Color.YELLOW, Color.BLACK, 10, 10, 4, 7);
        Bitmap box = ((BitmapDrawable) view(label).getBackground()).getBitmap();
        assertEquals(Color.YELLOW, box.getPixel(box.getWidth() / 2, box.getHeight() / 2));
        assertEquals(Color.BLACK, box.getPixel(box.getWidth() / 2, 0));
        assertEquals(7, view(label).getPaddingLeft());
        c._animscalehide(ba(), cv(icon.getObject()), 100);
        host.settle(300);
        assertEquals(0, view(icon).getScaleX(), 0);
        CompoundButtonWrapper.CheckBoxWrapper checkBoxWrapper = new CompoundButtonWrapper.CheckBoxWrapper();
        checkBoxWrapper.setObject(new CheckBox(ba().context));
        c._setcolortintlist(ba(), checkBoxWrapper, Color.RED, Color.GREEN, Color.GRAY);
        CheckBox check = (CheckBox) checkBoxWrapper.getObject();
        assertEquals(Color.RED, check.getButtonTintList().getColorForState(new int[] {android.R.attr.state_checked, android.R.attr.state_enabled}, 0));
        assertEquals(Color.GREEN, check.getButtonTintList().getColorForState(new int[] {android.R.attr.state_enabled}, 0));
        c._setcbdrawable(ba(), checkBoxWrapper, Color.BLACK, 2, Color.RED, "Fill", Color.GRAY, 60, 4);
        check.setChecked(true);
        assertEquals(Color.RED, ((BitmapDrawable) check.getButtonDrawable().getCurrent()).getBitmap().getPixel(30, 30));
    }

    @Test
    public void bitmapHelpersCropFitScaleAndRecolour() throws Exception {
        // red at both ends, blue in the middle half
        Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++)
            for (int y = 0; y < 200; y++)
                wide.setPixel(x, y, x < 100 || x >= 300 ? Color.RED : Color.BLUE);
        CanvasWrapper.BitmapWrapper wideBitmap = AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), wide);
        ImageViewWrapper cropView = c._imgcreate2(ba(), "", act(), 0, 0, 100, 100, ""), fitView = c._imgcreate2(ba(), "", act(), 0, 100, 100, 100, "");
        host.settle(50);
        Bitmap crop = bmp(c._center_crop_bitmap2(ba(), wideBitmap, cropView));
        assertEquals(Color.BLUE, crop.getPixel(1, 50));
        Bitmap fit = bmp(c._fitcenterbitmap2(ba(), wideBitmap, fitView));
        assertEquals(0, fit.getPixel(50, 10));
        assertEquals(Color.RED, fit.getPixel(1, 50));
        assertEquals(Color.BLUE, fit.getPixel(50, 50));
        Bitmap small = bmp(c._createscaledbitmap(ba(), wideBitmap, 40, 20));
        assertEquals(40 * 20, small.getWidth() * small.getHeight());
        assertEquals(Color.GREEN, bmp(c._change_bitmap_color(ba(), wideBitmap, Color.GREEN)).getPixel(10, 10));
        B4XViewWrapper.B4XBitmapWrapper wideB4xBitmap = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), wide);
        assertEquals(Color.GREEN, bmp(c._changeimagecolor(ba(), wideB4xBitmap, Color.GREEN)).getPixel(200, 10));
        assertEquals(Color.BLUE, bmp(c._viewasbitmap(ba(), cv(cropView.getObject()))).getPixel(50, 50));
    }

    @Test
    public void theNoConnectionCardAndTheProgressBarsShowAndHide() throws Exception {
        PanelWrapper card = c._nonet(caller("retry_click"), act(), true);
        host.settle(600);
        assertTrue(c._isnonetshow && c._isnonetprimery);
        host.view(NO_CONNECTION);
        host.click(RETRY);
        assertEquals("[retry_click []]", events.toString());
        c._nonetclose(ba(), card);
        host.settle(600);
        assertFalse(c._isnonetshow || c._isnonetprimery);
        assertFalse(view(card).isShown());
        c._prb_creat(ba(), act());
        ProgressBar bar = (ProgressBar) LibrariesTest.find(view(root()), ProgressBar.class);
        assertTrue(bar.isShown());
        c._prb_hide(ba(), act());
        host.settle(600);
        assertFalse(bar.isShown());
        c._prb_show(ba(), act());
        host.settle(600);
        assertTrue(bar.isShown());
    }

    @Test
    public void fileAndMapHelpersKeepTheCallersData() throws Exception {
        String dir = File.getDirInternal();
        c._writemap(ba(), map("id", 7, "title", "Bike"), dir, "7");
        assertEquals("{id=7, title=Bike}", String.valueOf(c._readmap(ba(), dir, "7").getObject()));
        // the root category of a category, from the shop's categories file
        assertEquals(2, c._get_par(ba(), 21));
        assertEquals(177, c._get_par(ba(), 178));
        assertEquals(999, c._get_par(ba(), 999));
        LabelWrapper cart = label("");
        File.WriteString(dir, "kol", "0");
        c._sabad_kol(ba(), cart);
        assertFalse(view(cart).isShown());
        File.WriteString(dir, "kol", "3");
        c._sabad_kol(ba(), cart);
        assertTrue(view(cart).isShown());
        for (String f : new String[] {"uid", "MDU", "name", "imgprof.jpg"})
            File.WriteString(dir, f, "x");
        c._delet_all(ba());
        for (String f : new String[] {"uid", "MDU", "name", "imgprof.jpg"})
            assertFalse(f, File.Exists(dir, f));
        assertEquals("[1, b, 2.5]", java.util.Arrays.toString(c._list2array(ba(), list(1, "b", 2.5))));
        assertEquals(90000000, c._between(ba(), 90001000, 1000));
        assertTrue(c._generatekey(ba()).matches("[A-Za-z0-9@%#]{6}"));
        Map copy = map("old", 1);
        c._copy_map(ba(), map("a", 1, "b", 2), copy);
        assertEquals("{a=1, b=2}", String.valueOf(copy.getObject()));
    }

    @Test
    public void aDialogShowsOnceInARightToLeftLocale() throws Exception {
        java.util.Locale was = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("fa"));
        try {
            MaterialDialogBuilderWrapper dialog = new MaterialDialogBuilderWrapper();
            dialog.Initialize(ba(), "Dialog");
            dialog.Content("Hi");
            c._dialogs_rtl(ba(), dialog);
            host.settle(100);
            assertEquals(1, ShadowDialog.getShownDialogs().size());
        } finally {
            java.util.Locale.setDefault(was);
        }
    }

    @Test
    public void theKeyboardShowsForAFieldAndHidesAgain() throws Exception {
        EditText field = new EditText(ba().context);
        act().AddView(field, 0, dip(300), dip(200), dip(50));
        EditTextWrapper w = new EditTextWrapper();
        w.setObject(field);
        InputMethodManager ime = (InputMethodManager) ba().context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        c._show_key(ba(), w, "ime");
        host.settle(100);
        assertTrue(shadowOf(ime).isSoftInputVisible());
        c._hide_key(ba());
        host.settle(100);
        assertFalse(shadowOf(ime).isSoftInputVisible());
    }

    @Test
    public void barHelpersColourTheWindowsBars() throws Exception {
        android.view.Window window = home_imeno.mostCurrent.getWindow();
        c._setstatusbarcolor(ba(), Color.RED);
        c._setnavbarcolor(ba(), Color.GREEN);
        assertEquals(Color.RED, window.getStatusBarColor());
        assertEquals(Color.GREEN, window.getNavigationBarColor());
        c._setnavigationbarcolor(ba(), Color.BLUE);
        assertEquals(Color.BLUE, window.getNavigationBarColor());
        // the host has no back and home keys, so a navigation bar takes its height from the screen
        int height = act().getHeight();
        assertTrue(c._navigationbarexists(ba()));
        c._navigation_height(ba(), act());
        assertTrue(act().getHeight() < height);
        assertEquals("en", c._getdevicelanguage(ba()));
    }
}
