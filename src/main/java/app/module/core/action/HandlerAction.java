/*
 * Every implementer shares the one main-looper Handler held in this interface constant. post and
 * postDelayed both funnel into postAtTime on the uptime clock.
 */
package app.module.core.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Posts work to the main thread. Every task is tagged with its poster, so removeCallbacks()
 * drops all tasks the poster still has pending.
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default Handler getHandler() {
        return HANDLER;
    }

    default boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    default boolean postDelayed(Runnable r, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(r, SystemClock.uptimeMillis() + delayMillis);
    }

    default boolean postAtTime(Runnable r, long uptimeMillis) {
        return HANDLER.postAtTime(r, this, uptimeMillis);
    }

    default void removeCallbacks(Runnable r) {
        // This drops every pending post of r on the shared handler, whoever posted it, because no
        // token is given.
        HANDLER.removeCallbacks(r);
    }

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
