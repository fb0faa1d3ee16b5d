/*
 * Backs a ViewPager2 with one HotFragment per tab, each built from its tab's entity; the page
 * count follows the size of the tab list passed in.
 */
package com.tg.live.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tg.live.home.fragment.HotFragment
import com.zalveren.library.entity.TabEntity

class HomePagerAdapter(activity: FragmentActivity, private val tabList: ArrayList<TabEntity>) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return HotFragment.newInstance(tabList[position])
    }

    override fun getItemCount() = tabList.size
}
