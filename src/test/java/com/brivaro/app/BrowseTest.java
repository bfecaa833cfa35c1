/*
 * Drives the app from home as a logged-in user against the test server in host. Category and tops
 * tiles open prodouct_list with the matching products, and a preset query searches titles. A
 * product opens product_main with its details, comments, sample player, bookmark and share. Two
 * tests stop the server and expect the CONNECTION toast with no progress dialog left open. The
 * private-use glyph strings are icon texts that the tests click by text.
 */
package com.brivaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Browsing the shop from home: categories, the tops tile, product lists and the product page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseTest extends LoggedIn {
    static final String SAMPLE = "\u067e\u062e\u0634 \u0646\u0645\u0648\u0646\u0647";
    static final String MORE = "\u0628\u06cc\u0634\u062a\u0631";
    static final String NO_SAMPLE = "\u0641\u0627\u06cc\u0644 \u0646\u0645\u0648\u0646\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.";
    static final String CONNECTION = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.";
    static final String WRITE = "\u062f\u06cc\u062f\u06af\u0627\u0647\u06cc\u200c\u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...";

    /**
     * Waits up to 10 s for both the expected screen on top and the text, so a match left on the
     * previous screen does not count.
     */
    void open(String text, Class<?> screen, String shows) {
        host.click(text);
        host.waitFor(shows, 10000, () -> screen.isInstance(host.top()) && !host.find(shows).isEmpty());
    }

    @Test
    public void homeShowsTheTopCategoriesAndACategoryOpensItsProducts() {
        host.view("Books");
        host.view("Audiobooks");
        // Only top categories show on home, so History, a subcategory, must be absent.
        assertTrue(host.find("History").isEmpty());
        open("Books", prodouct_list.class, "A Short History of Paper");
        host.view("Small Steps Every Day");
        assertTrue(host.find("The Quiet Harbor").isEmpty());
        assertNull("the progress dialog is gone", host.dialog());
    }

    @Test
    public void theTopsTileOpensTheFeaturedProducts() {
        // The tops tile carries the text "temp" and opens the featured products rather than a
        // category.
        open("temp", prodouct_list.class, "The Quiet Harbor");
        host.view("Small Steps Every Day");
        assertTrue(host.find("A Short History of Paper").isEmpty());
    }

    @Test
    public void aFreeTextQuerySearchesTheTitles() {
        // _activity_create reads these statics into the request, so setting them before opening
        // sends q=harbor.
        prodouct_list._temp = "harbor";
        prodouct_list._mode = "q";
        host.open(prodouct_list.class);
        host.waitFor("the search result", 10000, () -> !host.find("The Quiet Harbor").isEmpty());
        assertTrue(host.find("Small Steps Every Day").isEmpty());
    }

    @Test
    public void aFailedListRequestShowsTheErrorAndClosesTheProgressDialog() {
        // With the server stopped, the list request fails.
        host.server.stop();
        host.click("Books");
        host.waitFor("the error toast", 10000, () -> CONNECTION.equals(host.lastToast()));
        assertNull(host.dialog());
    }

    @Test
    public void theProductPageShowsDetailsAndComments() {
        open("Books", prodouct_list.class, "A Short History of Paper");
        // Opening a product waits for one of its comments, so the page has loaded its comment
        // list.
        open("A Short History of Paper", product_main.class, "The chapter on mills was my favourite.");
        host.view("Helen Marsh");
        host.view("60,000 \u062a\u0648\u0645\u0627\u0646");
        assertNull(host.dialog());
        host.click(MORE);
        // MORE opens a dialog over the page, which keeps its content.
        assertTrue(host.find("Helen Marsh").size() > 0 && host.dialog() != null);
        host.back();
        host.click("From reeds to mills");
        host.view("From reeds to mills: how paper travelled the world, changed the keeping of records and made books cheap enough for everyone.");
    }

    @Test
    public void aProductWithoutSpeakerShowsItsSection() {
        open("Books", prodouct_list.class, "Small Steps Every Day");
        host.view("Self-help");
        open("Small Steps Every Day", product_main.class, SAMPLE);
        host.click(SAMPLE);
        assertEquals(NO_SAMPLE, host.lastToast());
    }

    /** The playing position that the sample player shows, in seconds (its duration is 01:00). */
    int shownSeconds() {
        // Takes every mm:ss text other than 01:00 and returns the largest in seconds, or -1 when
        // none is shown; "00:42" gives 0 * 60 + 42 = 42.
        int max = -1;
        for (android.widget.TextView t : host.find(":")) {
            String s = t.getText().toString();
            if (s.matches("\\d\\d:\\d\\d") && !s.equals("01:00"))
                max = Math.max(max, Integer.parseInt(s.substring(0, 2)) * 60 + Integer.parseInt(s.substring(3)));
        }
        return max;
    }

    @Test
    public void theSamplePlayerPlaysPausesAndResumesWhereItWas() {
        open("Books", prodouct_list.class, "A Short History of Paper");
        open("A Short History of Paper", product_main.class, SAMPLE);
        host.click(SAMPLE);
        // The next click stops playback at a position of at least 2 s; the click after it resumes.
        host.waitFor("the sample playing", 10000, () -> shownSeconds() >= 2);
        host.click("\ue034");
        int paused = shownSeconds();
        host.click("\ue037");
        host.settle(300);
        // A restart from zero would show about 0 s, below the paused value of 2 or more.
        assertTrue("resumed where it was, not from the start", shownSeconds() >= paused);
        host.click("\ue050");
        host.view("\ue04f");
        host.click("\ue5cd");
        assertTrue(host.find("\ue034").isEmpty());
    }

    @Test
    public void bookmarkAndShare() {
        open("Books", prodouct_list.class, "A Short History of Paper");
        open("A Short History of Paper", product_main.class, SAMPLE);
        host.click("\ue867");
        // Bookmarking writes a file named by the product id 13 in the fav folder; the other glyph
        // removes it.
        assertTrue(File.Exists(File.getDirInternal() + "/fav", "13"));
        host.click("\ue866");
        assertFalse(File.Exists(File.getDirInternal() + "/fav", "13"));
        host.click("\ue8f6");
        Intent share = host.external.get(0);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("www.app.example"));
    }

    @Test
    public void aPostedCommentComesBackInTheList() {
        open("Books", prodouct_list.class, "A Short History of Paper");
        open("A Short History of Paper", product_main.class, WRITE);
        // The comment is typed into the field showing that hint and submitted, then found again
        // after reopening the page.
        host.click(WRITE);
        host.type("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...", "Worth every page.");
        host.click("\u062b\u0628\u062a \u062f\u06cc\u062f\u06af\u0627\u0647");
        host.waitFor("the saved toast", 10000, () -> "\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.".equals(host.lastToast()));
        host.back();
        open("A Short History of Paper", product_main.class, "Worth every page.");
    }

    @Test
    public void writingACommentNeedsALogIn() {
        open("Books", prodouct_list.class, "A Short History of Paper");
        open("A Short History of Paper", product_main.class, WRITE);
        // Without the uid file the user counts as logged out, so the write prompt leads to the
        // notice checked next.
        File.Delete(File.getDirInternal(), "uid");
        host.click(WRITE);
        host.view("\u0628\u0631\u0627\u06cc \u0646\u0648\u0634\u062a\u0646 \u062f\u06cc\u062f\u06af\u0627\u0647 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0646\u06cc\u062f.");
    }

    @Test
    public void aFailedProductRequestShowsTheErrorAndClosesTheProgressDialog() {
        open("Books", prodouct_list.class, "A Short History of Paper");
        host.server.stop();
        host.click("A Short History of Paper");
        host.waitFor("the error toast", 10000, () -> CONNECTION.equals(host.lastToast()));
        assertNull(host.dialog());
    }
}
