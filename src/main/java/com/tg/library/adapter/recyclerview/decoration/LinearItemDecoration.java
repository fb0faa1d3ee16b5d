package com.tg.library.adapter.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ItemDecoration}
 * <p>
 * <p class="note">this ItemDecoration only support LinearLayoutManager.</p>
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    public int space = 20;
    public ColorDrawable divider;
    public int dividerSize = 0;

    /**
     * Spacing after each item: below it in vertical lists, to its right in horizontal ones,
     * including after the last item.
     */
    public LinearItemDecoration(int space) {
        this.space = space;
    }

    /**
     * Non-linear managers count as horizontal here.
     */
    public final boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL;
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isVertical(parent)) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }

    /**
     * 绘制分割线(Divider)
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Casts unconditionally, so a non-linear manager fails here even when divider is null.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (divider == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int left, right, top, bottom;
        final int childCount = parent.getChildCount();
        // 方向是竖向的时候
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            // childCount - 1 skips the last visible child so no divider is drawn after it.
            for (int i = 0; i < childCount - 1; i++)
            {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                // Centres the divider in the gap using the top decoration height, which
                // getItemOffsets sets to 0, so the gap is space but the offset is -dividerSize/2.
                // Example: dividerSize 4 places it 2 px above the bottom edge plus margin.
                float y = child.getBottom() + params.bottomMargin
                        + (layoutManager.getTopDecorationHeight(child) - dividerSize) / 2;
                left = layoutManager.getLeftDecorationWidth(child);
                // Subtracts the left decoration width for the right edge, mirroring the left
                // inset.
                right = parent.getWidth() - layoutManager.getLeftDecorationWidth(child);
                top = (int) y;
                bottom = top + dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        // 方向是横向的时候
        else {
            for (int i = 0; i < childCount - 1; i++)// 上下的分割线
            {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();

                // Same centring along x using the left decoration width, which is also 0 from
                // getItemOffsets.
                float x = child.getRight() + params.rightMargin
                        + (layoutManager.getLeftDecorationWidth(child) - dividerSize) / 2;
                left = (int) x;
                right = left + dividerSize;
                top = layoutManager.getTopDecorationHeight(child);
                bottom = parent.getHeight() - layoutManager.getTopDecorationHeight(child);
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
