/*
 * Creates each list component on the current activity as a caller would, using the Parts helpers
 * ba, root, act and dip, and checks what it shows and where a tap leads. Cards, chips and the
 * filter popup open prodouct_list, and those tests check that only the chosen category's products
 * appear. Other tests check how scrolling moves the top band's elevation and the album header's
 * alpha. They also check that recycled rows keep their own looks and that a product list still
 * shows when an item lacks some fields.
 */
package com.brivaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import sylavio.retrofit.Amir_ResponseBody;

/** The list components as a caller creates them in its activity, and where their taps lead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComponentsTest extends Parts {
    /**
     * Entries in the id#title#image form that prodouct_list splits on '#', so the first part, 2 or
     * 4, becomes the category sent.
     */
    static final String BOOKS = "2#Books#http://shop.example/media/cat-2.png", AUDIO = "4#Audiobooks#http://shop.example/media/cat-4.png";
    static final String PRICE = "\u0642\u06cc\u0645\u062a:";
    static final String NO_FILTER = "\u0641\u06cc\u0644\u062a\u0631\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.";

    /**
     * Adds a full-width panel at the given top and height directly to the activity.
     */
    PanelWrapper panel(int top, int height) {
        PanelWrapper p = new PanelWrapper();
        p.Initialize(ba(), "");
        act().AddView(p.getObject(), 0, top, ViewGroup.LayoutParams.MATCH_PARENT, height);
        return p;
    }

    /**
     * Scrolls by dy, lets the views settle for 100 ms and returns the elevation of the current
     * home_imeno's top band.
     */
    float scrolled(RecyclerView rv, int dy) {
        rv.scrollBy(0, dy);
        host.settle(100);
        return view(home_imeno.mostCurrent._top).getElevation();
    }

    @Test
    public void aSectionCardAndAStripCardOpenTheirProductLists() throws Exception {
        new sec_l()._initialize(ba(), root(), 0, list(BOOKS, AUDIO), act(), dip(100), true);
        opens("Books", prodouct_list.class, "A Short History of Paper");
        assertTrue(host.find("The Quiet Harbor").isEmpty());
        host.back();
        new khadamat()._initialize(ba(), root(), dip(100), list("177#Podcasts#http://shop.example/media/cat-177.png"), act(), dip(80), false);
        host.settle(300);
        opens("Podcasts", prodouct_list.class, "Evening Talks on Sleep");
        assertTrue(host.find("A Short History of Paper").isEmpty());
    }

    @Test
    public void sectionListsShadowTheTopBandWhileScrolled() throws Exception {
        List entries = list();
        for (int i = 0; i < 12; i++)
            entries.Add(i + "#Section " + i + "#http://shop.example/media/cat-" + i + ".png");
        sec_l s = new sec_l();
        s._initialize(ba(), root(), 0, entries, act(), dip(100), true);
        host.settle(300);
        RecyclerView rv = s._lv.getObject();
        // Scrolling 60 dp down raises the band to 4 dp; scrolling back to the top drops it to 0.
        assertEquals(dip(4), scrolled(rv, dip(60)), 0.1f);
        assertEquals(0, scrolled(rv, -dip(60)), 0.1f);
        sectionlv grid = new sectionlv();
        grid._initialize(ba(), root(), 0, entries, act(), dip(80), true);
        host.settle(300);
        rv = grid._lv.getObject();
        assertEquals(dip(4), scrolled(rv, dip(100)), 0.1f);
        assertEquals(0, scrolled(rv, -dip(100)), 0.1f);
    }

    @Test
    public void aCategoryCardAndATagChipOpenTheirProductLists() throws Exception {
        new cat_secs()._initialize(ba(), root(), dip(60), list(BOOKS, AUDIO), act(), dip(90));
        host.settle(300);
        opens("Audiobooks", prodouct_list.class, "The Quiet Harbor");
        assertTrue(host.find("A Short History of Paper").isEmpty());
        host.back();
        List titles = list("classic", "sea", "history");
        // tag_lv is created after these home statics are set, with "ea" as the search text to
        // highlight.
        home._lsttags_backup = titles;
        home._searchtemp = "ea";
        tag_lv tags = new tag_lv();
        tags._initialize(ba(), root(), dip(200), titles, list(map("title", "classic", "id", 1).getObject(),
                map("title", "sea", "id", 2).getObject(), map("title", "history", "id", 5).getObject()), 0);
        host.settle(300);
        // the search term is highlighted where a tag holds it
        Spanned sea = (Spanned) host.view("#sea").getText();
        ForegroundColorSpan span = sea.getSpans(0, sea.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xff5433b0, span.getForegroundColor());
        // In "#sea" the match "ea" starts at index 2, after '#' and 's'.
        assertEquals(2, sea.getSpanStart(span));
        // "#classic" holds no "ea", so its text is plain.
        assertFalse(host.view("#classic").getText() instanceof Spanned);
        assertEquals(view(root()).getHeight(), view(tags._lv).getBottom());
        opens("#sea", prodouct_list.class, "The Quiet Harbor");
        assertTrue(host.find("A Short History of Paper").isEmpty());
    }

    @Test
    public void theFilterPopupOpensTheChosenSubcategory() throws Exception {
        menu filter = new menu();
        filter._initialize(ba(), act(), 2);
        // Without a file named by the category id, here 2, the popup shows only the NO_FILTER
        // toast.
        filter._filter_click();
        assertEquals(NO_FILTER, host.lastToast());
        // Each line of that file is an id#title subcategory; the popup lists History and
        // Self-help, and a pick opens that list.
        File.WriteString(File.getDirInternal(), "2", "21#History\n22#Self-help\n");
        filter._filter_click();
        host.settle(300);
        host.view("History");
        opens("Self-help", prodouct_list.class, "Small Steps Every Day");
        assertTrue(host.find("A Short History of Paper").isEmpty());
    }

    @Test
    public void readOnlyChipsAndTheDialListShowTheCallersEntries() throws Exception {
        more_lv chips = new more_lv();
        chips._initialize(ba(), root(), dip(60), list("one", "two"), 0);
        // lv_dial shows the title part of each id#title entry.
        new lv_dial()._initialize(ba(), panel(dip(300), dip(100)), list("1#Tehran", "2#Shiraz"));
        host.settle(300);
        host.view("Tehran");
        host.view("Shiraz");
        // read-only: the chips' close buttons are off
        for (String chip : new String[] {"#one", "#two"})
            assertFalse(((View) host.view(chip).getParent()).findViewById(R.id.ibClose).isEnabled());
        // below its header the list ends where the screen ends
        assertEquals(view(root()).getHeight(), view(chips._lv).getBottom());
    }

    @Test
    public void theCommentStripShowsCommentsAndOpensTheWriteDialog() throws Exception {
        // The first entry is a placeholder and the second the write card. The last of the six
        // fields shows as a time: 125400 appears as 2:05 and 0 as 0:00, matching milliseconds cut
        // to whole seconds (125 s is 2 min 5 s). The entry whose name is null shows a fixed label
        // instead of a name.
        new clp_wite()._initialize(ba(), root(), dip(60), list("x#x#x#0#x#0", "Write yours#null#2024-01-01#0#x#0",
                "Great part#Ann#2024-01-02#4#http://shop.example/media/u1.png#125400"), act(), dip(150));
        host.settle(300);
        host.view("Great part");
        host.view("Ann \u062f\u0631: 2:05");
        host.view("\u0645\u0647\u0645\u0627\u0646 \u062f\u0631: 0:00");
        // Clicking the write card's text opens the dialog whose hint is checked next.
        host.click("Write yours");
        host.view("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...");
    }

    @Test
    public void theAlbumFadesTheViewAboveItWithTheScroll() throws Exception {
        // The album is built while product_main._map names product 13.
        product_main._map = map("id", 13);
        PanelWrapper p = panel(0, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageViewWrapper header = new ImageViewWrapper();
        header.Initialize(ba(), "");
        p.AddView(header.getObject(), 0, 0, dip(100), dip(50));
        List parts = list();
        // Even-numbered parts carry a final_price and odd ones do not.
        for (int i = 0; i < 12; i++)
            parts.Add((i % 2 == 0 ? map("title", "Part " + i, "final_price", 5000) : map("title", "Part " + i)).getObject());
        album_lv album = new album_lv();
        album._initialize(ba(), p, dip(50), parts, dip(60), true, "http://shop.example/media/cover-13.png");
        host.settle(300);
        RecyclerView rv = album._lv.getObject();
        rv.scrollBy(0, 200);
        rv.scrollBy(0, 200);
        host.settle(100);
        // the first offset is the reference: further down the view is opaque, above it it fades
        assertTrue(view(header).getAlpha() > 1);
        rv.scrollBy(0, -400);
        host.settle(100);
        assertTrue(view(header).getAlpha() < 0.9f);
        // a part without a price shows the price label's own text, whichever part its row showed before
        for (int i = 0; i < rv.getChildCount(); i++) {
            ViewGroup card = card(rv.getChildAt(i));
            // Titles are "Part n"; substring(5) drops the five characters of "Part ", so "Part 10"
            // gives 10.
            int part = Integer.parseInt(((TextView) card.getChildAt(1)).getText().toString().substring(5));
            assertEquals(part % 2 == 1, PRICE.equals(((TextView) card.getChildAt(3)).getText().toString()));
        }
    }

    /**
     * Descends two first-child levels from a recycler row to its card.
     */
    static ViewGroup card(View row) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void theProductStripsWriteCardAndCommentsKeepTheirOwnLooksInReusedRows() throws Exception {
        List entries = list("x#x", "x#x");
        for (int i = 0; i < 12; i++)
            entries.Add("Comment " + i + "#User " + i + "#2024-01-02#4");
        com_lv strip = new com_lv();
        strip._initialize(ba(), root(), dip(60), entries, act(), dip(150), map("id", 13));
        host.settle(300);
        RecyclerView rv = strip._lv.getObject();
        // Scrolls to position 13, the last of the 14 entries, and back to 0, so rows are reused,
        // checking each visible row both times.
        for (int to : new int[] {13, 0}) {
            rv.scrollToPosition(to);
            host.settle(300);
            for (int i = 0; i < rv.getChildCount(); i++) {
                int pos = rv.getChildAdapterPosition(rv.getChildAt(i));
                ViewGroup card = card(rv.getChildAt(i));
                boolean green = card.getBackground() instanceof ColorDrawable && ((ColorDrawable) card.getBackground()).getColor() == 0xff00652d;
                // the write card: its prompt on green under the banner; a comment: its text, no banner
                assertEquals(pos == 1, green);
                // Child 0 is visible only on the write card at position 1; position 0 shows
                // neither the write card's looks nor a comment's.
                assertEquals(pos == 1, card.getChildAt(0).getVisibility() == View.VISIBLE);
                assertEquals(pos == 1, card.getChildAt(1).isShown() && BrowseTest.WRITE.equals(((TextView) card.getChildAt(1)).getText().toString()));
                // Only comment rows, positions 2 to 13, show child 8.
                assertEquals(pos > 1, card.getChildAt(8).isShown());
            }
        }
    }

    @Test
    public void aProductListShowsEvenWhenAnItemLacksSomeValues() throws Exception {
        pl_req req = new pl_req();
        // A search with no match opens an empty product list on the current activity; the test
        // waits until its progress dialog closes.
        req._initialize(ba(), map("KEY", starter._forooshgahname, "q", "no such title"), act());
        host.waitFor("the empty search", 10000, () -> host.dialog() == null);
        JsonArray items;
        // The item list is fetched straight from the test server's files endpoint with the same
        // KEY.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(host.server.baseUrl() + "/webservice/files?KEY=" + starter._forooshgahname).build()).execute()) {
            items = JsonParser.parseString(r.body().string()).getAsJsonArray();
        }
        // Dropping year and tags from the first item gives the list handler an item lacking those
        // values.
        items.get(0).getAsJsonObject().remove("year");
        items.get(0).getAsJsonObject().remove("tags");
        // getDeclaredConstructor finds the String constructor whatever its access, and
        // setAccessible lets the test call it.
        Constructor<Amir_ResponseBody> body = Amir_ResponseBody.class.getDeclaredConstructor(String.class);
        body.setAccessible(true);
        // Feeds the edited JSON straight into _files_onnext.
        req._files_onnext(body.newInstance(items.toString()));
        host.settle(300);
        host.view(items.get(0).getAsJsonObject().get("title").getAsString());
        host.view(items.get(1).getAsJsonObject().get("title").getAsString());
    }
}
