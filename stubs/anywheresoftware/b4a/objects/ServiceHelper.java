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

    public ServiceHelper(android.app.Service p0) {
    }

    public static void init() {
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitingForStarter = new ArrayList<Runnable>();

        /** Runs the runnable on the main thread after the current start (used when onStartCommand returns false). */
        public static void addWaitForLayout(java.lang.Runnable p0) {
            BA.handler.post(p0);
        }

        /** The starting intent wrapped; an intent forwarded by a receiver is unwrapped. */
        public static IntentWrapper handleStartIntent(android.content.Intent p0, ServiceHelper p1, anywheresoftware.b4a.BA p2) {
            Intent i = p0;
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
        public static boolean onStartCommand(anywheresoftware.b4a.BA p0, java.lang.Runnable p1) {
            p1.run();
            if (p0 != null && starterClassName().equals(p0.className)) {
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
        public static boolean startFromActivity(android.app.Activity p0, anywheresoftware.b4a.BA p1, java.lang.Runnable p2, boolean p3) {
            Class<?> starter;
            try {
                starter = Class.forName(starterClassName());
            } catch (ClassNotFoundException e) {
                return true;
            }
            if (!Service.class.isAssignableFrom(starter) || starterProcessBA(starter) != null)
                return true;
            waitingForStarter.add(p2);
            p0.startService(new Intent(p0, starter));
            return false;
        }

        public static boolean startFromServiceCreate(anywheresoftware.b4a.BA p0, boolean p1) {
            return true;
        }

        public static void startServiceFromReceiver(android.content.Context p0, android.content.Intent p1, boolean p2, Class<?> p3) {
            p0.startService(p1);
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
