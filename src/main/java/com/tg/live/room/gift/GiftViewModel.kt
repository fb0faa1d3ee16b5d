/*
 * Backs the gift panel: most methods pass one of its MutableLiveData fields to GiftRepository,
 * which fills it with the result, so views observe those fields rather than return values.
 * sendGift instead builds a CrsGiftBeibaoNewRQ for roomId and sends it through CRSClient itself,
 * then logs two analytics events. useBeiBaoCard checks a VIP card's level before handing it to the
 * repository.
 */
package com.tg.live.room.gift

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.tg.live.R
import com.tg.live.base.LiveApp
import com.tg.live.base.protecal.CRSClient
import com.tg.live.base.protecal.pack.common.req.CrsGiftBeibaoNewRQ
import com.tg.live.room.gift.bean.BeiBaoApproach
import com.tg.live.room.gift.bean.BeiBaoCard
import com.tg.live.room.gift.bean.EventUpdateCard
import com.tg.live.room.gift.bean.GiftBeans
import com.tg.live.room.gift.bean.GiftItem
import com.tg.live.room.gift.bean.GiftItemPager
import com.tg.live.room.gift.bean.GoodsDetail
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.JiageDetail
import com.zalveren.library.entity.SetEffectRet
import com.zalveren.library.entity.UserEffectRet
import app.gift.GiftConstants
import app.gift.cache.GiftRepository
import app.gift.cache.PriceRepository
import app.gift.ui.AnalyticsTracker
import app.gift.ui.UserBadgeRes
import app.user.LoginManager
import app.util.ToastUtils

class GiftViewModel : BaseViewModel() {
    /**
     * Must be set before sendGift, which puts it in the request; it stays 0 otherwise.
     */
    var roomId: Long = 0
    private val repository = GiftRepository()
    /**
     * Each read calls PriceRepository.fetchPrice() again; nothing is cached here.
     */
    val liveData: MutableLiveData<String>
        get() = PriceRepository.fetchPrice()

    var giftPages = MutableLiveData<ArrayList<GiftItemPager>>()
    var text = MutableLiveData<String>()
    var idKey = "ID"

    fun sendBeiBaoCard(context: Context, toID: String, beiBaoCard: BeiBaoCard) {
        // The repository reports the outcome through eventCardLive, the same field useBeiBaoCard
        // feeds.
        repository.sendBeiBaoCard(context, toID, beiBaoCard, eventCardLive)
    }

    val giftBeansList = MutableLiveData<List<GiftBeans>>()
    val tipMessage = MutableLiveData<String>()
    val userEffect = MutableLiveData<UserEffectRet>()
    val userEffectResult = MutableLiveData<UserEffectRet>()
    val eventCardLive = MutableLiveData<EventUpdateCard>()
    var textView = MutableLiveData<TextView>()
    val setEffect = MutableLiveData<SetEffectRet>()
    val goods = MutableLiveData<List<GoodsDetail>>()
    val price = MutableLiveData<Int>()

    fun sendGift(gift: GiftItem) {
        // Builds the request from the sender id, roomId and the gift's own fields, with isBeibao
        // sent as 1 or 0.
        val request = with(gift) {
            CrsGiftBeibaoNewRQ(
                LoginManager.getInstance().userId.toLong(), roomId,
                gift_id, getGift_name(),
                getGiftCountEnum(),
                if (isBeibao) 1 else 0,
                when {
                    // isProperty63 is checked first, so a gift that is also a gesture gift is sent
                    // as 2; gesture-only gives 1, any other 0.
                    isProperty63 -> 2
                    isGestureGift -> 1
                    else -> 0
                }, expire_ts
            )
        }

        CRSClient.send(request)

        val bundle = Bundle().also {
            it.putString("fb_registration_method", "send_gift")
        }
        AnalyticsTracker.logEvent("fb_mobile_content_view", bundle)

        // The request has already gone out when this map is built, so a null gift name throws here
        // after the send.
        val eventValues = mapOf(
            "giftId" to gift.gift_id,
            "name" to gift.getGift_name()!!,
            "time" to System.currentTimeMillis()
        )
        AppsFlyerLib.getInstance().logEvent(
            LiveApp.instance, GiftConstants.sendGiftTag, eventValues
        )
    }

    fun requestEffectPrice(effectId: String, pJiageDetail: JiageDetail) {
        repository.buyEffect(effectId, pJiageDetail, price)
    }

    fun approveBeiBaoCard(beiBaoApproach: BeiBaoApproach, approve: Boolean) {
        repository.setEffect(beiBaoApproach, approve, setEffect)
    }

    fun loadUserEffect(effectType: Int) {
        // The repository gets both userEffect and userEffectResult to fill.
        repository.loadUserEffect(effectType, userEffect, userEffectResult)
    }

    fun useBeiBaoCard(context: Context, beiBaoCard: BeiBaoCard) {
        if (beiBaoCard.isVip) {
            val nobleLevel: Int = UserBadgeRes.getInstance(context)
                .getNobleLevel(LoginManager.getInstance().liveUser.value?.info?.identity)
            // A VIP card whose target level is below the user's noble level is refused with a
            // toast and never reaches the repository, e.g. target 2 with level 4; equal levels
            // pass.
            if (beiBaoCard.target_data < nobleLevel) {
                val string: String = context.getString(R.string.vip_card_small_than_self)
                ToastUtils.showShortAsync(string)
                return
            }
        }
        repository.useBeiBaoCard(context, beiBaoCard, eventCardLive)
    }

    fun clearTipMessage() {
        // Loads the backpack cache into tipMessage.
        repository.loadBeiBaoCache(tipMessage)
    }

    fun loadGiftBeans(anchorCountry: String) = repository.loadGiftList(giftBeansList, anchorCountry)

    fun loadGoods() = repository.loadGoods(goods)
}
