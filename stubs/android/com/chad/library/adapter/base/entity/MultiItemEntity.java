// Replacement for BaseRecyclerViewAdapterHelper v3 (com.github.CymChad, not served): an item of a
// multi-type list, which reports the view type the adapter should use for it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
