// Stand-in for a B4A activity-start helper, written from this project's callers.
package com.sylavio.activity;

/**
 * Holds the exit animation names the project sets; the project reads nothing else from it. The
 * callers never create an instance (their _startactivity2 fields stay null), so the field is
 * static.
 */
public class StartActivity2 {
    public static String[] ExitAnimation = new String[0];
}
