// Stand-in for the B4A runtime's ViewWrapper (the wrapper the designer script gets for each view),
// written from this project's callers.
package anywheresoftware.b4a.objects;

public class ViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    /** Reset by the activities before their views are made; kept for that. */
    public static int lastId;

    public void setLeft(int left) {
        ViewSupport.setLeft(ViewSupport.view(this), left);
    }

    public void setWidth(int width) {
        ViewSupport.setWidth(ViewSupport.view(this), width);
    }
}
