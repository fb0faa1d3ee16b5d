package com.tg.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that never lets ancestors intercept its touches.
 */
public class PublicChatRecycleView extends RecyclerView {
    public PublicChatRecycleView(@NonNull Context context) {
        super(context);
    }

    public PublicChatRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PublicChatRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Runs on every intercept call, so an enclosing scroller or pager cannot steal any gesture
        // that reaches this list.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(e);
    }
}
