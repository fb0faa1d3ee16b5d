/*
 * Data-binding base class for the audience row layout. It only stores the six views it is given.
 * All of them are final and marked @NonNull, so each view must exist in every configuration of the
 * layout.
 */
package com.tg.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Base type for an audience row; it holds only the view references, no variables.
 */
public abstract class ItemAudienceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView group;
    @NonNull
    public final ImageView followImage;
    @NonNull
    public final ImageView popularImage;
    @NonNull
    public final SimpleDraweeView popularLevelImage;
    @NonNull
    public final ImageView headImage;

    /**
     * Each view argument is stored unchanged. The constructor does no lookup of its own, so the
     * caller must pass views already found under root.
     */
    public ItemAudienceBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView group
        , ImageView followImage
        , ImageView popularImage
        , SimpleDraweeView popularLevelImage
        , ImageView headImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.group = group;
        this.followImage = followImage;
        this.popularImage = popularImage;
        this.popularLevelImage = popularLevelImage;
        this.headImage = headImage;
    }
}
