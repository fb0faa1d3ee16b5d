/*
 * ViewPager2 adapter that builds each page on demand from a list of factories, which must be
 * assigned before the pager asks for items.
 */
package com.tg.library.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import lib.app.base.adapter.pager.FragmentFactory

open class BaseFragmentStateAdapter protected constructor(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    var factories: List<FragmentFactory>? = null
    override fun createFragment(position: Int): Fragment {
        return factories!![position].create()
    }

    override fun getItemCount(): Int {
        return factories!!.size
    }
}
