/*
 * A FragmentPagerAdapter that serves a fixed list of fragments with a parallel list of tab titles.
 * Each position indexes both lists, so the titles list needs at least as many entries as there are
 * fragments.
 */
package com.tg.live.room.gift.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BeiBaoPagerAdapter(mlist: List<Fragment>, tabList: ArrayList<String>, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val fragments = mlist

    private val fragmentManager = fm
    private var tabTitles = tabList
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    /**
     * This only delegates to the base class, so the primary page is handled exactly as
     * FragmentPagerAdapter does it.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
    }
}
