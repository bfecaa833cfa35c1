/*
 * Checks the log-in screen that main opens. Before each test a fresh Host launches main, and after
 * it Host is closed. The four constants are the texts Host matches to find the phone and password
 * inputs and the two buttons, and logIn fills both fields and presses the first button. Each test
 * then waits on the top activity or the last toast, and checks the files written to internal
 * storage and the static fields of login and sabt_nam.
 */
package com.brivaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start and the log-in screen's two jobs, as a user meets them from main. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    /**
     * Host matches these against an input's hint or a view's text, so they must equal what the
     * log-in layout shows.
     */
    static final String PHONE = "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644";
    static final String PASSWORD = "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631";
    static final String GO = "\u0627\u062f\u0627\u0645\u0647";
    static final String FORGOT = "\u0641\u0631\u0627\u0645\u0648\u0634\u06cc \u0631\u0645\u0632 \u0639\u0628\u0648\u0631";
    Host host;

    @Before
    public void start() throws Exception {
        host = new Host();
        host.launch();
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void mainOpensLoginWithItsFieldsAndButtons() {
        assertTrue(host.top() instanceof login);
        EditText phone = (EditText) host.view(PHONE);
        EditText password = (EditText) host.view(PASSWORD);
        TextView go = host.view(GO);
        TextView forgot = host.view(FORGOT);
        for (TextView t : new TextView[] {phone, password, go, forgot})
            assertEquals(c._irs.getObject(), t.getTypeface());
        assertTrue(go.isClickable() && forgot.isClickable());
    }

    void logIn(String mobile, String password) {
        host.type(PHONE, mobile);
        host.type(PASSWORD, password);
        host.click(GO);
    }

    @Test
    public void logInReachesHomeWithTheProfileWritten() {
        logIn("09121234567", "pass1234");
        // Reaching home is not enough: the returned profile is saved as files (uid 101, the number
        // and the postcode) along with a profile image.
        host.waitFor("home", 10000, () -> host.top() instanceof home);
        String dir = File.getDirInternal();
        assertEquals("101", File.ReadString(dir, "uid"));
        assertEquals("09121234567", File.ReadString(dir, "num"));
        assertEquals("1311112222", File.ReadString(dir, "postcode"));
        assertTrue(File.Exists(dir, "imgprof.jpg"));
        assertEquals("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u06cc\u062f", host.lastToast());
    }

    @Test
    public void wrongPasswordKeepsTheUserOnLogin() {
        logIn("09121234567", "nope");
        // The toast is the only sign that the request ended, so the test waits for it before
        // checking that login stays on top and that no uid file was written.
        host.waitFor("the mismatch toast", 10000, () -> host.lastToast() != null);
        assertTrue(host.lastToast().startsWith("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u0646\u062f"));
        assertTrue(host.top() instanceof login);
        assertFalse(File.Exists(File.getDirInternal(), "uid"));
    }

    @Test
    public void unreachableServerShowsTheConnectionError() {
        // With the server stopped before the tap, the request cannot connect, and it must end in
        // the connection-error toast with login still on top.
        host.server.stop();
        logIn("09121234567", "pass1234");
        host.waitFor("the error toast", 10000, () -> host.lastToast() != null);
        assertEquals("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637...", host.lastToast());
        assertTrue(host.top() instanceof login);
    }

    @Test
    public void forgotPasswordNeedsANumber() {
        // with the server gone, a request would end in the connection-error toast
        host.server.stop();
        host.type(PHONE, "0912");
        host.click(FORGOT);
        // A fixed settle is used instead of a wait, because the test expects a prompt toast for
        // the short number and no change of screen.
        host.settle(1500);
        assertEquals("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", host.lastToast());
        assertTrue(host.top() instanceof login);
    }

    @Test
    public void forgotPasswordForAKnownNumberOpensVerify() {
        host.type(PHONE, "09121234567");
        host.click(FORGOT);
        host.waitFor("verify", 10000, () -> host.top() instanceof verify);
        // A known number opens verify, hands the number over in sabt_nam._number, sets
        // login._remember, and verify shows the number.
        assertEquals("09121234567", sabt_nam._number);
        assertTrue(login._remember);
        host.view("09121234567");
    }

    @Test
    public void forgotPasswordForAnUnknownNumberStaysOnLogin() {
        host.type(PHONE, "09990000000");
        host.click(FORGOT);
        host.waitFor("the error toast", 10000, () -> host.lastToast() != null);
        assertTrue(host.top() instanceof login);
        // An unknown number ends in a toast and leaves login._remember false.
        assertFalse(login._remember);
    }
}
