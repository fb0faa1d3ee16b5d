/*
 * Wraps InputMethodManager obtained from the view's or the activity's context. The default methods
 * act only on a non-null view, while the static ones fall back on the activity's focused view and,
 * for hiding, on the window's decor view. The static toggle decides by measuring how much of the
 * window the keyboard covers rather than asking the input method service. show, hide, toggle and
 * dismiss are plain aliases.
 */
package app.rx.bundle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard: static helpers that work for an activity, and default methods for a screen
 * that shows and hides the keyboard for one of its views.
 */
public interface KeyboardUtils {

    default void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = inputMethodManager(view.getContext());
        // The view takes focus first, because showSoftInput acts for the view that currently holds
        // input focus.
        view.requestFocus();
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        inputMethodManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    default void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }
        // This flips the keyboard whichever way it is, without checking any state; the view only
        // supplies the context.
        inputMethodManager(view.getContext()).toggleSoftInput(0, 0);
    }

    static void showKeyboard(Activity activity, View view) {
        if (view == null) {
            // With no view given, the focused view is used, and with neither, nothing is shown.
            view = activity.getCurrentFocus();
        }
        if (view == null) {
            return;
        }
        view.requestFocus();
        inputMethodManager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    static void hideKeyboard(Activity activity, View view) {
        if (view == null) {
            hideKeyboard(activity);
            return;
        }
        inputMethodManager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view always carries the window token, so hiding still works when nothing
            // holds focus.
            view = activity.getWindow().getDecorView();
        }
        inputMethodManager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    static void toggleSoftInput(Activity activity, View view) {
        // The measured height picks the branch. Hiding then falls back to the focused view or the
        // decor view, and showing falls back to the focused view.
        if (isKeyboardShown(activity)) {
            hideKeyboard(activity, view);
        } else {
            showKeyboard(activity, view);
        }
    }

    static void show(Activity activity, View view) {
        showKeyboard(activity, view);
    }

    static void hide(Activity activity, View view) {
        hideKeyboard(activity, view);
    }

    static void toggle(Activity activity, View view) {
        toggleSoftInput(activity, view);
    }

    static void dismiss(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * The keyboard counts as shown when it covers more than 100dp of the bottom of the window.
     */
    static boolean isKeyboardShown(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // Example: a decor bottom of 2400 px with the visible frame ending at 1500 px gives 900 px
        // covered. At density 2.75 the threshold is 275 px, so the keyboard counts as shown, while
        // a 130 px strip would not.
        int covered = decorView.getBottom() - visible.bottom;
        float threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                activity.getResources().getDisplayMetrics());
        return covered > threshold;
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
