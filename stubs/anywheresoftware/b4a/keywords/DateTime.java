// Stand-in for the B4A runtime's DateTime keyword, written from this project's callers.
package anywheresoftware.b4a.keywords;

/** Tick constants; ticks are milliseconds. */
public class DateTime {
    public static double TicksPerHour = 3600000L;
    public static long TicksPerMinute = 60000L;
    public static double TicksPerSecond = 1000L;
}
