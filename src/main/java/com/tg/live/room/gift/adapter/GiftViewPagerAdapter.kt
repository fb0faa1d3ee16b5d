/*
 * A ViewPager adapter that shows one gift page per GiftItemPager. Each page inflates a
 * GiftPagerBinding straight into the container and attaches that page's data. It also sets a new
 * GiftItemAdapter in a four-column vertical grid, then returns the root view as the page key.
 * destroyItem removes that same view, and isViewFromObject matches it by identity.
 */
package com.tg.live.room.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.tg.live.R
import com.tg.live.databinding.GiftPagerBinding
import com.tg.live.room.gift.GiftEventHandler
import com.tg.live.room.gift.bean.GiftItemPager

class GiftViewPagerAdapter(listData: ArrayList<GiftItemPager>, handler: GiftEventHandler) : PagerAdapter() {
    var dataList = listData

    private var eventHandler = handler

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing true attaches the inflated root to the container, so no separate addView is
        // needed before destroyItem removes it.
        val binding =
            GiftPagerBinding.inflate(LayoutInflater.from(container.context), container, true)
        val view = binding.root
        binding.setPager(dataList[position])
        // Each page gets its own adapter instance, and none is kept or reused across pages.
        val adapter = GiftItemAdapter(R.layout.gift_item, eventHandler)
        binding.pagerList.adapter = adapter
        binding.pagerList.layoutManager = GridLayoutManager(container.context, 4, RecyclerView.VERTICAL, false)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity holds because instantiateItem returns the view itself as the key.
        return view === `object`
    }
}
