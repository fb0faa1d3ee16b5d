/*
 * Declares the abstract binding for one gift cell: seven view references the layout must contain,
 * fixed at construction, and two bindable variables, the gift item and a click handler, whose
 * setters the concrete subclass implements to mark dirty bits and request a rebind.
 */
package com.tg.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tg.live.room.gift.GiftEventHandler;
import com.tg.live.room.gift.bean.GiftItem;

public abstract class GiftItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final ImageView signImage;
    @NonNull
    public final androidx.constraintlayout.widget.Placeholder placeholder;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;

    /**
     * Read by the subclass when it binds views and again when a click arrives; null is allowed.
     */
    @Bindable
    public GiftItem mGiftItem;

    @Bindable
    public GiftEventHandler mEventHandler;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already located and cast by the subclass.
     */
    public GiftItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ImageView giftImage
        , ImageView signImage
        , androidx.constraintlayout.widget.Placeholder placeholder
        , TextView countText
        , TextView nameText
        , TextView priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.giftImage = giftImage;
        this.signImage = signImage;
        this.placeholder = placeholder;
        this.countText = countText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setGiftItem(@Nullable GiftItem giftItem);

    public abstract void setEventHandler(@Nullable GiftEventHandler eventHandler);
}
