// Stand-in for the B4A runtime's Colors keyword, written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

/** Colour constants as ARGB ints. */
public class Colors {
    public static int Black = 0xFF000000;
    public static int LightGray = 0xFFCCCCCC;
    public static int Red = 0xFFFF0000;
    public static int Transparent = 0;
    public static int White = 0xFFFFFFFF;

    public static int ARGB(int alpha, int red, int green, int blue) {
        return (alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff);
    }
}
