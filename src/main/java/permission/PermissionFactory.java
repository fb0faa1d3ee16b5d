/*
 * Wraps a Context in a ContextSource and returns a new DefaultPermissionRequest for it on every
 * call.
 */
package permission;

import android.content.Context;

import androidx.annotation.NonNull;

import app.runtime.permission.source.ContextSource;

public class PermissionFactory {
    /**
     * 权限申请
     */
    public static @NonNull
    PermissionRequest create(@NonNull Context activity) {
                return new DefaultPermissionRequest(new ContextSource(activity));
    }
}
