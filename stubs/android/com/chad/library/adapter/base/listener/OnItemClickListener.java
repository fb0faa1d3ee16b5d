// Replacement for BaseRecyclerViewAdapterHelper v3 (com.github.CymChad, not served): the item
// click callback that BaseQuickAdapter calls with the adapter position of the tapped row.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
