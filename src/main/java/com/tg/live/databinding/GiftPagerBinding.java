/*
 * Declares the abstract binding for one gift page, holding its RecyclerView and the bindable
 * GiftItemPager, with static inflate helpers that build the concrete binding from a fixed layout
 * resource id.
 */
package com.tg.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tg.live.room.gift.bean.GiftItemPager;

public abstract class GiftPagerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pagerList;

    @Bindable
    public GiftItemPager mPager;

    public GiftPagerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView pagerList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pagerList = pagerList;
    }

    public abstract void setPager(@Nullable GiftItemPager giftItemPager);

    @NonNull
    public static GiftPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent and delegates to the overload that takes
        // an explicit component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, creates the matching binding and returns it, cast
        // to this type; attachToRoot has the usual LayoutInflater meaning.
        return (GiftPagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131427428, root, attachToRoot, bindingComponent);
    }
}
