/*
 * Lifecycle callback that acts only on create and destroy: it pushes each new activity onto the
 * AppActivityStack singleton and calls finishActivity with it on destroy. The other five callbacks
 * are empty. It takes effect only once registered on the Application.
 */
package lib.app.live.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import e.m.c.stack.AppActivityStack;

/**
 * Keeps AppActivityStack in step with the activities: each one is pushed when created and removed
 * when destroyed.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Also runs for activities recreated after a configuration change, so each new instance is
        // pushed in turn.
        AppActivityStack.getInstance().push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppActivityStack.getInstance().finishActivity(activity);
    }
}
