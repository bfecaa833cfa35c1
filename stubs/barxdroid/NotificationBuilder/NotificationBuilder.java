// Stand-in for the B4A notification builder library, written from this project's callers.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import anywheresoftware.b4a.BA;

/** Wraps an android.app.Notification.Builder (getObject returns it). */
public class NotificationBuilder extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private static final String CHANNEL = "notification_builder";
    private int defaults;

    /** A new builder; on API 26+ it posts to a default channel, created here when missing. */
    public void Initialize(BA p0) {
        Context c = p0.context;
        defaults = 0;
        if (Build.VERSION.SDK_INT >= 26) {
            manager(c).createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            setObject(new Notification.Builder(c, CHANNEL));
        } else {
            setObject(new Notification.Builder(c));
        }
    }

    /** The name of a drawable resource of the app. */
    public void setSmallIcon(String p0) {
        Context c = BA.applicationContext;
        builder().setSmallIcon(c.getResources().getIdentifier(p0, "drawable", c.getPackageName()));
    }

    public void setCustomLayout(RemoteViews p0) {
        builder().setCustomContentView(p0);
    }

    public void setOnGoingEvent(boolean p0) {
        builder().setOngoing(p0);
    }

    public void setAutoCancel(boolean p0) {
        builder().setAutoCancel(p0);
    }

    public void setPriority(int p0) {
        builder().setPriority(p0);
    }

    public void setDefaultSound(boolean p0) {
        setDefault(Notification.DEFAULT_SOUND, p0);
    }

    public void setDefaultLight(boolean p0) {
        setDefault(Notification.DEFAULT_LIGHTS, p0);
    }

    public void setDefaultVibrate(boolean p0) {
        setDefault(Notification.DEFAULT_VIBRATE, p0);
    }

    /** Starts the service p1 (a Class) when the notification is swiped away or cleared. */
    public void setDeleteService(BA p0, Object p1) {
        Context c = BA.applicationContext;
        Intent i = new Intent(c, (Class<?>) p1);
        builder().setDeleteIntent(PendingIntent.getService(c, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void Notify(BA p0, int p1) {
        manager(p0.context).notify(p1, builder().build());
    }

    public void Cancel(BA p0, int p1) {
        manager(p0.context).cancel(p1);
    }

    private void setDefault(int flag, boolean on) {
        defaults = on ? defaults | flag : defaults & ~flag;
        builder().setDefaults(defaults);
    }

    private Notification.Builder builder() {
        return (Notification.Builder) getObject();
    }

    private static NotificationManager manager(Context c) {
        return (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
