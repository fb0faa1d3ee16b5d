/*
 * The implementer supplies findViewById, and the default setOnClickListener wires each given id
 * back to the implementer's own onClick, whose default ignores the click.
 */
package app.module.core.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Lets a screen register itself as the click listener of several views by id.
 */
public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    default void onClick(View view) {
    }
}
