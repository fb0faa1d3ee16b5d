/*
 * Abstract dialog themed with R.style.BaseDialog; a subclass supplies a layout id and setupViews,
 * and may override getGravity to place the window elsewhere.
 */
package com.tg.modulebase;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * A dialog built from a layout: onCreate sets the layout, places the window by its gravity
 * (bottom unless a subclass says otherwise) and then lets the subclass find its views.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    public abstract int getLayoutResId();

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        Window window = getWindow();
        // getWindow can return null, so gravity is applied only when a window exists; setupViews
        // still runs either way.
        if (window != null) {
            window.setGravity(getGravity());
        }
        // Called after setContentView so findViewById calls in the subclass see the inflated
        // layout.
        setupViews();
    }
}
