package com.tg.library.adapter.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ItemDecoration}
 * <p>
 * <p class="note">none depend layoutManager</p>
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Half space on every side so neighbouring items meet at a full space; odd values lose a
        // pixel, e.g. space 9 gives 4 per side, 8 between items.
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space / 2;
        outRect.top = space / 2;

    }
}
