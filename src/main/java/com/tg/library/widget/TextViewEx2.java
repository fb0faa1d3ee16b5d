/*
 * Scrolls the view's text horizontally, marquee style, by posting a Handler message with what 17
 * that reposts itself. setScrollableText stores the text and marks a measurement as pending.
 * startScroll drops any queued tick and posts the first one after the given delay. Each tick
 * scrolls to the current offset, checks overflow once after new text, advances the offset by step
 * and reposts after stepUnit ms, or after restartDelay once the offset wraps to 0. stopScroll,
 * also run on detach, clears active and removes queued ticks, which ends the chain.
 */
package com.tg.library.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;

public class TextViewEx2 extends AppCompatTextView {
    public final static String TAG = TextViewEx2.class.getSimpleName();
    public Context context;
    public ScrollHandler handler;
    public ScrollListener scrollListener;
    public int textWidth;
    public int viewWidth;

    public CharSequence text;

    /**
     * Delay in milliseconds between ticks, and also the multiplier in both duration formulas; it
     * is static, so every instance shares it.
     */
    public static int stepUnit = 32;
    /**
     * Pause of 8000 ms before the next tick once the offset has wrapped back to 0.
     */
    public static int restartDelay = 8 * 1000;
    /**
     * Pixels added to the offset on each tick; the attribute constructor replaces it with 2dp in
     * pixels.
     */
    public int step = 2;
    /**
     * Checked before each repost; clearing it lets the running tick finish but schedules no
     * further tick.
     */
    public boolean active = true;
    /**
     * -1 means not yet computed; the first tick fills it in, and setScrollableText resets it.
     */
    public int scrollTime = -1;
    public boolean loop = true;
    public int offset = 0;
    /**
     * Set by setScrollableText so that the next tick recomputes scrolling through checkOverflow.
     */
    public boolean measurePending;
    /**
     * A tick advances and reposts only while this is true, and it stays false until a tick runs
     * with measurePending set.
     */
    public boolean scrolling;

    public TextViewEx2(Context context) {
        super(context);
        init(context);
    }

    public TextViewEx2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        step = dpToPx(context, 2);
        init(context);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 gives 4.5
        // + 0.5 = 5, where plain truncation would give 4.
        return (int) (dpValue * scale + 0.5f);
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public int getScrollTime() {
        return scrollTime;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    /**
     * Returns 0 when the text fits; otherwise the overflow divided by step, times stepUnit, with
     * integer division: text 500 px, view 300 px, step 2 gives 200 / 2 * 32 = 3200.
     */
    public long computeScrollDuration() {
        float widgetWidth = getMeasuredWidth();
        float textWidth = measureTextWidth();
        if (widgetWidth >= textWidth) return 0;
        return (int) (textWidth - widgetWidth) / step * stepUnit;
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void init(Context context) {
        this.context = context;
        handler = new ScrollHandler(this);
    }

    /**
     * Measure the view's text and compare with width.
     */
    public boolean checkOverflow(CharSequence text) {
        // Clearing the flag first means the check runs only once for each new text.
        measurePending = false;
        TextPaint paint = getPaint();
        // Measures the text field set by setScrollableText or startScroll and compares it with the
        // laid-out width.
        textWidth = (int) paint.measureText(this.text, 0, this.text.length());
        return textWidth > getWidth();
    }

    public float measureTextWidth() {
        return getPaint().measureText(getText().toString());
    }

    public void setScrollableText(boolean loop, CharSequence text) {
        this.loop = loop;
        this.scrollTime = -1;
        this.loop = loop;
        this.offset = 0;
        // Null or empty input is stored as "", so the measurement below and later length calls
        // always have a value.
        this.text = TextUtils.isEmpty(text) ? "" : text;
        this.textWidth = (int) getPaint().measureText(this.text, 0, this.text.length());
        this.measurePending = true;
        // Only sets the text and requests a redraw; ticks begin only once startScroll posts the
        // first message.
        setText(this.text);
        postInvalidate();
    }

    public boolean startScroll(long duration) {
        text = getText();
        textWidth = (int) getPaint().measureText(text, 0, text.length());
        offset = 0;
        active = true;
        // Removing a queued tick first keeps a single tick chain alive even if startScroll is
        // called repeatedly.
        handler.removeMessages(17);
        // True when the message was queued, and that result is returned; the listener hears
        // onScrollStart either way.
        boolean actived = handler.sendEmptyMessageDelayed(17, duration);
        if (scrollListener != null) {
            scrollListener.onScrollStart();
        }
        return actived;
    }

    public void stopScroll() {
        active = false;
        if (handler != null) {
            handler.removeMessages(17);
        }
        if (scrollListener != null) {
            scrollListener.onScrollStop();
        }
    }

    /**
     * Holds only a weak reference, so a pending tick does not keep the view in memory, and a tick
     * for a collected view does nothing. The no-argument Handler binds to the Looper of the thread
     * that constructs the view.
     */
    public static class ScrollHandler extends Handler {
        public WeakReference<TextViewEx2> viewRef;

        public ScrollHandler(TextViewEx2 view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 17) {
                if (viewRef != null && viewRef.get() != null) {
                    TextViewEx2 view = viewRef.get();
                    view.viewWidth = view.getMeasuredWidth();
                    // scrollTime = (view width + text width) / step * stepUnit
                    if (view.scrollTime == -1) {
                        // Example: text 500 px, view 300 px, step 2 gives (500 + 300) / 2 * 32 =
                        // 12800.
                        view.scrollTime = (view.textWidth + view.getWidth()) / view.step * stepUnit;
                    }
                    // Applies the offset reached on the previous tick before advancing it, so the
                    // first tick after startScroll shows offset 0.
                    view.scrollTo(view.offset, 0);
                    if (view.measurePending) {
                        view.scrolling = view.checkOverflow(view.getText());
                    }
                    if (view.scrolling) {
                        // Once the text has fully left the view, the offset restarts at 0; with
                        // text 500 px and view 300 px this happens after the offset passes 800.
                        if (view.offset > view.textWidth + view.viewWidth) {
                            view.offset = 0;
                        } else {
                            int scrollRange = Math.abs(view.textWidth - view.viewWidth);
                            // Without looping, scrolling stops once the offset passes the width
                            // difference: it reports onScrollStop and does not repost, and active
                            // is left as it was.
                            if (!view.loop && view.offset > scrollRange) {
                                if (view.scrollListener != null) {
                                    view.scrollListener.onScrollStop();
                                }
                                return;
                            }
                            view.offset += view.step;
                        }

                        if (view.active) {
                            // After a wrap the offset is 0, so the next tick waits restartDelay;
                            // otherwise it waits stepUnit.
                            view.handler.sendEmptyMessageDelayed(17, view.offset == 0 ? restartDelay : stepUnit);
                        }
                    }
                }
            }
        }
    }

    public interface ScrollListener {
        void onScrollStart();

        void onScrollStop();
    }

}
