/*
 * PlaybackListener view receiving a page of regions and whether more remain.
 */
package app.mvp

import app.callback.PlaybackListener
import com.tg.library.entity.Region

interface RegionView : PlaybackListener {
    fun showRegions(regionBeans: List<Region>, hasMore: Boolean)
}
