/*
 * Shows a fixed list of prebuilt views as ViewPager pages, keyed by the view itself.
 */
package com.tg.live.room.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class VPagerAdapter(private val viewList: ArrayList<View>) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return viewList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * addView throws if the view still has a parent, so a page must be destroyed before it is
     * instantiated again.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList[position])
        return viewList[position]
    }
}
