/*
 * Makes ViewPager page vertically in two ways. Each touch's X and Y are swapped, scaled to the
 * view's size, before ViewPager sees it, and VerticalPageTransformer undoes the sideways slide and
 * moves pages up or down instead. Every touch first passes dragAllowed, which blocks drags toward
 * a switched-off side. An inner page listener forwards ViewPager's callbacks to the single
 * OnMyPageChangeListener and keeps mSelectedPage, which both the refusal check and the
 * setCurrentItem overrides depend on.
 */
package com.tg.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages sideways or, with setOrientation(VERTICAL), up and down. Swipes toward
 * the page above (top) or below (bottom) can be switched off, and the page-change listener is
 * asked before the pager moves to another page: direction 1 for the next page, -1 for the
 * previous one.
 */
public class DirectionalViewPager extends ViewPager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public interface OnMyPageChangeListener {
        boolean canSwitchPage(int pageIndex);

        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    private int mOrientation = HORIZONTAL;
    private boolean mCanScrollTop = true;
    private boolean mCanScrollBottom = true;
    private OnMyPageChangeListener mPageChangeListener;
    /**
     * The last page accepted, either set in code or allowed by canSwitchPage. A refused selection
     * never reaches it.
     */
    private int mSelectedPage;
    private float mDownPos;

    public DirectionalViewPager(@NonNull Context context) {
        this(context, null);
    }

    public DirectionalViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageChangeListener != null) {
                    // ViewPager measures its pixel offset on the swapped X axis, so vertical mode
                    // recomputes it from the fraction. An offset of 0.25 on a 1600 px tall pager
                    // gives 400.
                    int pixels = mOrientation == VERTICAL
                            ? Math.round(positionOffset * getHeight()) : positionOffsetPixels;
                    mPageChangeListener.onPageScrolled(position, positionOffset, pixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Any forward jump counts as 1, even one of several pages. A position equal to
                // mSelectedPage, such as the return trip below, always passes.
                if (position != mSelectedPage && mPageChangeListener != null
                        && !mPageChangeListener.canSwitchPage(position > mSelectedPage ? 1 : -1)) {
                    // Refused: go back to the page the swipe started from.
                    setCurrentItem(mSelectedPage, true);
                    return;
                }
                mSelectedPage = position;
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        if (orientation == VERTICAL) {
            setPageTransformer(true, new VerticalPageTransformer());
            setOverScrollMode(OVER_SCROLL_NEVER);
        } else {
            setPageTransformer(false, null);
        }
    }

    public int getOrientation() {
        return mOrientation;
    }

    /** A page set by code is taken as chosen; the listener is not asked. */
    @Override
    public void setCurrentItem(int item) {
        mSelectedPage = item;
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        mSelectedPage = item;
        super.setCurrentItem(item, smoothScroll);
    }

    public void setCanScrollTop(boolean canScrollTop) {
        mCanScrollTop = canScrollTop;
    }

    public void setCanScrollBottom(boolean canScrollBottom) {
        mCanScrollBottom = canScrollBottom;
    }

    public void setPageChangeListener(OnMyPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A blocked drag is never intercepted, so the touch stays with the children.
        if (!dragAllowed(ev)) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // swapXY changes the event in place, and the same event goes on to the children, so it is
        // swapped back. Two swaps give the original point.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragAllowed(ev)) {
            int action = ev.getActionMasked();
            // When a blocked gesture ends, ViewPager still gets a cancel, so any drag it had begun
            // is closed.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                boolean handled = super.onTouchEvent(swapXY(cancel));
                cancel.recycle();
                return handled;
            }
            return false;
        }
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * ViewPager asks with the swapped event: in vertical mode the children under the finger's real
     * point are asked whether they can scroll up or down.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (mOrientation != VERTICAL) {
            return super.canScroll(v, checkV, dx, x, y);
        }
        if (v == this) {
            // ViewPager first asks about itself with swapped coordinates. Swapping them back lets
            // its search over the children use real positions, and checkV false skips asking the
            // pager itself.
            return super.canScroll(v, false, dx, y * getWidth() / getHeight(), x * getHeight() / getWidth());
        }
        // Children are asked vertically; the inner call only searches deeper. -dx turns a downward
        // drag (dx > 0 on the swapped axis) into a check for scrolling up.
        return super.canScroll(v, false, dx, x, y) || checkV && v.canScrollVertically(-dx);
    }

    /**
     * Refuses a drag toward the previous page (down, or right) when top scrolling is off, and
     * toward the next page when bottom scrolling is off.
     */
    private boolean dragAllowed(MotionEvent ev) {
        float pos = mOrientation == VERTICAL ? ev.getY() : ev.getX();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownPos = pos;
            return true;
        }
        // Each event is compared with the ACTION_DOWN position, not the previous event, so a
        // finger that turns back past its start is allowed again.
        float delta = pos - mDownPos;
        if (delta > 0 && !mCanScrollTop) {
            return false;
        }
        return !(delta < 0 && !mCanScrollBottom);
    }

    /** In vertical mode the pager works on swapped axes, so an up-down drag pages it. */
    private MotionEvent swapXY(MotionEvent ev) {
        if (mOrientation != VERTICAL) {
            return ev;
        }
        float width = getWidth();
        float height = getHeight();
        // Before layout the size is zero, so the event passes unchanged instead of being divided
        // by zero.
        if (width == 0 || height == 0) {
            return ev;
        }
        // Example on a 1080x1920 pager: a touch at (540, 480) becomes (270, 960), so a 480 px drag
        // up becomes a 270 px drag left.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    /** Places the pages above and below each other instead of side by side. */
    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                // Cancelling ViewPager's sideways offset and moving by the page height puts the
                // previous page (position -1) above and the next one below.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }
}
