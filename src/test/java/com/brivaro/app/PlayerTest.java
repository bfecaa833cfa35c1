/*
 * Tests the audiobook player, starting from the home screen that LoggedIn reaches before each
 * test. openHarbor opens one audio product and waits for playback. playOffline goes further: it
 * downloads the first season and plays it through player_service, which posts notification 1.
 * notification and tapNotification read and press that notification as the shade would, and shows
 * checks what a list really displays. Most checks poll the static state of player_maim and
 * player_service, such as _curent, _pos and the players.
 */
package com.brivaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The audiobook player, its season list, background playback, the notification and the bars. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerTest extends LoggedIn {
    static final String FEEL = "\u0627\u062d\u0633\u0627\u0633\u062a \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0644\u062d\u0638\u0647 \u062b\u0628\u062a \u06a9\u0646...";
    static final String AUDIO = "\u0646\u0633\u062e\u0647 \u0635\u0648\u062a\u06cc";
    /**
     * Icon-font glyphs from the Unicode private use area, which Host finds as view text.
     */
    static final String ALBUM = "\ue03d", DOWNLOAD = "\ue2c0", PLAY_OFFLINE = "\ue038";

    void openHarbor() {
        host.click("Audiobooks");
        host.waitFor("the list", 10000, () -> !host.find("The Quiet Harbor").isEmpty());
        host.click("The Quiet Harbor");
        // The player counts as open only once its _mp reports playing, because the later steps
        // depend on playback.
        host.waitFor("the player", 15000, () -> host.top() instanceof player_maim && player_maim.mostCurrent._mp.IsPlaying());
    }

    void playOffline() {
        openHarbor();
        // The upward swipe moves the page slider to its second page, where the album and download
        // buttons are.
        host.swipe(0.5f, 0.8f, 0.5f, 0.2f);
        host.click(ALBUM);
        host.click(DOWNLOAD);
        // The download counts as done when 11_0.mp3 exists in internal storage and the
        // offline-play button has appeared.
        host.waitFor("the download", 10000, () -> File.Exists(File.getDirInternal(), "11_0.mp3") && !host.find(PLAY_OFFLINE).isEmpty());
        host.click(PLAY_OFFLINE);
        host.waitFor("offline playback", 10000, () -> player_service._mp_offline.IsPlaying());
    }

    Notification notification() {
        NotificationManager nm = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up notification id 1; the shadow returns null when none is posted, which the tests
        // assert after closing.
        return shadowOf(nm).getNotification(1);
    }

    /** Taps a button of the posted notification, as the user does in the shade. */
    void tapNotification(int id) {
        // The RemoteViews are inflated into real views, so a tap fires the same pending intent as
        // in the shade; settling 800 ms lets the service handle it.
        android.view.View v = notification().contentView.apply(host.app(), null);
        assertTrue(v.findViewById(id).performClick());
        host.settle(800);
    }

    @Test
    public void anAudioProductOpensThePlayerOnItsFirstSeason() {
        openHarbor();
        // _curent is 2 for the first season, 3 for the second and 4 for the third.
        assertEquals(2, player_maim._curent);
        host.view("Chapter 1");
        // in the list, and in the bubble at its second (0:12)
        host.waitFor("the season's comments", 15000, () -> host.find("Lovely opening here.").size() == 2);
        assertTrue(File.Exists(File.getDirInternal(), "11Chapter 1.json"));
        // the waveform follows the playback: its time label counts the seconds
        host.waitFor("the time label moving", 10000,
                () -> host.find(":").stream().anyMatch(t -> t.getText().toString().matches("00:(0[1-9]|[1-5]\\d)")));
        host.click("Chapter 2");
        host.waitFor("season 2", 10000, () -> player_maim._curent == 3 && player_maim.mostCurrent._mp.IsPlaying());
    }

    @Test
    public void draggingTheWaveformSeeks() {
        openHarbor();
        // The drag starts only once the waveform list holds more than 20 entries.
        host.waitFor("the waveform", 10000, () -> player_maim.mostCurrent._lstnews2.getSize() > 20);
        long t0 = android.os.SystemClock.uptimeMillis();
        int before = player_maim.mostCurrent._mp.getPosition();
        host.swipe(0.9f, 0.7f, 0.1f, 0.7f);
        host.waitFor("the drag to end in a seek", 10000, () -> player_maim._cansmoth);
        host.settle(300);
        // beyond the time that passed, the playback jumped forward
        long jump = player_maim.mostCurrent._mp.getPosition() - before - (android.os.SystemClock.uptimeMillis() - t0);
        // Subtracting the elapsed time removes normal playback progress, so only a seek of more
        // than 2 s passes.
        assertTrue("jumped " + jump, jump > 2000);
    }

    @Test
    public void theProductPageOpensThePlayerWithItsSeasons() {
        host.click("Books");
        host.waitFor("the list", 10000, () -> !host.find("A Short History of Paper").isEmpty());
        host.click("A Short History of Paper");
        host.waitFor("the page", 10000, () -> host.top() instanceof product_main && !host.find(AUDIO).isEmpty());
        host.click(AUDIO);
        host.waitFor("the player", 15000, () -> host.top() instanceof player_maim && !host.find("Part 2").isEmpty());
        assertEquals(2, player_maim._fosool.getSize());
    }

    @Test
    public void nextAndPreviousReachEverySeasonAndBackLeavesPageByPage() {
        openHarbor();
        host.swipe(0.5f, 0.8f, 0.5f, 0.2f);
        // The upward swipe leaves the slider on page 1.
        assertEquals(1, player_maim.mostCurrent._imagesliders.getCurrentItem());
        host.click("\ue315");
        host.waitFor("season 2", 10000, () -> player_maim._curent == 3);
        host.click("\ue315");
        host.waitFor("the last season", 10000, () -> player_maim._curent == 4);
        // Next on the last season does not move on; it shows the end toast instead.
        host.click("\ue315");
        assertEquals("\u0628\u0647 \u0627\u0646\u062a\u0647\u0627\u06cc \u0642\u0637\u0639\u0647 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc \u0631\u0633\u06cc\u062f\u0647 \u0627\u06cc\u062f.", host.lastToast());
        host.click("\ue314");
        host.waitFor("season 2 again", 10000, () -> player_maim._curent == 3);
        // Pause stops _mp. The first back only returns the slider to page 0, and the second leaves
        // the player for the product list.
        host.click("\ue034");
        assertFalse(player_maim.mostCurrent._mp.IsPlaying());
        host.back();
        assertEquals(0, player_maim.mostCurrent._imagesliders.getCurrentItem());
        host.back();
        assertTrue(host.top() instanceof prodouct_list);
    }

    @Test
    public void aTimedCommentIsPostedAndListed() {
        openHarbor();
        host.click(FEEL);
        host.type("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...", "What a storm.");
        host.click("\u062b\u0628\u062a \u062f\u06cc\u062f\u06af\u0627\u0647");
        host.waitFor("the comment in the list", 10000, () -> !host.find("What a storm.").isEmpty());
    }

    @Test
    public void aCommentPostedAfterTheNotificationMovedOnListsThatSeasonsComments() {
        playOffline();
        tapNotification(R.id.next);
        host.waitFor("season 2", 10000, () -> player_maim._curent == 3);
        // Back returns the slider to its first page, where the comment field is.
        host.back();
        host.click(FEEL);
        host.type("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...", "What a storm.");
        host.click("\u062b\u0628\u062a \u062f\u06cc\u062f\u06af\u0627\u0647");
        android.view.ViewGroup rv = player_maim.mostCurrent._comlv._lv.getObject();
        host.waitFor("season 2's comments in the list", 10000, () -> shows(rv, "What a storm.") && shows(rv, "The storm starts here."));
        // The list was reloaded for the season the notification moved to, so the first season's
        // comment must not be shown.
        assertFalse(shows(rv, "Lovely opening here."));
    }

    /** Whether a shown row of the list holds the text. */
    static boolean shows(android.view.View v, String text) {
        // A view that is not shown, or that sits in a hidden parent, returns false at once, so
        // hidden rows never count; otherwise only an exact text match counts.
        if (!v.isShown())
            return false;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text))
            return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++)
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text))
                return true;
        return false;
    }

    @Test
    public void aDownloadedSeasonPlaysInTheBackgroundWithItsNotification() {
        playOffline();
        // While the season plays, the notification is ongoing; pausing clears that flag.
        assertTrue((notification().flags & Notification.FLAG_ONGOING_EVENT) != 0);
        tapNotification(R.id.play);
        assertFalse(player_service._mp_offline.IsPlaying());
        assertEquals(0, notification().flags & Notification.FLAG_ONGOING_EVENT);
        tapNotification(R.id.next);
        // Season 2 was not downloaded, so next streams it: _pos becomes 1, the streaming _mp
        // plays, and player_maim follows to 3.
        host.waitFor("the next season streaming", 10000, () -> player_service._pos == 1 && player_service._mp.IsPlaying());
        assertEquals(3, player_maim._curent);
        // a stream without a saved position still gets the playing notification
        assertTrue((notification().flags & Notification.FLAG_ONGOING_EVENT) != 0);
        tapNotification(R.id.Prev);
        // Previous returns to the downloaded first season, which plays again from _mp_offline.
        host.waitFor("the first season again", 10000, () -> player_service._pos == 0 && player_service._mp_offline.IsPlaying());
        assertEquals(2, player_maim._curent);
        tapNotification(R.id.close);
        host.waitFor("the service gone", 10000, () -> player_service.mostCurrent == null);
        // Close stops the service and removes the notification, so the lookup returns null.
        assertNull(notification());
    }

    @Test
    public void swipingTheNotificationAwayStopsThePlayback() throws Exception {
        playOffline();
        // Sending the delete intent is what the system does when the user swipes the notification
        // away.
        notification().deleteIntent.send();
        host.waitFor("the service gone", 10000, () -> player_service.mostCurrent == null);
        assertFalse(player_service._mp_offline.IsPlaying());
    }

    void backToHomeWithTheBar() {
        playOffline();
        // The three backs go from slider page 1 to page 0, from the player to the product list,
        // and from the list to home, where the bar shows the playing season.
        host.back();
        host.back();
        host.back();
        host.waitFor("home with the bar", 10000, () -> host.top() instanceof home && !host.find("Chapter 1").isEmpty());
    }

    @Test
    public void theBarOnHomeShowsPausesAndCloses() {
        backToHomeWithTheBar();
        host.view("Reza Nouri");
        // The bar's pause glyph pauses _mp_offline, and its close glyph then stops the service and
        // hides the bar.
        host.click("\ue034");
        host.waitFor("paused", 10000, () -> !player_service._mp_offline.IsPlaying());
        host.click("\ue5cd");
        host.waitFor("the service gone", 10000, () -> player_service.mostCurrent == null);
        host.waitFor("the bar hidden", 10000, () -> host.find("Chapter 1").isEmpty());
    }

    @Test
    public void theBarOpensThePlayer() {
        backToHomeWithTheBar();
        // Tapping the season title in the bar reopens the player with its full season list.
        host.click("Chapter 1");
        host.waitFor("the player", 10000, () -> host.top() instanceof player_maim && !host.find("Chapter 3").isEmpty());
    }
}
