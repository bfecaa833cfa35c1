package com.brivaro.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (see README.md): runs the web service stand-in, launches main under
 * Robolectric, plays the steps given in -Dsteps, prints the app's log and the texts on the screen,
 * and leaves a PNG of the screen in target/screen.png (or -Dscreen).
 * Steps, separated by ';': type:FIELD=VALUE (FIELD is the hint or text of an input),
 * click:TEXT, back, up or down (a swipe), wait:MS, shot:FILE. Icons are written \\uXXXX, as printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Host host = new Host();
        try {
            host.launch();
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                step = unescape(step.trim());
                if (step.isEmpty())
                    continue;
                System.out.println(">> " + step);
                String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
                if (step.startsWith("type:"))
                    host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                else if (step.startsWith("click:"))
                    host.click(arg);
                else if (step.equals("back"))
                    host.back();
                else if (step.equals("up") || step.equals("down"))
                    host.swipe(0.5f, step.equals("up") ? 0.8f : 0.2f, 0.5f, step.equals("up") ? 0.2f : 0.8f);
                else if (step.startsWith("wait:"))
                    host.settle(Long.parseLong(arg));
                else if (step.startsWith("shot:"))
                    host.screenshot(arg);
                else
                    throw new IllegalArgumentException("unknown step: " + step);
                host.settle(1000);
            }
            host.settle(1000);
            System.out.println("== screen: " + host.top().getClass().getSimpleName());
            printTexts(host.root());
            if (host.lastToast() != null)
                System.out.println("== last toast: " + host.lastToast());
            String file = System.getProperty("screen", "target/screen.png");
            host.screenshot(file);
            System.out.println("== screenshot: " + file);
        } finally {
            host.close();
        }
    }

    private static String unescape(String s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(s);
        StringBuffer out = new StringBuffer();
        while (m.find())
            m.appendReplacement(out, String.valueOf((char) Integer.parseInt(m.group(1), 16)));
        return m.appendTail(out).toString();
    }

    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String s = t.getText().length() > 0 ? t.getText().toString() : (t.getHint() == null ? "" : "(" + t.getHint() + ")");
            // icon glyphs (private use characters) are printed as \\uXXXX, the form steps take
            StringBuilder b = new StringBuilder();
            for (char ch : s.toCharArray())
                b.append(ch >= 0xe000 && ch <= 0xf8ff ? String.format("\\u%04x", (int) ch) : String.valueOf(ch));
            if (b.length() > 0)
                System.out.println("   " + b);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                printTexts(((ViewGroup) v).getChildAt(i));
    }
}
