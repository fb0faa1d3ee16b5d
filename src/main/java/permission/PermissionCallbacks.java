package permission;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives the result of a request, with the request code set via requestCode so several
 * requests can be told apart.
 */
public interface PermissionCallbacks {

    /**
     * Request permissions has been granted.
     *
     * @param requestCode The request code passed in request.
     * @param perms       The requested permission list.
     */
    void onGranted(int requestCode, @NonNull List<String> perms);

    /**
     * Request permissions has been denied.
     *
     * @param requestCode The request code passed in request.
     * @param perms       The requested permission list.
     */
    void onDenied(int requestCode, @NonNull List<String> perms);

}
