/*
 * Thin wrappers over android.util.Log. Every method ends in Log.d or Log.e, and each one passes
 * the message through String.valueOf, so a null message is logged as the text "null".
 */
package app.util;

import android.util.Log;

/**
 * The app's log calls: d3/e3 log under the default tag, d2/e2 under the caller's tag.
 */
public class LogUtils2 {
    /**
     * Tag for d3, e3 and the one-argument aliases log, logError and d.
     */
    private static final String TAG = "LiveApp";

    public static void d3(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e3(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d2(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e2(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        d3(msg);
    }

    public static void logError(String msg) {
        e3(msg);
    }

    public static void d(String msg) {
        d3(msg);
    }

    public static void log(String tag, String msg) {
        d2(tag, msg);
    }

    public static void error(String tag, String msg) {
        e2(tag, msg);
    }
}
