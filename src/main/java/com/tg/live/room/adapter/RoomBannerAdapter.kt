/*
 * Supplies banner slides, each a full-size, center-cropped ImageView built in code, into which
 * Glide loads the entry's logourl with rounded corners. replaceData swaps the whole slide list in
 * place and refreshes every slide.
 */
package com.tg.live.room.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tg.live.other.glide.GlideApp
import com.zalveren.library.entity.WebHuoDongBannerInfo
import com.youth.banner.adapter.BannerAdapter

class RoomBannerAdapter(private val list: ArrayList<WebHuoDongBannerInfo.HuoDongInfo>)
    : BannerAdapter<WebHuoDongBannerInfo.HuoDongInfo, RoomBannerAdapter.ImageHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        // MATCH_PARENT on both axes makes the image fill the banner page, and CENTER_CROP trims
        // whatever overflows.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    /**
     * 根据数据来进行item的显示
     */
    override fun onBindView(holder: ImageHolder, data: WebHuoDongBannerInfo.HuoDongInfo, position: Int, size: Int) {
        // RoundedCorners(30) rounds the loaded bitmap with a 30-pixel corner radius, and the
        // holder's ImageView is both Glide's lifecycle anchor and its target.
        GlideApp.with(holder.view).load(data.logourl).apply(RequestOptions.bitmapTransform(RoundedCorners(30))).into(holder.view)
    }

    /**
     * Clears and refills the adapter's own data list instead of replacing it, then rebinds all
     * slides; an empty list leaves no slides.
     */
    fun replaceData(data: List<WebHuoDongBannerInfo.HuoDongInfo>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    class ImageHolder(var view: ImageView) : RecyclerView.ViewHolder(view)
}
