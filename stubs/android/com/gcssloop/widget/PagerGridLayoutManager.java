// Replacement for gcssloop's PagerGridLayoutManager (com.gcssloop.widget:pager-layoutmanager, not
// served): lays the items out in pages of rows x columns, each page the size of the
// RecyclerView, pages placed side by side (HORIZONTAL) or one below the other (VERTICAL).
// Within a page items fill row by row. Scrolling moves freely; PagerGridSnapHelper makes it stop
// on page starts.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    private final int onePageSize;

    /** Scroll position in pixels along the paging direction. */
    private int offset;
    private final Rect itemRect = new Rect();
    private final Rect insets = new Rect();

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        if (rows < 1 || columns < 1) {
            throw new IllegalArgumentException("rows and columns must be at least 1");
        }
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private int usableWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private int usableHeight() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    /** Size of one page along the paging direction. */
    int pageLength() {
        return orientation == HORIZONTAL ? usableWidth() : usableHeight();
    }

    int pageCount() {
        int count = getItemCount();
        return count == 0 ? 0 : (count + onePageSize - 1) / onePageSize;
    }

    int getOffset() {
        return offset;
    }

    int pageOfPosition(int position) {
        return position / onePageSize;
    }

    int firstPositionOfPage(int page) {
        return page * onePageSize;
    }

    private int maxOffset() {
        return Math.max(0, (pageCount() - 1) * pageLength());
    }

    /** Rectangle of an item in content coordinates (offset 0, padding not added). */
    private void computeItemRect(int position, Rect out) {
        int itemWidth = usableWidth() / columns;
        int itemHeight = usableHeight() / rows;
        int page = position / onePageSize;
        int index = position % onePageSize;
        int row = index / columns;
        int column = index % columns;
        int left = column * itemWidth;
        int top = row * itemHeight;
        if (orientation == HORIZONTAL) {
            left += page * usableWidth();
        } else {
            top += page * usableHeight();
        }
        out.set(left, top, left + itemWidth, top + itemHeight);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        offset = Math.max(0, Math.min(offset, maxOffset()));
        fill(recycler);
    }

    /** Lays out every item whose rectangle meets the visible window. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = usableWidth();
        int height = usableHeight();
        if (width == 0 || height == 0) {
            return;
        }
        int dx = orientation == HORIZONTAL ? offset : 0;
        int dy = orientation == VERTICAL ? offset : 0;
        Rect window = new Rect(dx, dy, dx + width, dy + height);
        int firstPage = offset / pageLength();
        int lastPage = Math.min(pageCount() - 1, (offset + pageLength() - 1) / pageLength());
        int end = Math.min(getItemCount(), (lastPage + 1) * onePageSize);
        for (int position = firstPage * onePageSize; position < end; position++) {
            computeItemRect(position, itemRect);
            if (!Rect.intersects(window, itemRect)) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureItem(child, itemRect.width(), itemRect.height());
            int left = itemRect.left - dx + getPaddingLeft();
            int top = itemRect.top - dy + getPaddingTop();
            layoutDecoratedWithMargins(child, left, top, left + itemRect.width(), top + itemRect.height());
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void measureItem(View child, int width, int height) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        calculateItemDecorationsForChild(child, insets);
        int w = Math.max(0, width - insets.left - insets.right - lp.leftMargin - lp.rightMargin);
        int h = Math.max(0, height - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin);
        child.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(offset + delta, maxOffset()));
        int consumed = target - offset;
        if (consumed != 0) {
            offset = target;
            fill(recycler);
        }
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        offset = pageOfPosition(position) * pageLength();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(firstPositionOfPage(pageOfPosition(position)));
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = pageOfPosition(targetPosition) * pageLength();
        float direction = Math.signum(target - offset);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return orientation == HORIZONTAL ? offset : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return orientation == HORIZONTAL ? pageCount() * usableWidth() : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return orientation == HORIZONTAL ? usableWidth() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return orientation == VERTICAL ? offset : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return orientation == VERTICAL ? pageCount() * usableHeight() : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return orientation == VERTICAL ? usableHeight() : 0;
    }

    /** Distance from the current offset to the start of the page holding this position. */
    int[] distanceToPageOf(int position) {
        int delta = pageOfPosition(position) * pageLength() - offset;
        return orientation == HORIZONTAL ? new int[] {delta, 0} : new int[] {0, delta};
    }
}
