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

    public static boolean fastSubCompare(String sub, String name) {
        return sub == null ? name == null : sub.equalsIgnoreCase(name);
    }

    public static <T extends java.lang.Enum<T>> T getEnumFromString(Class<T> enumClass, String name) {
        return Enum.valueOf(enumClass, name);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void loadHtSubs(Class<?> moduleClass) {
        htSubs = new HashMap<String, Method>();
        for (Method m : moduleClass.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", String.valueOf(message));
    }

    public static void LogInfo(String message) {
        android.util.Log.i("B4A", String.valueOf(message));
    }

    public static String NumberToString(double value) {
        if (value == (long) value)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static boolean ObjectToBoolean(Object value) {
        if (value instanceof Boolean)
            return (Boolean) value;
        return value != null && Boolean.parseBoolean(value.toString().trim());
    }

    public static CharSequence ObjectToCharSequence(Object value) {
        if (value instanceof CharSequence)
            return (CharSequence) value;
        return ObjectToString(value);
    }

    public static double ObjectToNumber(Object value) {
        if (value instanceof Number)
            return ((Number) value).doubleValue();
        if (value instanceof Boolean)
            return (Boolean) value ? 1 : 0;
        return Double.parseDouble(String.valueOf(value).trim());
    }

    public static String ObjectToString(Object value) {
        if (value instanceof Double || value instanceof Float)
            return NumberToString(((Number) value).doubleValue());
        return String.valueOf(value);
    }

    /** No module starts an activity for a result, so a result has nobody to go to. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public Object raiseEvent(Object sender, String eventName, Object... params) {
        return raiseEvent2(sender, false, eventName, false, params);
    }

    /** Calls the sub named by the event (lower case); a missing sub returns null. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String eventName, boolean throwErrorIfMissingSub, Object... params) {
        // allowDuringPause and throwErrorIfMissingSub are ignored in this stub, so an event still
        // reaches its sub while the activity is paused. B4A's BA skips such an event unless
        // allowDuringPause is true, and reports a missing sub when throwErrorIfMissingSub is true.
        String event = eventName.toLowerCase(cul);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null)
                return null;
            senderHolder.set(sender);
            Object[] args = params;
            int n = m.getParameterTypes().length;
            if (args != null && args.length > n) {
                args = new Object[n];
                System.arraycopy(params, 0, args, 0, n);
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

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String eventName, final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                // a reply that arrives after its activity was paused is dropped: the handlers
                // reach the activity's views through mostCurrent, which is gone then
                if (isActivityPaused())
                    android.util.Log.i("B4A", "Ignoring event " + eventName + ": the activity is paused");
                else
                    raiseEvent2(sender, false, eventName, throwErrorIfMissingSub, params);
            }
        });
    }

    public void raiseEventFromUI(final Object sender, final String eventName, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, eventName, false, params);
            }
        });
    }

    public boolean runHook(String hookName, android.content.Context target, Object... args) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.activityPaused = paused;
    }

    /** True while the module's activity is paused (or a service is destroyed). */
    public boolean isActivityPaused() {
        return sharedProcessBA.activityPaused;
    }

    public void setLastException(Exception exception) {
        sharedProcessBA.lastException = exception;
    }

    /** The exception last stored with setLastException (shared by the module's BAs). */
    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** Index of the first value equal to target: numbers numerically, strings as text; -1 if none. */
    public static int switchObjectToInt(Object target, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v instanceof Number && target instanceof Number) {
                if (((Number) v).doubleValue() == ((Number) target).doubleValue())
                    return i;
            } else if (v instanceof String) {
                if (v.equals(ObjectToString(target)))
                    return i;
            } else if (v == null ? target == null : v.equals(target)) {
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
        public Object Get(int index);
        public int getSize();
    }
    /** A sub that waits (Sleep); resume runs it on from its saved state. */
    public static class ResumableSub {
        public int catchState;
        public int state;
        public void resume(BA ba, Object[] result) throws Exception {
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
        public Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
    public static @interface Version {
        float value();
    }
}
