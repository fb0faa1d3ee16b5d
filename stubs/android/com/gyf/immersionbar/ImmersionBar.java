// Replacement for ImmersionBar (com.gyf.immersionbar / com.geyifeng.immersionbar, not served):
// with(activity)...init() makes the status bar transparent with the content laid out under it,
// dark or light status-bar icons as asked, and the navigation bar in the given colour;
// setTitleBar pads a title view down by the status-bar height so it clears the status bar.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.WeakHashMap;

public final class ImmersionBar {

    /** Views that setTitleBar has already padded. */
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    private final Activity activity;
    private boolean statusBarDarkFont;
    private Integer navigationBarColor;
    private boolean autoDarkModeEnable;
    private float autoDarkModeAlpha;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(@NonNull Activity activity) {
        // A new instance on every call, where the library hands back the one it keeps for that
        // activity.
        return new ImmersionBar(activity);
    }

    /** Dark status-bar icons and text (for a light background). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        statusBarDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor) {
        this.navigationBarColor = ContextCompat.getColor(activity, navigationBarColor);
        return this;
    }

    /**
     * When enabled, the navigation-bar buttons turn dark over a light navigation-bar colour; where
     * dark buttons are not available the colour is darkened by the given alpha instead.
     */
    public ImmersionBar autoDarkModeEnable(boolean isEnable,
            @FloatRange(from = 0f, to = 1f) float darkModeAlpha) {
        autoDarkModeEnable = isEnable;
        autoDarkModeAlpha = darkModeAlpha;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void init() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (statusBarDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (navigationBarColor != null) {
            int color = navigationBarColor;
            boolean light = isLight(color);
            if (autoDarkModeEnable && light) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                } else {
                    color = darken(color, autoDarkModeAlpha);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            window.setNavigationBarColor(color);
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Pads each view down by the status-bar height (once per view). */
    public static void setTitleBar(Activity activity, View... views) {
        if (activity == null || views == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        for (View view : views) {
            if (view == null || PADDED.put(view, Boolean.TRUE) != null) {
                continue;
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Only a fixed pixel height grows here; the library also raises a WRAP_CONTENT or
            // MATCH_PARENT height after layout, which this stub leaves unchanged.
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /** Height of the status bar in pixels, from the platform's status_bar_height (24dp if absent). */
    public static int getStatusBarHeight(@NonNull Activity activity) {
        return statusBarHeight(activity);
    }

    private static int statusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id != 0) {
            int height = res.getDimensionPixelSize(id);
            if (height > 0) {
                return height;
            }
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                res.getDisplayMetrics()));
    }

    private static boolean isLight(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255d;
        return luminance > 0.5;
    }

    private static int darken(int color, float alpha) {
        float keep = 1f - alpha;
        return Color.argb(Color.alpha(color), Math.round(Color.red(color) * keep),
                Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
    }
}
