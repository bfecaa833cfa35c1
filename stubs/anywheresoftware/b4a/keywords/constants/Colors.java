// Stand-in for the B4A runtime's Colors keyword, written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

/** Colour constants as ARGB ints. */
public class Colors {
    public static int Black = 0xFF000000;
    public static int LightGray = 0xFFCCCCCC;
    public static int Red = 0xFFFF0000;
    public static int Transparent = 0;
    public static int White = 0xFFFFFFFF;

    public static int ARGB(int p0, int p1, int p2, int p3) {
        return (p0 & 0xff) << 24 | (p1 & 0xff) << 16 | (p2 & 0xff) << 8 | (p3 & 0xff);
    }
}
