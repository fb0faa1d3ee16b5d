/*
 * Builds a 48dp-high title bar in code inside a FrameLayout: an ImageView with the AppCompat back
 * arrow at the start, a centred single-line title and a text button at the end. Their first texts
 * come from the android:title and android:text XML attributes. Every child sends its clicks to
 * this view's onClick, which tells the three apart and calls the matching OnToolBarListener
 * method. setOnTitleBarListener stores a TitleBarAction in the same listener field, so a
 * TitleBarAction is itself an OnToolBarListener.
 */
package com.tg.modulebase.widget.toolBar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.module.common.widget.bar.OnToolBarListener;
import app.module.core.widget.title.TitleBarAction;

/**
 * Title bar: a back button on the left, the title in the middle and a right button, each click
 * handed to the listener.
 */
public class ToolBar extends FrameLayout implements View.OnClickListener {

    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnToolBarListener mListener;

    public ToolBar(Context context) {
        this(context, null);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The int casts truncate the pixel sizes, e.g. 48dp at density 2.75 gives 132 and 12dp
        // gives 33.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());

        mLeftView = new ImageView(context);
        mLeftView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // 12dp on both sides widens the back arrow's touch area without moving the icon off its
        // start edge.
        mLeftView.setPadding(padding, 0, padding, 0);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, height,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setSingleLine(true);
        mTitleView.setGravity(Gravity.CENTER);
        // Centred in the whole frame, not in the space between the side views, so the title stays
        // in the middle whatever the buttons' widths.
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));

        mRightView = new TextView(context);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightView.setGravity(Gravity.CENTER);
        mRightView.setPadding(padding, 0, padding, 0);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, height,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // android:title and android:text of the layout give the title and the right button's word
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.text, android.R.attr.title});
        // Index 0 matches android.R.attr.text and index 1 android.R.attr.title, in the order of
        // the array; an attribute missing from the layout gives null, which leaves the view empty.
        mRightView.setText(a.getText(0));
        mTitleView.setText(a.getText(1));
        // Returns the TypedArray for reuse; it must not be read after this.
        a.recycle();

        // All three children share this one listener, so onClick has to tell them apart by
        // identity.
        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitleText(String title) {
        // Only a String overload of setTitle, so plain String text and resources both end up in
        // the title view.
        setTitle(title);
    }

    public void setTitleRes(@StringRes int id) {
        setTitle(getResources().getString(id));
    }

    public void setOnToolBarListener(OnToolBarListener listener) {
        mListener = listener;
    }

    public void setOnTitleBarListener(TitleBarAction listener) {
        // Replaces any listener set through setOnToolBarListener, since both use the same field.
        setOnToolBarListener(listener);
    }

    @Override
    public void onClick(View v) {
        // Clicks that come before a listener is set are dropped.
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }
}
