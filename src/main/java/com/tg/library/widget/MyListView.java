package com.tg.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * ListView that keeps vertical drags for itself and hands horizontal ones to its parent.
 */
public class MyListView extends ListView {
	public float lastRawX;
	public float lastRawY;

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Each intercept call first claims the gesture for the list.
		getParent().requestDisallowInterceptTouchEvent(true);
		// A last Y of zero is treated as no previous event, so a touch exactly at raw Y 0 skips
		// the comparison.
		if(lastRawY != 0) {
			float dy = 0f, dx = 0f;
			if(ev.getAction() == MotionEvent.ACTION_MOVE) {
				dy = ev.getRawY() - lastRawY;
				dx = ev.getRawX() - lastRawX;
				// Horizontal-dominant movement releases the parent, e.g. dx 30 against dy 10.
				if(Math.abs(dy) < Math.abs(dx)) {
					getParent().requestDisallowInterceptTouchEvent(false);
				}
			}
		}
		// The last position is stored on every action, so the delta is measured between successive
		// intercept calls.
		lastRawX = ev.getRawX();
		lastRawY = ev.getRawY();
		return super.onInterceptTouchEvent(ev);
	}
}
