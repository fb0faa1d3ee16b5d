package permission;

/**
 * Called when the permissions need an explanation; the guard is passed along to continue the flow.
 */
public interface RationaleCallback {

    /**
     * Request permissions need an explanation.
     *
     * @param requestCode The request code passed in request.
     * @param guard       {@link RationaleGuard}.
     */
    void onRationale(int requestCode, RationaleGuard guard);

}
