// Stand-in for the B4A runtime's service helper (starter service ordering), written from this project's callers.
package anywheresoftware.b4a.objects;

import java.util.ArrayList;

import android.app.Service;
import android.content.Intent;
import android.os.Parcelable;

import anywheresoftware.b4a.BA;

/** Holds the service of a service module; StarterHelper runs the starter service before activities. */
public class ServiceHelper {
    public int AutomaticForegroundMode;

    public ServiceHelper(android.app.Service service) {
    }

    public static void init() {
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitingForStarter = new ArrayList<Runnable>();

        /** Runs the runnable on the main thread after the current start (used when onStartCommand returns false). */
        public static void addWaitForLayout(java.lang.Runnable waitForLayout) {
            BA.handler.post(waitForLayout);
        }

        /** The starting intent wrapped; an intent forwarded by a receiver is unwrapped. */
        public static IntentWrapper handleStartIntent(android.content.Intent intent, ServiceHelper serviceHelper, anywheresoftware.b4a.BA processBA) {
            Intent i = intent;
            if (i != null && i.hasExtra("b4a_internal_intent")) {
                Parcelable inner = i.getParcelableExtra("b4a_internal_intent");
                if (inner instanceof Intent)
                    i = (Intent) inner;
            }
            IntentWrapper iw = new IntentWrapper();
            iw.setObject(i == null ? new Intent() : i);
            return iw;
        }

        /** Runs the start; once the starter service has started, runs the activities waiting for it. */
        public static boolean onStartCommand(anywheresoftware.b4a.BA processBA, java.lang.Runnable handleStart) {
            handleStart.run();
            if (processBA != null && starterClassName().equals(processBA.className)) {
                ArrayList<Runnable> waiting = new ArrayList<Runnable>(waitingForStarter);
                waitingForStarter.clear();
                for (Runnable r : waiting)
                    r.run();
            }
            return true;
        }

        public static void removeWaitForLayout() {
        }

        /**
         * True when the starter service already exists (the caller then posts its runnable);
         * otherwise queues the runnable, starts the starter and returns false.
         */
        public static boolean startFromActivity(android.app.Activity activity, anywheresoftware.b4a.BA processBA, java.lang.Runnable waitForLayout, boolean unusedFlag) {
            Class<?> starter;
            try {
                starter = Class.forName(starterClassName());
            } catch (ClassNotFoundException e) {
                return true;
            }
            if (!Service.class.isAssignableFrom(starter) || starterProcessBA(starter) != null)
                return true;
            waitingForStarter.add(waitForLayout);
            activity.startService(new Intent(activity, starter));
            return false;
        }

        public static boolean startFromServiceCreate(anywheresoftware.b4a.BA processBA, boolean unusedFlag) {
            return true;
        }

        public static void startServiceFromReceiver(android.content.Context context, android.content.Intent intent, boolean unusedFlag, Class<?> unusedClass) {
            context.startService(intent);
        }

        private static String starterClassName() {
            return BA.packageName + ".starter";
        }

        private static Object starterProcessBA(Class<?> starter) {
            try {
                java.lang.reflect.Field f = starter.getDeclaredField("processBA");
                f.setAccessible(true);
                return f.get(null);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
