/*
 * Routes gift notifications to one of three small gift players that sit in a LinearLayout. The
 * list of gift beans is loaded into LiveData and is used to fill in missing gift image URLs. play
 * fills the URL, replaces recvCount with the count manager's value, then picks a slot: a player
 * that reports the same gift, else an idle one, else the one with the shortest queue. init must
 * run before play, because player slots 0 to 2 are indexed directly.
 */
package com.tg.live.room.giftplay.small

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tg.live.base.protecal.pack.common.CrsGiftNotify
import com.tg.live.databinding.GiftItemAnimationBinding
import com.tg.live.room.gift.bean.GiftBeans
import com.tg.live.room.giftplay.GiftItemHandler
import com.tg.live.room.giftplay.small.tools.GiftCountMgr

import app.gift.cache.GiftRepository
import e.m.c.stack.AppActivityStack

class SmallPlayerWrap : ViewModel() {
    private val respository = GiftRepository()
    /**
     * Filled asynchronously by setGiftItems; until it has a value, getGiftUrlById finds nothing
     * and returns the empty string.
     */
    val giftbeans = MutableLiveData<List<GiftBeans>>()

    /**
     * [0,1,2]
     */
    var player = ArrayList<SmallGiftPlayer>()
    var countManager = GiftCountMgr()

    fun setGiftItems(anchorCountry: String) {
        respository.loadGiftList(giftbeans, anchorCountry)
    }

    /**
     * Creates the three players and inflates each item view with the current activity's inflater;
     * addView at index 0 puts each new view before the earlier ones, so player 2 ends up first in
     * the layout.
     */
    fun init(rlGift: LinearLayout) {
        repeat(3) {
            player.add(SmallGiftPlayer())
            player[it].bind(
                GiftItemAnimationBinding.inflate(
                    LayoutInflater.from(AppActivityStack.getInstance().currentActivity()), rlGift, false
                )
            )
            rlGift.addView(player[it].looper.ctrl.mBinding?.root, 0)
        }
    }


    /**
     * Also empties the player list and the layout, so init can build a fresh set afterwards.
     */
    fun clear(rlGift: LinearLayout) {
        countManager.clearCount()
        repeat(3) {
            player[it].onCleared()
        }
        player.clear()
        rlGift.removeAllViews()
    }

    override fun onCleared() {
        super.onCleared()
        countManager.clearCount()
        repeat(3) {
            player[it].onCleared()
        }
    }

    /**
     * 查找是否存在
     */
    private fun findIndex(node: CrsGiftNotify): Int {
        repeat(3) {
            if (player[it].isSame(node)) {
                return it
            }
        }
        /**
         * 不存在,选一个空闲的或者任务最少的
         */
        return getSmallCount()
    }

    /**
     * 空闲或者任务最轻的
     */
    private fun getSmallCount(): Int {
        var minCount = player[0].looper.state.list.size
        var minIndex = 0
        // Any idle player wins before queue lengths are compared.
        repeat(3) {
            if (!player[it].looper.state.isRunning()) {
                return it
            }
        }
        // The strict < keeps the lowest index on a tie: queue sizes [2,1,1] pick index 1.
        repeat(3) {
            if (player[it].looper.state.list.size < minCount) {
                minCount = player[it].looper.state.list.size
                minIndex = it
            }
        }
        return minIndex
    }

    private fun initGiftUrl(node: CrsGiftNotify) {
        if (node.giftUrl.isEmpty()) {
            node.giftUrl = getGiftUrlById(node.propID)
        }
    }

    private fun getGiftUrlById(propId: Int): String {
        /**
         * 跳过手势礼物，找到所需礼物
         */
        giftbeans.value?.forEach {
            if (it.isGestureGift()) {
                // return@forEach skips only this group, acting as a continue.
                return@forEach
            }
            it.gift_item?.forEach {
                if (it.gift_id == propId) {
                    return GiftItemHandler.getGiftPng(it)
                }
            }
        }

        return ""
    }

    fun play(node: CrsGiftNotify) {
        initGiftUrl(node)
        // recvCount is replaced before a slot is chosen, so isSame and the chosen player both see
        // the updated node.
        node.recvCount = countManager.getGiftCount(node.propID, node.srcUid, node.destUid, node.useCount, true)
        val i = findIndex(node)
        player[i].play(node)
    }
}
