/*
 * Draws a picker wheel from a list of strings and moves it by touch. totalScrollY is the pixel
 * distance moved from initPosition. indexAt turns it into list indexes by dividing by the row
 * height (lineSpacingMultiplier times itemTextHeight) and rounding, and onDraw and
 * getSelectedIndex both read it. Drags change it directly, while flings and snaps run as
 * TimerTasks every 10 ms. Each start cancels the running Timer, so only one runs at a time.
 * WheelHandler, WheelGestureListener and the tasks all receive the view itself.
 */
package com.tg.library.utils.zhibodateselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.format.wheel.FlingScrollTask;
import app.format.wheel.OnItemSelectedListener;
import app.format.wheel.SelectedItemNotifier;
import app.format.wheel.SmoothScrollTask;
import app.format.wheel.WheelGestureListener;
import app.format.wheel.WheelHandler;

/**
 * A wheel picker: a column of text rows with the selected one in the middle between two lines.
 * Dragging moves the rows by totalScrollY pixels from initPosition; a fling runs
 * FlingScrollTask, and the wheel then snaps to a row with SmoothScrollTask and reports the row.
 */
public class LoopView extends View {

    public Handler handler;
    public Timer timer;
    /**
     * A drag up (finger Y falling) adds to it and brings later rows to the middle.
     */
    public int totalScrollY;
    public boolean isLoop;
    public float lineSpacingMultiplier = 2.0f;
    public int itemTextHeight;
    public int initPosition;
    public List<String> items = new ArrayList<>();
    public OnItemSelectedListener onItemSelectedListener;

    private final GestureDetector gestureDetector;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new WheelHandler(this);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        outerPaint.setColor(0xFFAFAFAF);
        outerPaint.setTextSize(textSize);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF313131);
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFC5C5C5);
        Rect bounds = new Rect();
        // Measures a two-character sample with centerPaint; the text height is the larger of that
        // height and the text size.
        centerPaint.getTextBounds("\u661f\u671f", 0, 2, bounds);
        itemTextHeight = Math.max(bounds.height(), (int) textSize);
    }

    /** Index of the row in the middle of the wheel. */
    public static int getSelectedIndex(LoopView loopView) {
        // Row 0 is rounded to the nearest row and, without looping, clamped into the list, so the
        // result is -1 only for an empty list.
        return loopView.indexAt(0);
    }

    /** Snaps the wheel to the nearest row. */
    public static void startSmoothScroll(LoopView loopView) {
        // offset is how far past the last whole row the wheel is, keeping the sign of
        // totalScrollY. With 64 px rows, 150 gives 22 and -150 gives -22.
        int offset = (int) (loopView.totalScrollY % loopView.itemHeight());
        loopView.cancelTimer();
        loopView.timer = new Timer();
        loopView.timer.schedule(new SmoothScrollTask(loopView, offset, loopView.timer), 0, 10);
    }

    public void startFling(float velocityY) {
        cancelTimer();
        timer = new Timer();
        timer.schedule(new FlingScrollTask(this, velocityY, timer), 0, 10);
    }

    /** Reports the selected row to the listener once the wheel has settled. */
    public void notifyItemSelected() {
        if (onItemSelectedListener != null) {
            // With no listener nothing is posted.
            postDelayed(new SelectedItemNotifier(this), 200);
        }
    }

    public void setList(List<String> list) {
        items = list;
        invalidate();
    }

    public void notifyListChanged() {
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int position) {
        initPosition = position;
        totalScrollY = 0;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private float itemHeight() {
        return lineSpacingMultiplier * itemTextHeight;
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Index of the row drawn rowOffset rows below the middle, or -1 where a wheel that does not
     * loop has no row.
     */
    private int indexAt(int rowOffset) {
        int size = items == null ? 0 : items.size();
        if (size == 0) {
            return -1;
        }
        // Example: initPosition 3, 64 px rows and totalScrollY 150 give round(2.34) = 2, so row 0
        // is index 5 and the row above it is index 4.
        int index = initPosition + Math.round(totalScrollY / itemHeight()) + rowOffset;
        if (isLoop) {
            // Java's % keeps the dividend's sign, so a negative result is lifted by size: -1 in a
            // list of 10 becomes 9.
            index %= size;
            if (index < 0) {
                index += size;
            }
            return index;
        }
        // The middle row is clamped so a selection always exists. Other rows past either end are
        // left blank.
        if (rowOffset == 0) {
            return Math.max(0, Math.min(size - 1, index));
        }
        return index < 0 || index >= size ? -1 : index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items == null || items.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float firstLineY = centerY - itemHeight / 2f;
        float secondLineY = centerY + itemHeight / 2f;
        canvas.drawLine(0, firstLineY, getWidth(), firstLineY, linePaint);
        canvas.drawLine(0, secondLineY, getWidth(), secondLineY, linePaint);

        int rounded = Math.round(totalScrollY / itemHeight);
        // shift is the part of a row not yet rounded away, so rows slide smoothly between
        // whole-row steps.
        float shift = totalScrollY - rounded * itemHeight;
        // Rows drawn on each side of the middle. A 320 px view with 64 px rows gives ceil(2.5) + 1
        // = 4.
        int half = (int) Math.ceil(getHeight() / itemHeight / 2f) + 1;
        float x = getWidth() / 2f;
        for (int row = -half; row <= half; row++) {
            int index = indexAt(row);
            if (index < 0) {
                continue;
            }
            float rowCenter = centerY + row * itemHeight - shift;
            float baseline = rowCenter + itemTextHeight / 2f;
            boolean center = Math.abs(rowCenter - centerY) < itemHeight / 2f;
            canvas.drawText(items.get(index), x, baseline, center ? centerPaint : outerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On ACTION_UP, a true result from the detector skips the snap below.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY = (int) (totalScrollY + dy);
                if (!isLoop) {
                    // Without looping, the wheel stops with the first or last row in the middle.
                    // With 10 items, initPosition 3 and 64 px rows, totalScrollY is clamped to
                    // -192..384.
                    float top = -initPosition * itemHeight();
                    float bottom = (items.size() - 1 - initPosition) * itemHeight();
                    totalScrollY = (int) Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    startSmoothScroll(this);
                }
                break;
            default:
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
