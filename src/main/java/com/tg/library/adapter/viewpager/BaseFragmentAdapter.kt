/*
 * Pager adapter that serves pages from a fragment list and titles from an optional title list,
 * both filled in after construction.
 */
package com.tg.library.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class BaseFragmentAdapter protected constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var fragments: List<Fragment>? = null
    var titles: List<String>? = null

    override fun getCount(): Int {
        // Throws if fragments was never assigned; the pager calls this first, so the list must be
        // set before the adapter is attached.
        return fragments!!.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null titles list gives every page an empty title.
        return if (titles != null) titles!![position] else ""
    }
}
