/*
 * Holds one Context, fixed at construction, and hands it back unchanged.
 */
package app.runtime.permission.source;

import android.content.Context;

/**
 * The Context a permission request checks and asks from.
 */
public class ContextSource {

    private final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
