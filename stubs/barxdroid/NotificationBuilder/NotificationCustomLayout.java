// Stand-in for the B4A notification builder library's custom layout, written from this project's callers.
package barxdroid.NotificationBuilder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import anywheresoftware.b4a.BA;

/** RemoteViews over one of the app's res layouts; views are named by their res id names. */
public class NotificationCustomLayout {
    /**
     * Extra that carries a click's action to the started service. The key is 22 characters long,
     * so the extras text "Bundle[{" + key + "=" + action + "}]" holds the action from index 31.
     */
    static final String EXTRA = "NotificationClickEvent";

    private RemoteViews views;

    public void Initialize(String p0) {
        Context c = BA.applicationContext;
        views = new RemoteViews(c.getPackageName(), c.getResources().getIdentifier(p0, "layout", c.getPackageName()));
    }

    public void SetTextField(String p0, String p1) {
        views.setTextViewText(id(p0), p1);
    }

    public void SetImage(String p0, Bitmap p1) {
        views.setImageViewBitmap(id(p0), p1);
    }

    /**
     * A tap on the view starts the service p2 (a Class; null means the service of p0) with the
     * intent action p3 and the extra EXTRA = p3.
     */
    public void setEnableClickEvent(BA p0, String p1, Object p2, String p3) {
        Context c = BA.applicationContext;
        Class<?> service = p2 instanceof Class ? (Class<?>) p2 : p0.service.getClass();
        Intent i = new Intent(c, service).setAction(p3).putExtra(EXTRA, p3);
        views.setOnClickPendingIntent(id(p1), PendingIntent.getService(c, id(p1), i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public Object BuildLayout() {
        return views;
    }

    private static int id(String name) {
        Context c = BA.applicationContext;
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }
}
