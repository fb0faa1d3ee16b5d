/*
 * Holder for a banner page whose whole item view is the image; the constructor casts itemView, so
 * it must be an ImageView.
 */
package com.tg.live.room.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BannerHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerHolder(@NonNull View itemView) {
        super(itemView);
        this.imageView = (ImageView)itemView;
    }
}
