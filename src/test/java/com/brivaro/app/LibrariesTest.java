/*
 * Drives the app module wooov and the bundled libraries the way a caller module would, inside the
 * home_imeno activity that Parts opens before each test. Library objects get either ba(), the
 * activity's own BA, or caller(), whose delegator appends each raised event to events and keeps
 * its arguments in args. A test therefore triggers a call, waits until events fills, and then
 * reads args. The helpers find, install and retrieved give nested view lookup, a fake https
 * handler and the broadcast the SMS Retriever sends.
 */
package com.brivaro.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.sylavio.amir_progressdialog.Amir_ProgressDialog;
import com.sylavio.drawer.SlideDrawableWrapper;
import com.sylavio.recyclerview.plugin.chipslm.Amir_RVChipsAdapter;

import de.torviro.SMSVerificationwrapper;
import de.torviro.SignatureHelperwrapper;

import ir.sybebex.librariessupport.LibrariesSupport;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Retrofit;

/** wooov and the library classes, called as a caller would call them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibrariesTest extends Parts {
    @Test
    public void wooovSignsItsRequestAndParsesThePublishedProducts() throws Exception {
        BA caller = caller();
        Retrofit shop = new Retrofit();
        // The Retrofit object uses the builder from wooov._getretrofitbuilder, so the request
        // carries whatever that builder configures.
        shop.Initialize(caller, wooov._getretrofitbuilder(caller));
        // The event prefix "woo" is why the expected event name starts with woo_onnext.
        shop.Get("woo", "products", new HashMap<>());
        // Get returns before the response arrives, so the lambda polls for up to 10 seconds until
        // the first event is recorded.
        host.waitFor("the products", 10000, () -> !events.isEmpty());
        assertTrue(events.get(0), events.get(0).startsWith("woo_onnext"));
        // args holds the arguments of the last recorded event, here the response body, which is
        // read once as text and reused by every parse below.
        String json = ((Amir_ResponseBody) args[0]).getString();
        assertEquals("[The Quiet Harbor, Evening Talks on Sleep, A Short History of Paper, Small Steps Every Day, Poems of the Mountain]",
                String.valueOf(wooov._parselist(caller, json, "name").getObject()));
        ListViewWrapper lv = new ListViewWrapper();
        lv.setObject(new ListView(ba().context));
        wooov._parselistandintolistview(caller, json, "name", lv);
        ListAdapter items = ((ListView) lv.getObject()).getAdapter();
        assertEquals(5, items.getCount());
        Map first = AbsObjectWrapper.ConvertToWrapper(new Map(), items.getItem(0));
        // The entries in the adapter are product maps; ConvertToWrapper turns the first one back
        // into a Map for _parseimagelink.
        assertTrue(wooov._parseimagelink(caller, first, 0).endsWith("/media/cover-11.png"));
        // The two entries differ only in status, and the expected result keeps only A, so
        // _parselist passes only entries whose status is "publish".
        String drafts = "[{\"name\":\"A\",\"status\":\"publish\"},{\"name\":\"B\",\"status\":\"draft\"}]";
        assertEquals("[A]", String.valueOf(wooov._parselist(caller, drafts, "name").getObject()));
    }

    /**
     * Depth-first, pre-order search that returns v itself when it matches, or else the first match
     * among its descendants, or null. For a view that is not a ViewGroup the loop condition fails
     * at once, which ends the recursion at leaves.
     */
    static View find(View v, Class<?> type) {
        if (type.isInstance(v))
            return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (f != null)
                return f;
        }
        return null;
    }

    @Test
    public void theProgressDialogShowsLabelsAndProgressAndCanBeCancelled() {
        // Each setter returns the dialog, so the chain ends in Show. BAR_DETERMINATE gives a bar
        // with a maximum, here 4, and the cancel callback only records "cancelled".
        Amir_ProgressDialog progress = new Amir_ProgressDialog().Create2(ba(), KProgressHUD.Style.BAR_DETERMINATE)
                .SetLabel("Downloading").SetDetailsLabel("part 2").SetMaxProgress(4).SetCancellable2(x -> events.add("cancelled")).Show();
        progress.setProgress(2);
        host.settle(100);
        assertTrue(progress.IsShowing());
        host.view("part 2");
        // The ProgressBar sits in the dialog's own window, so the search starts from the root of
        // the window that holds the label, not from the activity.
        ProgressBar bar = (ProgressBar) find(host.view("Downloading").getRootView(), ProgressBar.class);
        assertEquals(2, bar.getProgress());
        assertEquals(4, bar.getMax());
        // Back cancels the cancellable dialog: the callback runs exactly once and the dialog
        // closes.
        host.back();
        assertEquals("[cancelled]", events.toString());
        assertFalse(progress.IsShowing());
    }

    @Test
    public void librariesSupportStylesTheCallersViews() {
        LibrariesSupport support = new LibrariesSupport();
        EditText field = new EditText(ba().context);
        support.SetEditTextTintColor(field, Color.GRAY, Color.BLUE);
        // The tint list maps the focused state to the second colour and the empty state set to the
        // first.
        assertEquals(Color.BLUE, field.getBackgroundTintList().getColorForState(new int[] {android.R.attr.state_focused}, 0));
        assertEquals(Color.GRAY, field.getBackgroundTintList().getColorForState(new int[0], 0));
        View v = new View(ba().context);
        // Eight values give an x and a y radius for each corner.
        float[] radii = {1, 1, 2, 2, 3, 3, 4, 4};
        support.setPanelRadii(v, Color.RED, radii);
        assertArrayEquals(radii, ((GradientDrawable) v.getBackground()).getCornerRadii(), 0);
        support.SetClickableViewStatesColor(v, Color.GRAY, Color.WHITE, Color.LTGRAY, 5);
        assertTrue(v.getBackground() instanceof RippleDrawable);
        // Each channel is multiplied by 2 and capped at 255: 200 becomes 400 and is held at 255,
        // 50 becomes 100, and 0 stays 0.
        assertEquals(Color.rgb(255, 100, 0), LibrariesSupport.ManipulateColor(Color.rgb(200, 50, 0), 2));
    }

    /** Installs an app that opens https links. */
    void install(String pkg) throws Exception {
        // The activity pkg + ".Main" gets a VIEW filter with the DEFAULT category and the https
        // scheme, which is what an implicit link intent is resolved against.
        android.content.ComponentName linkActivity = new android.content.ComponentName(pkg, pkg + ".Main");
        android.content.IntentFilter links = new android.content.IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(host.app().getPackageManager()).addActivityIfNotPresent(linkActivity);
        shadowOf(host.app().getPackageManager()).addIntentFilterForActivity(linkActivity, links);
    }

    @Test
    public void librariesSupportOpensTelegramWhenInstalledAndElseTheLink() throws Exception {
        LibrariesSupport support = new LibrariesSupport();
        install("org.browser");
        // With activity checking on, starting an intent that no activity resolves fails instead of
        // passing silently.
        shadowOf(host.app()).checkActivities(true);
        // Telegram is not installed yet, so these opens have to be resolved by the browser's https
        // filter; the first recorded intent names no package.
        support.TelegramOpenID(ba(), "brivaro");
        support.InstagramOpenProfile(ba(), "brivaro");
        host.pump();
        // Once Telegram's package is installed, the same call names that package in its intent, as
        // the second recorded intent shows.
        install("org.telegram.messenger");
        support.TelegramOpenID(ba(), "brivaro");
        host.pump();
        assertEquals(2, host.external.size());
        assertNull(host.external.get(0).getPackage());
        assertEquals("org.telegram.messenger", host.external.get(1).getPackage());
        // For a package that is not installed, ShareApplication returns null and shows a toast
        // that starts with "Error! >>>".
        assertNull(support.ShareApplication("org.none", "Send"));
        assertTrue(host.lastToast().startsWith("Error! >>>"));
    }

    /**
     * Builds the broadcast that Play services sends when retrieval ends: a result Status and, on
     * success, the message text.
     */
    static Intent retrieved(int status, String text) {
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, new Status(status)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text);
    }

    @Test
    public void smsVerificationHandsTheRetrievedTextToTheCallersEvent() {
        BA caller = caller();
        SMSVerificationwrapper sms = new SMSVerificationwrapper();
        sms.Initialize(caller, "Sms");
        // Before any broadcast the message reads "---", the same placeholder that is reported
        // later for a time-out.
        assertEquals("---", sms.getSMSMessage(caller));
        // Play services, which sends the broadcast, holds its permission
        shadowOf(host.app()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        host.app().sendBroadcast(retrieved(CommonStatusCodes.SUCCESS, "<#> Your code is 4321"));
        host.settle(100);
        assertEquals("<#> Your code is 4321", sms.getSMSMessage(caller));
        // a time-out brings no text; each start listens for one broadcast
        sms.Initialize(caller, "Sms");
        host.app().sendBroadcast(retrieved(CommonStatusCodes.TIMEOUT, null));
        host.settle(100);
        // SUCCESS is status 0 and passes the text through; TIMEOUT is 15 and reports "---" in
        // place of the missing text. The "Sms" prefix appears lower-cased in the event names.
        assertEquals("[sms_smsreceived [<#> Your code is 4321, 0], sms_smsreceived [---, 15]]", events.toString());
    }

    @Test
    public void theSignatureHelperGivesTheAppsHashForTheSmsRetriever() throws Exception {
        Signature cert = new Signature("308201a2300d06092a864886f70d");
        // Gives the app exactly this one certificate, so the helper hashes a known value.
        shadowOf(host.app().getPackageManager()).getInternalMutablePackageInfo(host.app().getPackageName()).signatures = new Signature[] {cert};
        SignatureHelperwrapper helper = new SignatureHelperwrapper();
        helper.Initialize(ba(), "sig");
        // SHA-256 over the package name, a space and the certificate's char string, encoded as
        // UTF-8.
        byte[] sha = MessageDigest.getInstance("SHA-256").digest(("com.brivaro.app " + cert.toCharsString()).getBytes(StandardCharsets.UTF_8));
        // The first 9 bytes (72 bits) Base64-encode to 12 characters, and the first 11 of them
        // make the single hash the helper must return.
        assertEquals(Arrays.asList(Base64.getEncoder().encodeToString(Arrays.copyOf(sha, 9)).substring(0, 11)), helper.getAppSignatures(ba()));
    }

    @Test
    public void aChipTappedAfterAnEarlierOneIsRemovedReportsItsNewPosition() {
        int[] count = {5};
        // The delegator answers amir_getitemcount with the current count and records every other
        // event together with its second argument, the position.
        BA chips = new BA(ba(), (BA.SubDelegator) (sub, sender, a) -> {
            if (sub.equals("amir_getitemcount"))
                return count[0];
            events.add(sub + " " + a[1]);
            return "";
        }, new HashMap<>(), "caller");
        // The adapter raises only the subs that have an htSubs entry, so both subs are registered.
        chips.htSubs.put("amir_getitemcount", null);
        chips.htSubs.put("amir_onitemclick", null);
        RecyclerView rv = new RecyclerView(ba().context);
        rv.setLayoutManager(new LinearLayoutManager(ba().context));
        Amir_RVChipsAdapter adapter = new Amir_RVChipsAdapter();
        adapter.Initialize(chips, "amir");
        rv.setAdapter(adapter.getObject());
        // The list is 400 dip tall, so the row at position 2 is laid out and has a view holder.
        act().AddView(rv, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, dip(400));
        host.settle(300);
        View third = rv.findViewHolderForAdapterPosition(2).itemView;
        // The count drops to 4 and item 0 is removed without rebinding, so the captured row now
        // sits at position 1.
        count[0] = 4;
        adapter.getObject().notifyItemRemoved(0);
        host.settle(500);
        // The click reports 1, not the 2 it was bound with, so the adapter reads the position at
        // tap time.
        assertTrue(third.performClick());
        assertEquals("[amir_onitemclick 1]", events.toString());
    }

    @Test
    public void theSlideDrawableMovesAThirdOfItsWidthWhenOpen() {
        SlideDrawableWrapper slide = new SlideDrawableWrapper();
        slide.Initialize(new ColorDrawable(Color.RED));
        slide.setOffset(1);
        Bitmap b = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
        slide.getObject().setBounds(0, 0, 30, 10);
        slide.getObject().draw(new Canvas(b));
        // The bitmap is 30 px wide, so a third is 10 px. The red content moves 10 px left and ends
        // at x 19, and from x 20 on the pixels stay transparent (0).
        assertEquals(Color.RED, b.getPixel(19, 5));
        assertEquals(0, b.getPixel(20, 5));
    }
}
