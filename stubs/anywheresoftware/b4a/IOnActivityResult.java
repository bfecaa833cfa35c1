// Stand-in for the B4A runtime's activity-result callback, written from this project's callers.
package anywheresoftware.b4a;

/** Receives the result of an activity started with BA.startActivityForResult. */
public interface IOnActivityResult {
    public void ResultArrived(int resultCode, android.content.Intent intent);
}
