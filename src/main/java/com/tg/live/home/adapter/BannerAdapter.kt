/*
 * Shows a single carousel row of banner images in a RecyclerView and opens a banner's link when it
 * is tapped. replaceData stores the whole list as one row, and the holder hands that row to a
 * Banner with a Glide-backed image adapter. BannerClickListener builds the final URL and launches
 * it through the adapter's activity field.
 */
package com.tg.live.home.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.util.SessionStore
import app.url.UrlBuilder
import com.bumptech.glide.request.RequestOptions
import com.tg.live.R
import com.tg.live.other.glide.GlideApp
import com.tg.live.web.WebActivity
import com.zalveren.library.entity.BannerBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * Banner
 */
class BannerAdapter(context: AppCompatActivity) : RecyclerView.Adapter<BannerAdapter.Holder>() {

    /**
     * Exposed so BannerClickListener can start activities from it; the holder also ties the
     * carousel's lifecycle and indicator to it.
     */
    val activity: AppCompatActivity = context

    /**
     * Each inner list is one carousel row; replaceData leaves exactly one, so the item count is 0
     * before the first call and 1 after.
     */
    private val banners: MutableList<ArrayList<BannerBean>> = ArrayList()

    fun getData() = banners

    fun replaceData(data: ArrayList<BannerBean>) {
        banners.clear()
        banners.add(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = banners.size

    override fun getItemViewType(position: Int): Int {
        return 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_home_banner, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val banner: Banner<BannerBean, BannerImageAdapter<BannerBean>> = itemView.findViewById(R.id.banner)

        fun bind(position: Int) {
            val images = getData()[position]
            // A fresh image adapter is set on every bind, built around the row's current list.
            banner.setAdapter(object : BannerImageAdapter<BannerBean>(images) {

                override fun onBindView(holder: BannerImageHolder?, data: BannerBean?, position: Int, size: Int) {
                    if (holder == null || data == null) return
                    val context = holder.itemView.context ?: return
                    // FIT_XY stretches each image to fill the slide without keeping its aspect
                    // ratio.
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    GlideApp.with(holder.itemView)
                            .setDefaultRequestOptions(RequestOptions().centerCrop().fitCenter())
                            .load(data.url)
                            .into(holder.imageView)
                }
            })
                    .addBannerLifecycleObserver(activity)
                    .setIndicator(CircleIndicator(activity))
            banner.setOnBannerListener(BannerClickListener(this@BannerAdapter))
        }
    }

    class BannerClickListener(
            private var adapter: BannerAdapter
    ) : OnBannerListener<BannerBean> {
        override fun OnBannerClick(data: BannerBean?, position: Int) {
            // Banners with a null or empty href do nothing on tap.
            if (data?.href == null || data.href.isEmpty()) return
            var url: String? = data.href
            if (url!!.contains("userinfo/pay.html")) {
                url = url + UrlBuilder.buildUrl(adapter.activity, 0)
            }
            // Example: href page.html becomes page.html?tm=T&share=1, with T the launch time; an
            // href that already holds a query skips tm and only gains &share=1.
            if (!url.contains("?")) {
                url = "$url?tm=" + SessionStore.getLaunchTime()
            }
            url = "$url&share=1"
            // If reading open_type throws, the trace is printed and the banner falls back to type
            // 1, the in-app page.
            val open_type = if (data != null) try {
                data.open_type
            } catch (e: Exception) {
                e.printStackTrace()
                "1"
            } else "1"
            // Type 2 hands the URL to whatever app handles ACTION_VIEW; every other value opens it
            // in WebActivity.
            if (open_type == "2") {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                //在外部浏览器打开
                adapter.activity.startActivity(intent)
            } else {
                WebActivity.start(adapter.activity, url)
            }
        }
    }
}
