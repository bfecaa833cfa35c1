// Stand-in for the B4A runtime's Bit keyword, written from this project's callers.
package anywheresoftware.b4a.keywords;

/** Bitwise operations. */
public class Bit {
    public static int Or(int first, int second) {
        return first | second;
    }
}
