// Stand-in for the B4A runtime's Regex keyword, written from this project's callers.
package anywheresoftware.b4a.keywords;

/** Regular expression helpers. */
public class Regex {
    /** Splits text around matches of the pattern; trailing empty strings are dropped, empty text gives one empty string. */
    public static String[] Split(String pattern, String text) {
        return java.util.regex.Pattern.compile(pattern).split(text);
    }
}
