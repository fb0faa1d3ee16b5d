package com.tg.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that holds off parent interception until a gesture turns out to be mostly
 * horizontal.
 */
public class CustomRecyclerView extends RecyclerView {
    public int lastX = 0;
    public int lastY = 0;
    public int touchSlop;

    public CustomRecyclerView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = 0;
        int y = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                // On touch down, ancestors are barred from intercepting so the list gets the first
                // moves; later steps may release this.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                y = (int) event.getY();
                x = (int) event.getX();
                // Releases the parent when vertical travel stays within touchSlop or horizontal
                // travel reaches twice the slop. With a slop of 8px, a move of 5px down or 16px
                // sideways hands the gesture back.
                if (Math.abs(y - lastY) <= touchSlop || Math.abs(x - lastX) >= touchSlop * 2) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger always releases the parent so the next gesture starts fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }
}
