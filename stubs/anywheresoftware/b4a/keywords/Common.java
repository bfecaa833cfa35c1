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

    public static long Abs(long p0) {
        return Math.abs(p0);
    }

    /** Calls the sub later on the main thread (skipped if the activity is paused by then). */
    public static void CallSubDelayed(final anywheresoftware.b4a.BA p0, final Class<?> p1, final String p2) {
        BA.handler.post(new Runnable() {
            public void run() {
                callSub(p0, p1, p2);
            }
        });
    }

    public static Object CallSubNew(anywheresoftware.b4a.BA p0, Object p1, String p2) {
        return callSub(p0, p1, p2);
    }

    public static Object CallSubNew2(anywheresoftware.b4a.BA p0, Object p1, String p2, Object p3) {
        return callSub(p0, p1, p2, p3);
    }

    public static Object CallSubNew3(anywheresoftware.b4a.BA p0, Object p1, String p2, Object p3, Object p4) {
        return callSub(p0, p1, p2, p3, p4);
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

    public static char Chr(int p0) {
        return (char) p0;
    }

    public static int DipToCurrent(int p0) {
        return Math.round(p0 * Density);
    }

    public static int Floor(double p0) {
        return (int) Math.floor(p0);
    }

    /** The object's class name. */
    public static Object GetType(Object p0) {
        return p0.getClass().getName();
    }

    public static boolean IsNumber(String p0) {
        try {
            Double.parseDouble(p0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Activity: not created or not resumed; service: not running; other modules: never paused. */
    public static boolean IsPaused(anywheresoftware.b4a.BA p0, Class<?> p1) {
        if (Activity.class.isAssignableFrom(p1)) {
            BA pba = (BA) staticField(p1, "processBA");
            return pba == null || pba.isActivityPaused() || staticField(p1, "mostCurrent") == null;
        }
        if (Service.class.isAssignableFrom(p1))
            return staticField(p1, "mostCurrent") == null;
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

    public static Object LastException(anywheresoftware.b4a.BA p0) {
        return p0.getLastException();
    }

    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmap(String p0, String p1) {
        return LoadBitmapSample(p0, p1, 0, 0);
    }

    /** Loads the bitmap, subsampled by powers of two while it stays at least maxWidth x maxHeight (0 = full size). */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmapSample(String p0, String p1, int p2, int p3) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (p2 > 0 && p3 > 0) {
            o.inJustDecodeBounds = true;
            decode(p0, p1, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= p2 && o.outHeight / (sample * 2) >= p3)
                sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
        }
        Bitmap b = decode(p0, p1, o);
        if (b == null)
            throw new RuntimeException("Error loading bitmap: " + p1);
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

    public static void LogImpl(String p0, String p1, int p2) {
        android.util.Log.i("B4A", String.valueOf(p1));
    }

    public static boolean Not(boolean p0) {
        return !p0;
    }

    /** At least minInt integer digits, at most maxFrac fraction digits, no grouping. */
    public static String NumberFormat(double p0, int p1, int p2) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
        nf.setGroupingUsed(false);
        nf.setMinimumIntegerDigits(p1);
        nf.setMaximumFractionDigits(p2);
        return nf.format(p0);
    }

    public static int PerXToCurrent(float p0, anywheresoftware.b4a.BA p1) {
        View v = root(p1);
        int w = v == null ? 0 : v.getWidth();
        if (w == 0)
            w = BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return Math.round(w * p0 / 100f);
    }

    public static int PerYToCurrent(float p0, anywheresoftware.b4a.BA p1) {
        View v = root(p1);
        int h = v == null ? 0 : v.getHeight();
        if (h == 0)
            h = BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
        return Math.round(h * p0 / 100f);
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

    public static void ProgressDialogShow2(anywheresoftware.b4a.BA p0, Object p1, boolean p2) {
        ProgressDialogHide();
        Activity a = activityOf(p0);
        if (a == null)
            return;
        progressDialog = new ProgressDialog(a);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(BA.ObjectToCharSequence(p1));
        progressDialog.setCancelable(p2);
        progressDialog.show();
    }

    public static int Round(double p0) {
        return (int) Math.round(p0);
    }

    public static Object Sender(anywheresoftware.b4a.BA p0) {
        return BA.senderHolder.get();
    }

    /** Resumes the sub after p2 milliseconds on the main thread. */
    public static void Sleep(final anywheresoftware.b4a.BA p0, final anywheresoftware.b4a.BA.ResumableSub p1, int p2) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    p1.resume(p0, null);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, Math.max(p2, 0));
    }

    /** Starts an activity given as its class, an Intent, an IntentWrapper or a class name. */
    public static void StartActivity(anywheresoftware.b4a.BA p0, Object p1) {
        Activity a = activityOf(p0);
        Context ctx = a != null ? a : p0.context;
        Intent i;
        if (p1 instanceof Intent) {
            i = (Intent) p1;
        } else if (p1 instanceof anywheresoftware.b4a.objects.IntentWrapper) {
            i = (Intent) ((anywheresoftware.b4a.objects.IntentWrapper) p1).getObject();
        } else {
            Class<?> c;
            if (p1 instanceof Class) {
                c = (Class<?>) p1;
            } else {
                String name = String.valueOf(p1);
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

    public static void StartService(anywheresoftware.b4a.BA p0, Class<?> p1) {
        p0.context.startService(new Intent(p0.context, p1));
    }

    public static void StopService(anywheresoftware.b4a.BA p0, Class<?> p1) {
        p0.context.stopService(new Intent(p0.context, p1));
    }

    public static void ToastMessageShow(Object p0, boolean p1) {
        Toast.makeText(BA.applicationContext, BA.ObjectToCharSequence(p0), p1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
