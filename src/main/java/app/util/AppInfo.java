/*
 * Reads package and application info through the given context's package manager. A failed package
 * lookup falls back to an empty PackageInfo, so the version name becomes an empty string and the
 * version code becomes 0.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's name, version and process name.
 */
public class AppInfo {
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static String getVersionName(Context context) {
        String name = packageInfo(context).versionName;
        return name == null ? "" : name;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getAppName(Context context) {
        // loadLabel falls back to the package name when the app declares no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The app's main process is named after its package. */
    public static String getProcessName(Context context) {
        return context.getApplicationInfo().processName;
    }
}
