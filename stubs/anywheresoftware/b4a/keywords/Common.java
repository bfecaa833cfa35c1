// Stand-in for the B4A runtime's core keywords (Common), written from this project's callers.
package anywheresoftware.b4a.keywords;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static B4AApplication Application = new B4AApplication();
    public static Bit Bit = new Bit();
    public static String CRLF = "\n";
    public static anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static float Density = 1f;
    public static boolean False = false;
    public static anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
    public static Object Null = null;
    public static Regex Regex = new Regex();
    public static boolean True = true;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
    private static ProgressDialog progressDialog;

    public static long Abs(long value) {
        return Math.abs(value);
    }

    /** Calls the sub later on the main thread (skipped if the activity is paused by then). */
    public static void CallSubDelayed(final anywheresoftware.b4a.BA ba, final Class<?> component, final String sub) {
        // This stub only posts the call, so callSub drops it when IsPaused holds at that time.
        // B4A's CallSubDelayed starts a paused activity or a stopped service first and calls the
        // sub once that component is running.
        BA.handler.post(new Runnable() {
            public void run() {
                callSub(ba, component, sub);
            }
        });
    }

    public static Object CallSubNew(anywheresoftware.b4a.BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(anywheresoftware.b4a.BA ba, Object component, String sub, Object argument) {
        return callSub(ba, component, sub, argument);
    }

    public static Object CallSubNew3(anywheresoftware.b4a.BA ba, Object component, String sub, Object argument1, Object argument2) {
        return callSub(ba, component, sub, argument1, argument2);
    }

    /** Calls sub of a module class (static _sub) or of a class-module instance; nothing for a paused activity or a stopped service. */
    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        if (component instanceof B4AClass) {
            BA target = ((B4AClass) component).getBA();
            return target == null ? null : target.raiseEvent2(null, false, sub, false, args);
        }
        Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
        if (IsPaused(ba, c))
            return null;
        String name = "_" + sub.toLowerCase(BA.cul);
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().equalsIgnoreCase(name) && m.getParameterTypes().length == args.length) {
                try {
                    m.setAccessible(true);
                    return m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    Throwable t = e.getCause();
                    android.util.Log.e("B4A", "Error in sub " + sub, t);
                    throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    public static char Chr(int codePoint) {
        return (char) codePoint;
    }

    public static int DipToCurrent(int length) {
        return Math.round(length * Density);
    }

    public static int Floor(double value) {
        return (int) Math.floor(value);
    }

    /** The object's class name. */
    public static Object GetType(Object object) {
        return object.getClass().getName();
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Activity: not created or not resumed; service: not running; other modules: never paused. */
    public static boolean IsPaused(anywheresoftware.b4a.BA ba, Class<?> component) {
        if (Activity.class.isAssignableFrom(component)) {
            BA pba = (BA) staticField(component, "processBA");
            return pba == null || pba.isActivityPaused() || staticField(component, "mostCurrent") == null;
        }
        if (Service.class.isAssignableFrom(component))
            return staticField(component, "mostCurrent") == null;
        return false;
    }

    private static Object staticField(Class<?> c, String name) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object LastException(anywheresoftware.b4a.BA ba) {
        return ba.getLastException();
    }

    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Loads the bitmap, subsampled by powers of two while it stays at least maxWidth x maxHeight (0 = full size). */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (maxWidth > 0 && maxHeight > 0) {
            o.inJustDecodeBounds = true;
            decode(dir, fileName, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
                sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
        }
        Bitmap b = decode(dir, fileName, o);
        if (b == null)
            throw new RuntimeException("Error loading bitmap: " + fileName);
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(b);
        return bw;
    }

    private static Bitmap decode(String dir, String name, BitmapFactory.Options o) {
        try {
            InputStream in = anywheresoftware.b4a.objects.streams.File.openInput(dir, name);
            try {
                return BitmapFactory.decodeStream(in, null, o);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void LogImpl(String logId, String message, int color) {
        // logId and color are ignored in this stub, and every message goes to logcat at info level
        // under the tag B4A. B4A passes the color on to the log it shows in its IDE.
        android.util.Log.i("B4A", String.valueOf(message));
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** At least minimumIntegerDigits integer digits, at most maximumFractionDigits fraction digits, no grouping. */
    public static String NumberFormat(double number, int minimumIntegerDigits, int maximumFractionDigits) {
        // B4A's NumberFormat groups the integer digits, so 12345.678 with 0 and 2 gives
        // "12,345.68". This stub turns grouping off and gives "12345.68".
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
        nf.setGroupingUsed(false);
        nf.setMinimumIntegerDigits(minimumIntegerDigits);
        nf.setMaximumFractionDigits(maximumFractionDigits);
        return nf.format(number);
    }

    public static int PerXToCurrent(float percentage, anywheresoftware.b4a.BA ba) {
        View v = root(ba);
        int w = v == null ? 0 : v.getWidth();
        if (w == 0)
            w = BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return Math.round(w * percentage / 100f);
    }

    public static int PerYToCurrent(float percentage, anywheresoftware.b4a.BA ba) {
        View v = root(ba);
        int h = v == null ? 0 : v.getHeight();
        if (h == 0)
            h = BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
        return Math.round(h * percentage / 100f);
    }

    /** The activity's root layout for the BA (its own, or the module's current activity BA's). */
    private static View root(BA ba) {
        if (ba == null)
            return null;
        if (ba.vg != null)
            return ba.vg;
        BA a = ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null ? ba.sharedProcessBA.activityBA.get() : null;
        if (a != null && a.vg != null)
            return a.vg;
        Activity act = activityOf(ba);
        return act == null ? null : act.findViewById(android.R.id.content);
    }

    private static Activity activityOf(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null ? ba.sharedProcessBA.activityBA.get() : null;
        return a == null ? null : a.activity;
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void ProgressDialogShow2(anywheresoftware.b4a.BA ba, Object text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = activityOf(ba);
        if (a == null)
            return;
        progressDialog = new ProgressDialog(a);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(BA.ObjectToCharSequence(text));
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static int Round(double value) {
        return (int) Math.round(value);
    }

    public static Object Sender(anywheresoftware.b4a.BA ba) {
        return BA.senderHolder.get();
    }

    /** Resumes the sub after delay milliseconds on the main thread. */
    public static void Sleep(final anywheresoftware.b4a.BA ba, final anywheresoftware.b4a.BA.ResumableSub resumableSub, int delay) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    resumableSub.resume(ba, null);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, Math.max(delay, 0));
    }

    /** Starts an activity given as its class, an Intent, an IntentWrapper or a class name. */
    public static void StartActivity(anywheresoftware.b4a.BA ba, Object activity) {
        Activity a = activityOf(ba);
        Context ctx = a != null ? a : ba.context;
        Intent i;
        if (activity instanceof Intent) {
            i = (Intent) activity;
        } else if (activity instanceof anywheresoftware.b4a.objects.IntentWrapper) {
            i = (Intent) ((anywheresoftware.b4a.objects.IntentWrapper) activity).getObject();
        } else {
            Class<?> c;
            if (activity instanceof Class) {
                c = (Class<?>) activity;
            } else {
                String name = String.valueOf(activity);
                try {
                    c = Class.forName(name.contains(".") ? name : BA.packageName + "." + name.toLowerCase(BA.cul));
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            i = new Intent(ctx, c);
        }
        if (!(ctx instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    public static void StartService(anywheresoftware.b4a.BA ba, Class<?> service) {
        ba.context.startService(new Intent(ba.context, service));
    }

    public static void StopService(anywheresoftware.b4a.BA ba, Class<?> service) {
        ba.context.stopService(new Intent(ba.context, service));
    }

    public static void ToastMessageShow(Object message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, BA.ObjectToCharSequence(message), longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
