/*
 * Exposes HandlerAction's shared main handler to plain classes. Posts made through it carry no
 * token, so HandlerAction.removeCallbacks() leaves them alone.
 */
package app.modules.common.base;

import android.os.Handler;

import app.module.core.action.HandlerAction;

/**
 * The main-thread handler, the same one HandlerAction posts to.
 */
public class AppHandler {
    public static final Handler mainHandler = HandlerAction.HANDLER;
}
