/*
 * Abstract binding for a layout with one bindable holder of MineUIBeans, plus static methods that
 * inflate it; the subclass supplies setAdapter and the binding pass.
 */
package com.tg.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tg.live.base.BaseBindingAdapter;
import com.tg.live.mine.bean.MineUIBeans;

public abstract class MineFuncionRecyclerViewBinding extends ViewDataBinding {

    /**
     * Change it through setAdapter: a direct write sets no dirty bit, so the list is not rebound.
     */
    @Bindable
    public BaseBindingAdapter.ItemListHolder<MineUIBeans> mAdapter;

    public MineFuncionRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MineFuncionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil, or null if none
        // was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineFuncionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MineFuncionRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, 2131427494, root, attachToRoot, component);
    }

    @Nullable
    public BaseBindingAdapter.ItemListHolder<MineUIBeans> getAdapter() {
        return mAdapter;
    }

    /**
     * The subclass stores the holder and schedules a rebind; the view updates on the next binding
     * pass.
     */
    public abstract void setAdapter(@Nullable BaseBindingAdapter.ItemListHolder<MineUIBeans> adapter);
}
