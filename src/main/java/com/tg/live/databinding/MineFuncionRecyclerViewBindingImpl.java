/*
 * Concrete binding for a layout whose root is a single RecyclerView in slot 0; its one variable,
 * the MineUIBeans holder, is pushed into that RecyclerView during the binding pass. setAdapter
 * records the holder, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * bits under the instance lock, and rebinds when either the holder changed or a full invalidation
 * is pending.
 */
package com.tg.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tg.live.base.BaseBindingAdapter;
import com.tg.live.mine.bean.MineUIBeans;

public class MineFuncionRecyclerViewBindingImpl extends MineFuncionRecyclerViewBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No id map: the root, found by its tag, is the only view resolved.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RecyclerView mboundView0;
    public MineFuncionRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1 holds only slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MineFuncionRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of adding to them. A pending 0x1 is dropped, but 0x2
                // alone still passes the 0x3 test, so the holder is bound anyway.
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
        // Id 4 is the one setAdapter passes to notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setAdapter((BaseBindingAdapter.ItemListHolder<MineUIBeans>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseBindingAdapter.ItemListHolder<MineUIBeans> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Cleared inside the lock, so a setAdapter call after this point sets its bit again
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        BaseBindingAdapter.ItemListHolder<MineUIBeans> adapter = mAdapter;
        // Example: after setAdapter the bits are 0x1, and 0x1 & 0x3 is nonzero, so the holder is
        // bound. A null holder is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseBindingAdapter.ItemListHolder.bindRecyclerData(this.mboundView0, adapter, 1, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
