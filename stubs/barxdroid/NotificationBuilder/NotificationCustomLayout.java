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

    public void Initialize(String layoutName) {
        Context c = BA.applicationContext;
        views = new RemoteViews(c.getPackageName(), c.getResources().getIdentifier(layoutName, "layout", c.getPackageName()));
    }

    public void SetTextField(String viewName, String text) {
        views.setTextViewText(id(viewName), text);
    }

    public void SetImage(String viewName, Bitmap bitmap) {
        views.setImageViewBitmap(id(viewName), bitmap);
    }

    /**
     * A tap on the view starts the service serviceClass (a Class; null means the service of ba) with the
     * intent action action and the extra EXTRA = action.
     */
    public void setEnableClickEvent(BA ba, String viewName, Object serviceClass, String action) {
        Context c = BA.applicationContext;
        Class<?> service = serviceClass instanceof Class ? (Class<?>) serviceClass : ba.service.getClass();
        Intent i = new Intent(c, service).setAction(action).putExtra(EXTRA, action);
        views.setOnClickPendingIntent(id(viewName), PendingIntent.getService(c, id(viewName), i,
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
