package com.tg.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose parent interception can be switched off through canSlide; paging itself still
 * runs through the normal ViewPager handling.
 */
public class CanCtrlSlideViewPager extends ViewPager {
    public CanCtrlSlideViewPager(@NonNull Context context) {
        super(context);
    }

    public CanCtrlSlideViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean canSlide = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When sliding is off, every event asks ancestors not to intercept, so an enclosing
        // scroller cannot take the gesture; the pager's own handling still runs.
        if (!canSlide) {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);

    }

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }
}
