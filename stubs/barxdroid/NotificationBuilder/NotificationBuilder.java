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
    public void Initialize(BA ba) {
        Context c = ba.context;
        defaults = 0;
        if (Build.VERSION.SDK_INT >= 26) {
            manager(c).createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            setObject(new Notification.Builder(c, CHANNEL));
        } else {
            setObject(new Notification.Builder(c));
        }
    }

    /** The name of a drawable resource of the app. */
    public void setSmallIcon(String drawableName) {
        Context c = BA.applicationContext;
        builder().setSmallIcon(c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName()));
    }

    public void setCustomLayout(RemoteViews layout) {
        builder().setCustomContentView(layout);
    }

    public void setOnGoingEvent(boolean ongoing) {
        builder().setOngoing(ongoing);
    }

    public void setAutoCancel(boolean enabled) {
        builder().setAutoCancel(enabled);
    }

    public void setPriority(int priority) {
        builder().setPriority(priority);
    }

    public void setDefaultSound(boolean enabled) {
        setDefault(Notification.DEFAULT_SOUND, enabled);
    }

    public void setDefaultLight(boolean enabled) {
        setDefault(Notification.DEFAULT_LIGHTS, enabled);
    }

    public void setDefaultVibrate(boolean enabled) {
        setDefault(Notification.DEFAULT_VIBRATE, enabled);
    }

    /** Starts the service serviceClass (a Class) when the notification is swiped away or cleared. */
    public void setDeleteService(BA ba, Object serviceClass) {
        Context c = BA.applicationContext;
        Intent i = new Intent(c, (Class<?>) serviceClass);
        builder().setDeleteIntent(PendingIntent.getService(c, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void Notify(BA ba, int notificationId) {
        manager(ba.context).notify(notificationId, builder().build());
    }

    public void Cancel(BA ba, int notificationId) {
        manager(ba.context).cancel(notificationId);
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
