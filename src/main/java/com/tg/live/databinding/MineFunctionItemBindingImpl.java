/*
 * Concrete binding for one function entry. Slot 0 is the root LinearLayout, and slots 1 and 2 are
 * the icon and the name. setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings then shows the item's resource id and text, and on a full invalidation attaches
 * the click listener to the root. A click reads the current item and runs its onClick Runnable.
 */
package com.tg.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tg.live.mine.bean.MineUIBeans;

import app.click.ClickListener;
import app.gift.ui.BindingAdapters;

public class MineFunctionItemBindingImpl extends MineFunctionItemBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public MineFunctionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so these three slots are the only views resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MineFunctionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags by which mapBindings located the three views.
        this.iconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the parameterless bit; the 0x3 test below includes it, so the item
                // bindings run on this pass too.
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
        // Id 11 is the one setItem passes to notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setItem((MineUIBeans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MineUIBeans Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            mDirtyFlags = 0;
        }
        // Defaults used when item is null: the icon gets resource id 0 and the name gets null
        // text.
        int itemResId = 0;
        String itemHit = null;
        MineUIBeans item = mItem;

        // Runs on a new item or a full invalidation. Example: setItem(null) leaves 0x1, and 0x1 &
        // 0x3 is nonzero, so the defaults above reach both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.resId
                    itemResId = item.getResId();
                    // read item.hit
                    itemHit = item.getHit();
                }


                BindingAdapters.bindResource(this.iconImage, itemResId);
                TextViewBindingAdapter.setText(this.nameText, itemHit);
        }
        // Only invalidateAll sets 0x2, so the listener is attached once rather than on every item
        // change; the click reads mItem itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClicked(int callbackId, View sourceView) {
        // item
        MineUIBeans item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onClick
        Runnable itemOnClick = null;
        // item.onClick != null
        boolean itemOnClickJavaLangObjectNull = false;




        // Either a null item or a null onClick makes the click do nothing. callbackId is not
        // consulted because this binding creates a single callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            itemOnClick = item.getOnClick();

            itemOnClickJavaLangObjectNull = (itemOnClick) != (null);
            if (itemOnClickJavaLangObjectNull) {


                itemOnClick.run();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
