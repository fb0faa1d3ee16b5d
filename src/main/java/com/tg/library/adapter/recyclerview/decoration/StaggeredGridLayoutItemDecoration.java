package com.tg.library.adapter.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ItemDecoration}
 * <p>
 * <p class="note">only StaggeredGridLayoutManager.</p>
 */
public class StaggeredGridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Half space on left and right gives a full space between columns; bottom gets the full
        // space and top none, so rows are spaced below each item.
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;

    }
}
