/*
 * Lets the rationale step either continue the pending permission request or abandon it.
 */
package permission;

/**
 * Handed to onRationale: resume goes on with the request after the explanation, cancel ends it.
 */
public interface RationaleGuard {

    void resume();

    void cancel();
}
