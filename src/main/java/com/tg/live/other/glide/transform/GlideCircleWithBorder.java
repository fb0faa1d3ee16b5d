/*
 * Glide transformation that cuts a centred square from the bitmap, paints it as a circle, and
 * strokes a coloured ring over its edge. The border width is converted from dp to pixels once, in
 * the constructor. equals, hashCode and the disk cache key all depend on the width and the colour,
 * so Glide caches one result for each combination.
 */
package com.tg.live.other.glide.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to a circle and rings it with a border of the given width (dp) and colour.
 */
public class GlideCircleWithBorder extends BitmapTransformation {
    private static final String ID = "com.tg.live.other.glide.transform.GlideCircleWithBorder";

    private final Paint mBorderPaint;
    private final float mBorderWidth;
    private final int mBorderColor;

    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        // Uses the system display density, so a width of 2 at density 3.0 gives a 6-pixel stroke.
        // The context argument is not read.
        mBorderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
        mBorderColor = borderColor;
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setDither(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The side is the shorter edge less half the border. For example, a 300x200 image with a
        // 6px border gives a side of 197, cut from x=51, y=1.
        int size = (int) (Math.min(toTransform.getWidth(), toTransform.getHeight()) - mBorderWidth / 2);
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        // The output size comes from the source bitmap, not from outWidth and outHeight.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // A stroke is centred on its path, so the radius is pulled in by half the width to keep
        // the whole ring inside the bitmap.
        canvas.drawCircle(r, r, r - mBorderWidth / 2f, mBorderPaint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleWithBorder
                && ((GlideCircleWithBorder) o).mBorderWidth == mBorderWidth
                && ((GlideCircleWithBorder) o).mBorderColor == mBorderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * (Float.floatToIntBits(mBorderWidth) + 31 * mBorderColor);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mBorderWidth + "_" + mBorderColor).getBytes(StandardCharsets.UTF_8));
    }
}
