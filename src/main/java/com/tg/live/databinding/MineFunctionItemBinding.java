/*
 * Abstract binding for one function entry: it stores the icon and name views it receives and holds
 * the bindable MineUIBeans item they display.
 */
package com.tg.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tg.live.mine.bean.MineUIBeans;

public abstract class MineFunctionItemBinding extends ViewDataBinding {

    /**
     * Set it through the subclass's setItem; the click handler also reads it at click time.
     */
    @Bindable
    public MineUIBeans mItem;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;

    public MineFunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }
}
