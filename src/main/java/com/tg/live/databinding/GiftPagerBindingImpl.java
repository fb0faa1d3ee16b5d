/*
 * Binds a GiftItemPager to a RecyclerView inside a FrameLayout root. setPager stores the pager,
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. On either bit executeBindings
 * hands the pager, possibly null, to BindingAdapters.bindAdapterData for the list. No field of the
 * pager is observed, so changes inside it show up only after setPager or invalidateAll.
 */
package com.tg.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift.ui.BindingAdapters;

public class GiftPagerBindingImpl extends GiftPagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table both views are found through binding tags, into slots 0 and 1 of a
        // two-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public GiftPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GiftPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since the pager is stored plainly and never registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pagerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the pager; any other id returns false.
        if (6 == variableId) {
            setPager((com.tg.live.room.gift.bean.GiftItemPager) variable);
        }
        else {
            variableSet = false;
        
        }
        return variableSet;
    }

    @Override
    public void setPager(@Nullable com.tg.live.room.gift.bean.GiftItemPager Pager) {
        this.mPager = Pager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps a setPager that arrives during the bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.tg.live.room.gift.bean.GiftItemPager pager = mPager;

        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs on the first bind through the refresh bit, so the list is handed the pager
            // even while it is still null.
            BindingAdapters.bindAdapterData(this.pagerList, pager);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pager
        flag 1 (0x2L): null
    flag mapping end*/
}
