package permission;

import androidx.annotation.NonNull;

/**
 * Fluent builder; configure code, permissions and target, then call start.
 */
public interface PermissionRequest {

    /**
     * define a request code to differentiate between callback.
     *
     * @param requestCode the request code.
     * @return A {@link PermissionRequest}.
     */
    @NonNull
    PermissionRequest requestCode(int requestCode);

    /**
     * Request permissions.
     *
     * @param permissions A list of permissions you want to request.
     * @return A {@link PermissionRequest}.
     */
    @NonNull
    PermissionRequest permission(String... permissions);

    /**
     * target of permissions.
     *
     * @param object object.
     * @return A {@link PermissionRequest}.
     */
    PermissionRequest callback(Object object);

    /**
     * Begins the request using the values set so far; results come back through the callbacks or
     * annotated methods.
     */
    void start();

}
