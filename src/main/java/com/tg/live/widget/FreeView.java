/*
 * Frame layout that follows the finger while telling a tap from a drag. Both touch paths record
 * the raw down position and the view's current position in startTouch. Once a move passes the
 * system touch slop the gesture becomes a drag, taken from children if needed, and each move
 * offsets the view from its start, clamped to the parent. A gesture that ends without dragging
 * counts as a click.
 */
package com.tg.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A card the user can drag anywhere inside its parent; a tap that does not drag it tells the
 * listener.
 */
public class FreeView extends FrameLayout {

    public interface OnFreeViewClickListener {
        void onClick();
    }

    private OnFreeViewClickListener mListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartX;
    private float mStartY;
    private boolean mDragging;

    public FreeView(Context context) {
        this(context, null);
    }

    public FreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled to the screen density; moves within this distance still count as a tap.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setmListener(OnFreeViewClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Taking the stream from a child only past the slop lets buttons inside still
                // receive taps while drags move the card.
                if (movedPastSlop(ev)) {
                    mDragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && movedPastSlop(event)) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Uses raw screen coordinates, which do not shift as the view moves. For
                    // example, a 40px finger move from a start of x=100 places the view at 140.
                    moveTo(mStartX + event.getRawX() - mDownX, mStartY + event.getRawY() - mDownY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging && mListener != null) {
                    mListener.onClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never counts as a click.
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startTouch(MotionEvent event) {
        mDownX = event.getRawX();
        mDownY = event.getRawY();
        mStartX = getX();
        mStartY = getY();
        mDragging = false;
    }

    private boolean movedPastSlop(MotionEvent event) {
        return Math.abs(event.getRawX() - mDownX) > mTouchSlop
                || Math.abs(event.getRawY() - mDownY) > mTouchSlop;
    }

    /** Moves the card, keeping it inside the parent. */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // Clamped to the range from 0 to the parent width less this view's width, so in a
            // 1080px parent a 200px card stays between 0 and 880. A card wider than its parent is
            // pinned at 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
