/*
 * Base banner adapter whose holders each wrap a new ImageView that fills the parent and is
 * center-cropped; subclasses supply how each data item is bound to that image.
 */
package com.tg.live.room.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

public abstract class ADBannerAdapter<T> extends BannerAdapter<T, BannerHolder> {


    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(imageView);
    }

    /**
     * Passes null to BannerAdapter as the initial data list.
     */
    protected ADBannerAdapter() {
        super(null);
    }
}
