/*
 * RecyclerView holder that keeps its own SparseArray of views and forwards item click and
 * long-click listeners to the whole item view.
 */
package com.tg.library.adapter.recyclerview

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var views: SparseArray<View> = SparseArray()

    fun setOnItemClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }

    fun setOnItemLongClickListener(listener: View.OnLongClickListener) {
        itemView.setOnLongClickListener(listener)
    }

}
