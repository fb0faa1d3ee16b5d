/*
 * Adds grid spacing: each cell gets a bottom gap equal to spacing, plus left and right insets that
 * split the gaps between columns so every cell loses the same width.
 */
package com.tg.live.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    private fun getSpanCount2(parent: RecyclerView): Int {

        // 列数
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> {
                -1
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as RecyclerView.LayoutParams?
        // item position
        val position = params!!.viewLayoutPosition
        val spanCount = getSpanCount2(parent)
        //item总数
        val totalCount = parent.adapter?.itemCount!!

        //列间距
        val columnSpace = (spacing * (spanCount - 1)) / spanCount
        // item column
        val column = position % spanCount
        //计算每一列的左右间距
        var left = column * (spacing - columnSpace)
        var right = columnSpace - (column * (spacing - columnSpace))

        outRect.set(left, 0, right, spacing)
    }
}
