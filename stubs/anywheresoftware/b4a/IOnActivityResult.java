// Stand-in for the B4A runtime's activity-result callback, written from this project's callers.
package anywheresoftware.b4a;

/** A type that SMSVerificationwrapper names; nothing receives a result through it. */
public interface IOnActivityResult {
}
