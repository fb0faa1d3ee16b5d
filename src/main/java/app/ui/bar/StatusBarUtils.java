/*
 * Reads the platform's status_bar_height dimension and adds it to a view's top margin.
 */
package app.ui.bar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a view clear of the status bar when the content is laid out under it.
 */
public class StatusBarUtils {

    /**
     * Adds the status-bar height to the view's top margin.
     */
    public static void applyTopMargin(Activity activity, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose layout params carry no margins are left unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight(activity);
            view.setLayoutParams(params);
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing resource id gives 0, so the margin stays as it was.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
