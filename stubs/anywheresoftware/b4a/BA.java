// Stand-in for the B4A runtime's BA (event hub, sub table and value conversions), written from this project's callers.
package anywheresoftware.b4a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class BA {
    public android.app.Activity activity;
    public static android.content.Context applicationContext;
    public android.content.Context context;
    public static java.util.Locale cul = java.util.Locale.US;
    public static android.os.Handler handler;
    public java.util.HashMap<String,java.lang.reflect.Method> htSubs;
    public static String packageName;
    public BA processBA;
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public android.app.Service service;
    public BA.SharedProcessBA sharedProcessBA;
    public android.view.ViewGroup vg;
    /** The class-module instance whose subs this BA raises; null for activities, services and code modules. */
    public Object eventsTarget;
    /** Full name of the module, e.g. "com.brivaro.app.login". */
    public String className;

    /** Process BA (processBA == null) or activity BA sharing the process BA's sub table. */
    public BA(android.content.Context ctx, BALayout vg, BA processBA, String pkg, String className) {
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            applicationContext = ctx.getApplicationContext();
            packageName = pkg;
            if (handler == null || handler.getLooper() != Looper.getMainLooper())
                handler = new Handler(Looper.getMainLooper());
            anywheresoftware.b4a.keywords.Common.Density = ctx.getResources().getDisplayMetrics().density;
        } else {
            this.processBA = processBA;
            htSubs = processBA.htSubs;
            sharedProcessBA = processBA.sharedProcessBA;
            service = processBA.service;
        }
        context = ctx;
        if (ctx instanceof Activity)
            activity = (Activity) ctx;
        this.vg = vg;
        this.className = className;
    }

    /** BA of a class-module instance, attached to the BA it was initialized with. */
    public BA(BA parent, Object eventsTarget, java.util.HashMap<String,java.lang.reflect.Method> htSubs, String className) {
        context = parent.context;
        activity = parent.activity;
        vg = parent.vg;
        service = parent.service;
        processBA = parent.processBA != null ? parent.processBA : parent;
        sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public static boolean fastSubCompare(String p0, String p1) {
        return p0 == null ? p1 == null : p0.equalsIgnoreCase(p1);
    }

    public static <T extends java.lang.Enum<T>> T getEnumFromString(Class<T> p0, String p1) {
        return Enum.valueOf(p0, p1);
    }

    public static boolean isShellModeRuntimeCheck(BA p0) {
        return false;
    }

    public void loadHtSubs(Class<?> p0) {
        htSubs = new HashMap<String, Method>();
        for (Method m : p0.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public static void Log(String p0) {
        android.util.Log.i("B4A", String.valueOf(p0));
    }

    public static void LogInfo(String p0) {
        android.util.Log.i("B4A", String.valueOf(p0));
    }

    public static String NumberToString(double p0) {
        if (p0 == (long) p0)
            return Long.toString((long) p0);
        return Double.toString(p0);
    }

    public static boolean ObjectToBoolean(Object p0) {
        if (p0 instanceof Boolean)
            return (Boolean) p0;
        return p0 != null && Boolean.parseBoolean(p0.toString().trim());
    }

    public static CharSequence ObjectToCharSequence(Object p0) {
        if (p0 instanceof CharSequence)
            return (CharSequence) p0;
        return ObjectToString(p0);
    }

    public static double ObjectToNumber(Object p0) {
        if (p0 instanceof Number)
            return ((Number) p0).doubleValue();
        if (p0 instanceof Boolean)
            return (Boolean) p0 ? 1 : 0;
        return Double.parseDouble(String.valueOf(p0).trim());
    }

    public static String ObjectToString(Object p0) {
        if (p0 instanceof Double || p0 instanceof Float)
            return NumberToString(((Number) p0).doubleValue());
        return String.valueOf(p0);
    }

    /** No module starts an activity for a result, so a result has nobody to go to. */
    public void onActivityResult(int p0, int p1, android.content.Intent p2) {
    }

    public Object raiseEvent(Object p0, String p1, Object... p2) {
        return raiseEvent2(p0, false, p1, false, p2);
    }

    /** Calls the sub named by the event (lower case); a missing sub returns null. */
    public Object raiseEvent2(Object p0, boolean p1, String p2, boolean p3, Object... p4) {
        String event = p2.toLowerCase(cul);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, p0, p4);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null)
                return null;
            senderHolder.set(p0);
            Object[] args = p4;
            int n = m.getParameterTypes().length;
            if (args != null && args.length > n) {
                args = new Object[n];
                System.arraycopy(p4, 0, args, 0, n);
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, args);
        } catch (InvocationTargetException e) {
            return fail(event, e.getCause());
        } catch (Exception e) {
            return fail(event, e);
        }
    }

    private static Object fail(String event, Throwable t) {
        android.util.Log.e("B4A", "Error in sub " + event, t);
        if (t instanceof RuntimeException)
            throw (RuntimeException) t;
        if (t instanceof Error)
            throw (Error) t;
        throw new RuntimeException(t);
    }

    public void raiseEventFromDifferentThread(final Object p0, Object p1, int p2, final String p3, final boolean p4, final Object[] p5) {
        handler.post(new Runnable() {
            public void run() {
                // a reply that arrives after its activity was paused is dropped: the handlers
                // reach the activity's views through mostCurrent, which is gone then
                if (isActivityPaused())
                    android.util.Log.i("B4A", "Ignoring event " + p3 + ": the activity is paused");
                else
                    raiseEvent2(p0, false, p3, p4, p5);
            }
        });
    }

    public void raiseEventFromUI(final Object p0, final String p1, final Object... p2) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(p0, false, p1, false, p2);
            }
        });
    }

    public boolean runHook(String p0, android.content.Context p1, Object... p2) {
        return false;
    }

    public void setActivityPaused(boolean p0) {
        sharedProcessBA.activityPaused = p0;
    }

    /** True while the module's activity is paused (or a service is destroyed). */
    public boolean isActivityPaused() {
        return sharedProcessBA.activityPaused;
    }

    public void setLastException(Exception p0) {
        sharedProcessBA.lastException = p0;
    }

    /** The exception last stored with setLastException (shared by the module's BAs). */
    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public boolean subExists(String p0) {
        return htSubs != null && htSubs.containsKey(p0.toLowerCase(cul));
    }

    /** Index of the first value equal to p0: numbers numerically, strings as text; -1 if none. */
    public static int switchObjectToInt(Object p0, Object... p1) {
        for (int i = 0; i < p1.length; i++) {
            Object v = p1[i];
            if (v instanceof Number && p0 instanceof Number) {
                if (((Number) v).doubleValue() == ((Number) p0).doubleValue())
                    return i;
            } else if (v instanceof String) {
                if (v.equals(ObjectToString(p0)))
                    return i;
            } else if (v == null ? p0 == null : v.equals(p0)) {
                return i;
            }
        }
        return -1;
    }

    public static @interface ActivityObject {
    }
    public static @interface Author {
        String value();
    }
    public static @interface Hide {
    }
    public static interface IterableList {
        public Object Get(int p0);
        public int getSize();
    }
    /** A sub that waits (Sleep); resume runs it on from its saved state. */
    public static class ResumableSub {
        public int catchState;
        public int state;
        public void resume(BA p0, Object[] p1) throws Exception {
        }
    }
    /** State shared by a module's process BA, its activity BA and the BAs of class instances made from them. */
    public static class SharedProcessBA {
        public java.lang.ref.WeakReference<BA> activityBA;
        volatile boolean activityPaused = true;
        Exception lastException;
    }
    public static @interface ShortName {
        String value();
    }
    public static interface SubDelegator {
        public static Object SubNotFound = new Object();
        public Object callSub(String p0, Object p1, Object[] p2) throws Exception;
    }
    public static @interface Version {
        float value();
    }
}
