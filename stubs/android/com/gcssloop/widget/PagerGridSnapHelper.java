// Replacement for gcssloop's PagerGridSnapHelper (not served): with a PagerGridLayoutManager, a
// scroll settles on the start of the nearest page and a fling moves one page in its direction.
package com.gcssloop.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
            @NonNull View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return new int[] {0, 0};
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        return manager.distanceToPageOf(manager.getPosition(targetView));
    }

    /** The first item of the page nearest to the current scroll position. */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int length = manager.pageLength();
        if (length == 0 || manager.pageCount() == 0) {
            return null;
        }
        int page = Math.min(manager.pageCount() - 1,
                Math.round(manager.getOffset() / (float) length));
        View view = manager.findViewByPosition(manager.firstPositionOfPage(page));
        if (view != null) {
            return view;
        }
        // The page's first item is not laid out (empty cell); any item of that page will do.
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (child != null && manager.pageOfPosition(manager.getPosition(child)) == page) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX,
            int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int length = manager.pageLength();
        int pages = manager.pageCount();
        if (length == 0 || pages == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int offset = manager.getOffset();
        int page = offset / length;
        if (velocity > 0) {
            page += 1;
        } else if (velocity < 0 && offset % length == 0) {
            page -= 1;
        }
        page = Math.max(0, Math.min(pages - 1, page));
        return manager.firstPositionOfPage(page);
    }
}
