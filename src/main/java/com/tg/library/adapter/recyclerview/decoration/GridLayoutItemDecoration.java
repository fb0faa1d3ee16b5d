package com.tg.library.adapter.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * {@link RecyclerView.ItemDecoration}
 * <p>
 * <p class="note">Support for GridLayoutManager</p>
 */
public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing;
    public int verticalSpacing;
    public int orientation;

    public int spanCount;

    /**
     * Starts with 20 px spacing both ways and vertical orientation; the four-argument constructor
     * overrides both.
     */
    public GridLayoutItemDecoration(int spanCount) {
        this.spanCount = spanCount;
        int defaultSpace = 20;
        setSpacing(defaultSpace, defaultSpace);
        orientation = RecyclerView.VERTICAL;
    }

    public GridLayoutItemDecoration(int spanCount, int orientation, int horSpacing, int verSpacing) {
        this(spanCount);
        setSpacing(horSpacing, verSpacing);
        setOrientation(orientation);
    }

    /**
     * For horizontal grids the last column is the trailing partial group: childCount is rounded
     * down to a multiple of spanCount. Example: 7 items, span 3 gives 6, so only position 6
     * counts; with 6 items none do.
     */
    public final boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        if (isVertical(parent)) {
            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                return true;
            }
        } else {
            childCount = childCount - childCount % spanCount;
            if (pos >= childCount)// 如果是最后一列，则不需要绘制右边
                return true;
        }
        return false;
    }

    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        // Vertical: the row start plus spanCount reaching childCount means no further row.
        // Example: 7 items, span 3, pos 4: 3+3=6 < 7, not last; pos 6: 6+3=9, last.
        if (isVertical(parent)) {
            if (pos - pos % spanCount + spanCount >= childCount)// 如果是最后一行，则不需要绘制底部
                return true;
        } else {
            if ((pos + 1) % spanCount == 0) {// 如果是最后一行，则不需要绘制底部
                return true;
            }
        }
        return false;
    }

    /**
     * Any manager other than a grid or staggered grid is treated as horizontal.
     */
    public final boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getOrientation() == GridLayoutManager.VERTICAL;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation() == StaggeredGridLayoutManager.VERTICAL;
        }
        return false;
    }

    /**
     * 设置网格之间的间隔
     *
     * @param horizontalSpacing 横向间隔
     * @param verticalSpacing   竖向间隔
     */
    public final void setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // spanCount comes from the field, not the layout manager, so the two must be kept equal.
        int position = parent.getChildAdapterPosition(view);
        int childCount = parent.getAdapter().getItemCount();
        // left and bottom are computed before the branch but left is used only vertically and
        // bottom only horizontally.
        int left = (position % spanCount == 0) ? 0 : horizontalSpacing;
        int bottom = ((position + 1) % spanCount == 0) ? 0 : verticalSpacing;
        if (isVertical(parent)) {
            if (!isLastRow(parent, position, spanCount, childCount))// 不是最后一行
            {
                outRect.set(left, 0, 0, verticalSpacing);
            } else {
                outRect.set(left, 0, 0, 0);
            }
        } else {
            if (!isLastColumn(parent, position, spanCount, childCount))// 不是最后一列
            {
                outRect.set(0, 0, horizontalSpacing, bottom);
            } else {
                outRect.set(0, 0, 0, bottom);
            }
        }
    }

    /**
     * Sets the orientation.
     *
     * @param orientation {@link RecyclerView#HORIZONTAL} or {@link RecyclerView#VERTICAL}
     */
    public void setOrientation(int orientation) {
        // Only HORIZONTAL or VERTICAL is accepted; other values throw before the field changes.
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

}
