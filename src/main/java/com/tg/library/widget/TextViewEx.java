package com.tg.library.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.tg.library.R;

import app.util.LogUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-line text in a FrameLayout that scrolls as a marquee when it is wider than the view. Mode
 * 0 never scrolls. Mode 1 loops. Mode 2 scrolls one cycle. Other modes shift just the overflow
 * once.
 */
public class TextViewEx extends FrameLayout {
    public static int maxScrollDuration = 8000;
    public TextView textView;
    public FrameLayout container;
    public AnimatorSet animatorSet;

    public int textColor = Color.WHITE;

    public int scrollMode = 1;

    /**
     * EX 对齐模式
     */
    public int align;
    /**
     * EX 文字大小
     */
    public float textSize;
    public int textWidth;
    public boolean textChanged;
    public boolean shadowLayer;

    public int startDelay = 1000;
    /**
     * Speed is milliseconds per pixel, so scroll time grows with distance.
     */
    public long speed = 9;
    public boolean needsScroll;
    public ScrollListener scrollListener;



    public void initAttributes(Context context, AttributeSet attrs) {
        try {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeText);
            align = ta.getInteger(R.styleable.MarqueeText_align, 0);
            float defSize = spToPx(getContext(), 12f);
            textSize = ta.getDimension(R.styleable.MarqueeText_mTextSize, defSize);
            textColor = ta.getColor(R.styleable.MarqueeText_mTextColor, textColor);
            shadowLayer = ta.getBoolean(R.styleable.MarqueeText_shadowLayer, false);
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }


        this.setClickable(false);
    }

    public final void buildScrollAnimation() {
        float distance = measureTextWidth();
        List<Animator> objectAnimators = new ArrayList<>();
        if (scrollMode == 1 || scrollMode == 2) {
            ObjectAnimator toLeftAnim =
                    ObjectAnimator.ofFloat(textView, "translationX", 0, -distance);
            // At speed 9, text 300px wide takes 2700ms to leave on the left.
            toLeftAnim.setDuration((long) (distance * speed));
            // one circle over
            ObjectAnimator fromRightAnim =
                    ObjectAnimator.ofFloat(textView, "translationX", getMeasuredWidth(), 0);
            // The second leg brings the text back in from the right edge, taking view width times
            // speed.
            fromRightAnim.setDuration((long) (getMeasuredWidth() * speed));
            objectAnimators.add(toLeftAnim);
            objectAnimators.add(fromRightAnim);
        } else {
            int overflow = (int) (distance - getWidth());
            // Text already fits, so no animator is built and animatorSet stays null.
            if (overflow < 0)
                return;

            ObjectAnimator toLeftAnim =
                    ObjectAnimator.ofFloat(textView, "translationX", 0, -overflow);
            toLeftAnim.setDuration((long) (overflow * speed));
            objectAnimators.add(toLeftAnim);
        }

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(objectAnimators);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setStartDelay(startDelay);
        animatorSet.addListener(new Animator.AnimatorListener() {
            public boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Non-looping modes report the end to the listener. Mode 1 restarts itself unless
                // it was cancelled.
                if (scrollMode != 1) {
                    if (scrollListener != null)
                        scrollListener.onScrollEnd();
                } else if (scrollMode == 1 && !cancelled) {
                    // continuously marquee
                    animatorSet.setStartDelay(maxScrollDuration);
                    updateScrolling(true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel puts the text back at its start so the next scroll does not begin offset.
                textView.setTranslationX(0);
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void ensureTextView() {
        if (textView == null) {
            textView = new TextView(getContext());

            if (shadowLayer) {
                textView.setShadowLayer(1.5f, 1.5f, 1.5f, Color.BLACK);
            }

            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextAlignment(align);

            container = new FrameLayout(getContext());
            // The container width is set to the measured text width in updateContainerWidth, so
            // the full line lays out without clipping.
            container.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(container);
        }
    }

    public final void updateContainerWidth() {
        FrameLayout.LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.width = textWidth;
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        container.setLayoutParams(lp);
    }

    public float measureTextWidth() {
        if (textView != null) {
            return Layout.getDesiredWidth(getText(), textView.getPaint());
        }
        return 0;

    }

    public final boolean isSameText(CharSequence text) {
        // Empty text on either side is never treated as the same, so empty input always resets.
        if(textView == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(textView.getText())) {
            return false;
        }

        int diff = text.toString().compareTo(textView.getText().toString());
        return diff == 0;
    }

    public void setText(int id) {
        setTextWithMode(getContext().getString(id), 1);
    }

    public void setText(String text) {
        setTextWithMode(text, 1);
    }

    public void setTextWithMode(CharSequence text, int mode) {

        setText(text, mode, true);
    }

    /**
     * 函数功能:设置正常文字
     *
     * 入参: text 文字内容，
     * 入参: scrollMode 滚动模式
     * 入参:restart 滚动新开始
     */
    public void setText(CharSequence text, int scrollMode, boolean restart) {

        // The mode is stored before the same-text check, so passing the same text with a new mode
        // still changes the mode.
        this.scrollMode = scrollMode;

        if (isSameText(text)) {
            return;
        }

        // The running animation is cancelled and dropped, so updateScrolling builds a new one with
        // the distances of the new text.
        if (animatorSet != null) {
            animatorSet.cancel();
            textView.setTranslationX(0);
            animatorSet = null;
        }

        ensureTextView();
        textView.setSingleLine();
        textView.setText(text);

        //重新测量文字长度
        textWidth = (int) (Layout.getDesiredWidth(textView.getText(), textView.getPaint()));
        textChanged = true;

        updateContainerWidth();

        if (restart) {
            updateScrolling(false);
        }
    }

    /***
     * 检测是否有滚动
     * @param text
     * @return
     */
    public boolean checkOverflow(CharSequence text) {
        // A zero width means layout has not happened yet. textChanged stays set so the next
        // updateScrolling measures again.
        if (getWidth() == 0) {
            return false; // skip because not fully initialized view
        }

        if (scrollMode == 0) {
            return false; // no scroll
        }

        // The overflow result is cached in needsScroll until the text changes.
        textChanged = false;
        return textWidth > getWidth();

    }

    public final void updateScrolling(boolean force) {
        if (textChanged) {
            this.needsScroll = checkOverflow(getText());
        }
        if (needsScroll) {
            if (animatorSet == null) {
                buildScrollAnimation();
            }

            // A forced call restarts the set even while running; otherwise a running scroll is
            // left alone.
            if (force || !animatorSet.isRunning()) {
                animatorSet.start();
            }
        } else {
            // A forced call with no overflow leaves any animation as it is.
            if (!force && animatorSet != null) {
                animatorSet.cancel();
            }
        }
    }

    /**
     * 函数功能:以字符串资源设置文字和滚动模式
     */
    public void setText(int resid, int mode) {
        setTextWithMode(getContext().getString(resid), mode);
    }

    public final float spToPx(Context context, Float spValues) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValues * fontScale;
    }

    public boolean isScrolling() {
        return (animatorSet != null && animatorSet.isRunning());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing both flags means a later updateScrolling will not restart scrolling until new
        // text is set.
        needsScroll = false;
        textChanged = false;

        cancelAnimation();
        if(scrollListener != null) {
            scrollListener = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }


    public TextViewEx(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void cancelAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
            textView.setTranslationX(0);
        }
    }

    public long calcScrollTime(int scrollMode) {
        long res = 0;

        try {
            int curWidth = getMeasuredWidth();
            float targetWidth = measureTextWidth();
            // Text that fits needs no scrolling time.
            if (curWidth >= targetWidth) {
                return 0;
            }

            if (scrollMode == 1 || scrollMode == 2) {
                // Looping modes cover text width plus view width, matching the two legs of the
                // animation.
                res = (long) ((targetWidth + curWidth) * speed);
            } else if (scrollMode == 3) {
                float subWidth = targetWidth - curWidth;
                res = (long) ((subWidth) * speed);
            }

        } catch (Exception e) {
            LogUtils2.e3("calcScrollTime=" + e.getMessage());
        }

        return res;
    }

    /* 获取滚动监听 */
    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    /*设置滚动监听*/
    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Starts scrolling now when the text overflows, restarting a scroll that is already running.
     */
    public void startScroll() {
        updateScrolling(true);
    }

    /*恢复滚动*/
    public void resumeScroll() {
        // Resuming drops the start delay for a set that gets built after this point.
        startDelay = 0;
        updateScrolling(false);

        if (scrollListener != null) {
            scrollListener.onScrollStart();
        }
    }

    /*设置文字颜色*/
    public void setTextColor(@ColorRes int resid) {
        if (textView != null) {
            // Effective only after text has been set, since the TextView is created lazily.
            textView.setTextColor(getContext().getResources().getColor(resid));
        }
    }

    public void setTextColor(String color) {
        try {
            if (textView != null) {
                int parseColor = Color.parseColor(color);
                textView.setTextColor(parseColor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setTextShadow(@ColorInt int textColor, float radius, float dx, float dy, int shadowColor) {
        if (textView != null) {
            textView.setTextColor(textColor);
            textView.setShadowLayer(radius, dx, dy, shadowColor);
        }

    }

    public CharSequence getText(){

        if (textView!=null){
            return textView.getText();
        }

        return "";
    }


    /***
     * 滚动监听
     */
    public interface ScrollListener {
        public void onScrollStart();

        public void onScrollEnd();
    }
}
