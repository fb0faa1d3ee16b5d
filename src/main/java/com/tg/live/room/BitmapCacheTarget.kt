/*
 * Glide target that stores an RGB_565 copy of each loaded bitmap in ImageCache and shows that same
 * copy in the given view. Clearing the load leaves the view and the cache as they are.
 */
package com.tg.live.room

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.util.ImageCache
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalveren.library.entity.AnchorInfo

class BitmapCacheTarget(private val anchorInfo: AnchorInfo, private val imageView: ImageView) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val copy = resource.copy(Bitmap.Config.RGB_565, true)
        // The cache key is the anchor's id and phid joined by an underscore, so two anchors share
        // a key only when both parts match.
        ImageCache.getInstance().put("${anchorInfo.id}_${anchorInfo.phid}", copy)
        imageView.setImageBitmap(copy)
    }


    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
