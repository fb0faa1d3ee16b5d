/*
 * Runs one runtime permission request configured by chained setters: requestCode, permission and
 * callback only store values, and start acts on them. start checks each permission with
 * ContextCompat. If none is missing, it reports them all as granted at once. If the context leads
 * to no FragmentActivity, it reports them all as denied. Otherwise a RequestFragment is added to
 * that activity and asks the system; on the answer it removes itself and hands the split lists
 * back through deliver. The callback target gets onGranted only when nothing was denied, otherwise
 * onDenied.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.runtime.permission.source.ContextSource;

/**
 * Grants at once what is already granted; otherwise asks through a headless fragment of the
 * source's activity and reports to the PermissionCallbacks target.
 */
class DefaultPermissionRequest implements PermissionRequest {

    private final ContextSource source;
    private int requestCode;
    /**
     * Empty by default, so start without a call to permission reports an immediate grant of an
     * empty list.
     */
    private String[] permissions = new String[0];
    private Object target;

    DefaultPermissionRequest(ContextSource source) {
        this.source = source;
    }

    @NonNull
    @Override
    public PermissionRequest requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @NonNull
    @Override
    public PermissionRequest permission(String... permissions) {
        // The array is stored by reference, so a later change to the caller's array shows up in
        // start.
        this.permissions = permissions;
        return this;
    }

    @Override
    public PermissionRequest callback(Object object) {
        this.target = object;
        return this;
    }

    @Override
    public void start() {
        Context context = source.getContext();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            deliver(Arrays.asList(permissions), new ArrayList<String>());
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            // With no FragmentActivity there is no fragment manager to host the request, so every
            // permission is reported denied, including ones already granted.
            deliver(new ArrayList<String>(), Arrays.asList(permissions));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitNow();
        fragment.requestPermissions(permissions, requestCode);
    }

    void deliver(List<String> granted, List<String> denied) {
        // A target that does not implement PermissionCallbacks, null included, receives nothing.
        if (target instanceof PermissionCallbacks) {
            // A single denied permission is enough to send only onDenied; the granted list is then
            // dropped.
            if (denied.isEmpty()) {
                ((PermissionCallbacks) target).onGranted(requestCode, granted);
            } else {
                ((PermissionCallbacks) target).onDenied(requestCode, denied);
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Peels ContextWrapper layers until an Activity appears; reaching a base that is not a
        // wrapper, such as the application's base context, ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Receives the system's answer and removes itself.
     */
    public static class RequestFragment extends Fragment {
        DefaultPermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
            // Empty results mean the system interrupted the request, so every requested permission
            // is counted as denied.
            if (grantResults.length == 0 && request != null) {
                denied.addAll(Arrays.asList(request.permissions));
            }
            // The fragment removes itself before delivering; commitAllowingStateLoss avoids an
            // exception if the activity's state has already been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Only start sets request, so an instance created any other way delivers nothing.
            if (request != null) {
                request.deliver(granted, denied);
            }
        }
    }
}
