package com.tg.library.adapter.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ItemDecoration}
 * <p>
 * <p class="note">判断当前view的viewType你可以通过{@link androidx.recyclerview.widget.RecyclerView.Adapter#getItemViewType(int)}来得到确认.</p>
 */
public class AnchorItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public boolean skipFirst;

    /**
     * Offsets by column: in grids the outer edges get double space (space*2) and inner edges
     * single, so adjacent items meet at 2*space, matching the outer gutter. Example: space 8 gives
     * 16 at both edges and between columns.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = parent.getChildAdapterPosition(view);
        // The returned view type is discarded; this call has no effect on the offsets.
        parent.getAdapter().getItemViewType(itemCount);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager spanLayoutManager = (GridLayoutManager) layoutManager;
            final int spanCount = spanLayoutManager.getSpanCount();
            if (spanCount == 1) {
                if (skipFirst && itemCount == 0) {
                    outRect.bottom = 0;
                    outRect.top = 0;
                    outRect.right = 0;
                    outRect.left = 0;
                    return;
                }
                outRect.top = space;
                int leftRight = space * 2;
                outRect.left = leftRight;
                outRect.right = leftRight;
                outRect.bottom = space;
            } else if (spanCount > 1) {
                // With skipFirst, position 0 takes no space and the grid is treated as starting at
                // position 1, so the first column is index 1 and the last column is index 0.
                if (skipFirst) {
                    if (itemCount == 0) {
                        outRect.bottom = 0;
                        outRect.top = 0;
                        outRect.right = 0;
                        outRect.left = 0;
                        return;
                    }
                    int left = space;
                    int right = space;
                    // Example with spanCount 3: positions 1, 4 get left 2*space; positions 3, 6
                    // get right 2*space; position 2 keeps single space on both sides.
                    int indexValue = itemCount % spanCount;
                    if (indexValue == 1) {
                        left = space * 2;
                        right = space;
                    } else if (indexValue == 0) {
                        right = space * 2;
                        left = space;
                    }
                    outRect.top = space;
                    outRect.left = left;
                    outRect.right = right;
                    outRect.bottom = space;

                } else {
                    int left = space;
                    int right = space;
                    // Without skipFirst, index 0 is the first column and spanCount - 1 the last.
                    int indexValue = itemCount % spanCount;
                    if (indexValue == 0) {
                        left = space * 2;
                        right = space;
                    } else if (indexValue == spanCount - 1) {
                        right = space * 2;
                        left = space;
                    }
                    outRect.top = space;
                    outRect.left = left;
                    outRect.right = right;
                    outRect.bottom = space;
                }
            }

        } else if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so this branch only sees non-grid
            // linear managers and must stay after the grid check.
            if (skipFirst && itemCount == 0) {
                outRect.bottom = 0;
                outRect.top = 0;
                outRect.right = 0;
                outRect.left = 0;
                return;
            }
            outRect.top = space;
            int lrSpace = space * 2;
            outRect.left = lrSpace;
            outRect.right = lrSpace;
            outRect.bottom = space;
        }

    }
}
