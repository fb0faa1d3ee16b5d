/*
 * All three callbacks default to doing nothing, so an implementer overrides only the clicks it
 * handles.
 */
package app.module.common.widget.bar;

import android.view.View;

/**
 * Clicks on the parts of a title bar: the left (back) button, the title and the right button.
 */
public interface OnToolBarListener {

    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
