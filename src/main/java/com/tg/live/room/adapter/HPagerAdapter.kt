/*
 * Serves a fixed list of prebuilt views as ViewPager pages, keyed by the view itself. Each view is
 * added to the container when its page is created and removed when the page is destroyed.
 */
package com.tg.live.room.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class HPagerAdapter(private val viewList: ArrayList<View>) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return viewList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList[position])
        return viewList[position]
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages, so edits to
     * viewList appear on screen.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
