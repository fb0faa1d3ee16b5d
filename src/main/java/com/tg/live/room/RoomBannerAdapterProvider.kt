/*
 * Builds a new RoomBannerAdapter around its own empty banner list on each call, for lazy creation.
 */
package com.tg.live.room

import com.tg.live.room.adapter.RoomBannerAdapter
import com.zalveren.library.entity.WebHuoDongBannerInfo

object RoomBannerAdapterProvider :
    () -> RoomBannerAdapter {
    override fun invoke(): RoomBannerAdapter {
        return RoomBannerAdapter(arrayListOf<WebHuoDongBannerInfo.HuoDongInfo>())
    }

}
