/*
 * Builds a creat_lv2 strip the way a caller does, with a placeholder row and two ad rows, and
 * checks the buy and sell badges against the full flag. The bike card then opens product_imeno.
 * The tests check that page for the saved row, its shown values, a share chooser and a dial
 * intent.
 */
package com.brivaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The ads strip that a caller creates, and the ad page that a card opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest extends Parts {
    /**
     * The two badge texts; openTheBike expects both only when the strip is built full.
     */
    static final String SELL = "\u0622\u06af\u0647\u06cc \u0641\u0631\u0648\u0634", BUY = "\u0622\u06af\u0647\u06cc \u062e\u0631\u06cc\u062f";

    /**
     * A strip of two ads after the placeholder row that it hides, with their buy/sell badges when
     * full; the first card opens its page.
     */
    void openTheBike(boolean full) throws Exception {
        Object bike = map("id", 7, "title", "Bike for sale", "img", "http://shop.example/media/ad-7.png", "location", "Tehran",
                "mode", "2", "hits", 12, "content", "A blue city bike.", "fields", list(map("title", "Colour", "value", "Blue").getObject()).getObject(),
                "up_date", "1402/01/05", "user_name", "Reza", "activity", "Sports", "tel", "09120000007").getObject();
        Object desk = map("id", 8, "title", "Wanted: a desk", "img", "http://shop.example/media/ad-8.png", "location", "Shiraz", "mode", "1").getObject();
        // The empty first map is the placeholder row that the strip hides, so the bike is the
        // first card shown.
        new creat_lv2()._initialize(ba(), root(), dip(60), list(map().getObject(), bike, desk), 0, full);
        host.settle(500);
        // With full false at least one of the two badges must be missing.
        assertEquals(full, !host.find(SELL).isEmpty() && !host.find(BUY).isEmpty());
        opens("Bike for sale", product_imeno.class, "A blue city bike.");
    }

    @Test
    public void anAdCardOpensThePageOfItsSavedRow() throws Exception {
        openTheBike(true);
        // Opening the card records the ad's id and saves its row as JSON in an internal file named
        // by that id, here 7.
        assertEquals("7", product_imeno._proid);
        assertTrue(File.ReadString(File.getDirInternal(), "7").contains("\"title\":\"Bike for sale\""));
        for (String shown : new String[] {"\u062a\u0639\u062f\u0627\u062f \u0628\u0627\u0632\u062f\u06cc\u062f: 12 \u0628\u0627\u0631", "Colour", "Blue",
                "1402/01/05", "Reza", "\u0641\u0639\u0627\u0644 \u062f\u0631 \u0632\u0645\u06cc\u0646\u0647 Sports", "Tehran"})
            host.view(shown);
        // a row without a value (here the expiry date) is left out
        assertTrue(host.find("\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627\u0621").isEmpty());
    }

    @Test
    public void theAdPageSharesItsLinkAndCallsTheAdvertiser() throws Exception {
        openTheBike(false);
        // The next line scrolls so the share view sits 100 dp below the visible top before it is
        // clicked.
        View share = host.view("\ue80d");
        ((ScrollView) share.getParent().getParent()).scrollTo(0, share.getTop() - dip(100));
        host.click("\ue80d");
        Intent send = host.external.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, host.external.get(0).getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries the title and ends with the ad's page link built from id 7.
        assertTrue(text.contains("Bike for sale") && text.endsWith("https://www.shop.example/request-7.html"));
        host.click("\ue0b0");
        assertEquals(Intent.ACTION_VIEW, host.external.get(1).getAction());
        // The call button issues ACTION_VIEW on a tel: URI holding the row's tel value.
        assertEquals("tel:09120000007", host.external.get(1).getDataString());
    }
}
