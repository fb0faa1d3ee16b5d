/*
 * Declares the view references and one bindable CrsGiftNotify for its layout; a subclass supplies
 * the views through the constructor and implements setGiftNotify. inflate builds the layout and
 * returns the binding instance created for it.
 */
package com.tg.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tg.library.widget.TextViewEx;
import com.tg.live.base.protecal.pack.common.CrsGiftNotify;

public abstract class GiftItemAnimationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView effectImage;
    @NonNull
    public final TextViewEx countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextViewEx messageText;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View background;

    /**
     * Direct assignment bypasses setGiftNotify, so any work an implementation does there is
     * skipped.
     */
    @Bindable
    public CrsGiftNotify giftNotify;

    /**
     * _localFieldCount is the number of observed fields the implementing binding tracks; the views
     * arrive already resolved.
     */
    public GiftItemAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView giftIcon, ImageView badgeIcon, ImageView closeIcon, TextView nameText
            , ImageView effectImage
            , TextViewEx countText, TextView timeText, TextViewEx messageText, View background) {
        super(_bindingComponent, _root, _localFieldCount);

        this.giftIcon = giftIcon;
        this.badgeIcon = badgeIcon;
        this.closeIcon = closeIcon;
        this.nameText = nameText;
        this.effectImage = effectImage;
        this.countText = countText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.background = background;
    }


    @NonNull
    public static GiftItemAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftItemAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // For callers that pass a component explicitly; inflateInternal inflates the layout
        // resource and binds it.
        return ViewDataBinding.<GiftItemAnimationBinding>inflateInternal(inflater, 2131427427, root, attachToRoot, component);
    }

    public abstract void setGiftNotify(@Nullable CrsGiftNotify giftNotify);
}
