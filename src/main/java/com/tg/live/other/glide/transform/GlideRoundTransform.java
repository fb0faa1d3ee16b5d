/*
 * Glide transformation that centre-crops the image to the requested size and then rounds its
 * corners. Both steps go through Glide's TransformationUtils with pooled bitmaps. The radius is
 * computed once from the system density, and equals, hashCode and the disk cache key depend only
 * on it.
 */
package com.tg.live.other.glide.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops the image and rounds its corners (4dp).
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.tg.live.other.glide.transform.GlideRoundTransform";

    private final int mRadius;

    public GlideRoundTransform(Context context) {
        // Truncated to whole pixels; for example, density 2.75 gives 11.
        mRadius = (int) (Resources.getSystem().getDisplayMetrics().density * 4);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first, so the corners are rounded at the final size and the radius is not
        // scaled down with the image.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * mRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius).getBytes(StandardCharsets.UTF_8));
    }
}
