/*
 * Keeps one process-wide timestamp of the last click on the boot-relative clock, which wall-clock
 * changes do not affect.
 */
package app.util;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class ClickUtils {
    private static final long MIN_INTERVAL = 500;
    // Starts a full interval back, so the first click is never a fast one.
    private static long lastClick = -MIN_INTERVAL;

    /** True when the previous click was less than 500 ms ago. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < MIN_INTERVAL;
        // Every call, fast or not, moves the mark, so taps 400 ms apart keep counting as fast
        // however long they go on.
        lastClick = now;
        return fast;
    }
}
