package com.tg.live.room.giftplay.big

import android.app.Activity
import android.view.View
import e.m.c.stack.AppActivityStack
import app.gift.ui.BigGiftBanner
import app.gift.ui.GiftFiles
import app.gift.ui.GiftManager
import com.tg.live.R
import com.tg.live.base.protecal.pack.common.CrsBigGiftAndNo1
import com.tg.live.room.gift.bean.GiftItem
import com.tg.live.widget.videofilter.VideoGiftPlayView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Plays queued big gifts as video; the banner is shown only once the video actually begins.
 */
class BigGiftPlayer(activity: Activity) : VideoGiftPlayView.PlayEndListener, VideoGiftPlayView.BeginVideoListener {
	var bigGiftBanner: BigGiftBanner
	var mVideoGiftPlayView: VideoGiftPlayView
	var activity: Activity?
	private val giftQueue: Queue<CrsBigGiftAndNo1> = ConcurrentLinkedQueue() //大礼物队列
	private val giftLoadingMap: ConcurrentHashMap<Int, CrsBigGiftAndNo1> //礼物 id 为 key，CrsBigGiftAndNo1 为 value
	var displayingCrsBigGiftAndNo1: CrsBigGiftAndNo1? = null

	init {
		mVideoGiftPlayView = activity.findViewById(R.id.bigVideoGift)
		this.activity = AppActivityStack.getInstance().currentActivity()
		giftLoadingMap = ConcurrentHashMap()
		mVideoGiftPlayView.setOnCompletionListener(this)
		mVideoGiftPlayView.setOnVideoListner(this)
		bigGiftBanner = BigGiftBanner(activity.findViewById(R.id.vs_big_gift_banner))
		EventBus.getDefault().register(this)
	}

	/**
	 * GiftManager posts the gift once its zip is unpacked; a notification that waited for it is
	 * queued again. Delivered from the main queue, so it never runs inside playBigGift.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	fun onGiftUnpacked(item: GiftItem) {
		if (item.getBigGift()?.type == 1) prepareBigGift(giftLoadingMap.remove(item.gift_id))
	}


	/**
	 * A null notification is dropped; otherwise it is queued and one queued gift is taken at once
	 * only when no video is playing.
	 */
	fun prepareBigGift(crsBigGiftAndNo1: CrsBigGiftAndNo1?) {
		if (crsBigGiftAndNo1 == null) {
			return
		}
		giftQueue.offer(crsBigGiftAndNo1)

		if (displayingCrsBigGiftAndNo1 == null) playBigGift()
	}

	fun playBigGift() {
		// 播放相应的礼物动画

		val crsBigGiftAndNo1 = giftQueue.poll() ?: return
		displayingCrsBigGiftAndNo1 = crsBigGiftAndNo1

		val gift = GiftManager.instance.getGift(crsBigGiftAndNo1.gid)
		// 没有视频类型的大礼物资源时先下载，再处理下一个
		if (gift?.getBigGift() == null || (gift.getBigGift() != null && gift.getBigGift()!!.type != 1)) {
			displayingCrsBigGiftAndNo1 = null
			if (gift != null) {
				// A second notification for the same gift_id replaces the earlier one in the map.
				giftLoadingMap.put(gift.gift_id, crsBigGiftAndNo1)
				GiftManager.instance.downloadGift(gift.gift_id)
			}
			// An unknown gift is discarded without a download. Recursion drains the queue until a
			// playable gift is found or the queue is empty.
			playBigGift()
			return
		}
		mVideoGiftPlayView.setMute(false)
		mVideoGiftPlayView.setVideoMaskIsLeft(gift.getBigGift()!!.isLeftMaskSet())
		// The view receives 1 for a NO1 gift and 0 otherwise, not the real gift id.
		val giftType = if (gift.isNO1Gift) 1 else 0
		mVideoGiftPlayView.setGiftId(giftType).setVideoPath(GiftFiles.paths.getCachedDirPath(gift.gurl, gift.gift_id) + File.separator + gift.getBigGift()!!.vname).play()
	}

	fun onResume() {
		mVideoGiftPlayView.onResume()
		if (displayingCrsBigGiftAndNo1 == null) playBigGift()
	}

	/**
	 * The view stops the playing video without onEnd, so the gift is cleared here and the queue
	 * goes on at onResume.
	 */
	fun onPause() {
		mVideoGiftPlayView.onPause()
		bigGiftBanner.hide()
		displayingCrsBigGiftAndNo1 = null
	}

	fun onDestroy() {
		EventBus.getDefault().unregister(this)
		bigGiftBanner.hide()
		mVideoGiftPlayView.stopPlayback()
		mVideoGiftPlayView.stopVodPlayer()
	}


	/**
	 * Clears the displayed gift so a late onBeginVideo shows no banner, then starts the next queued gift.
	 */
	override fun onEnd(resultCode: Int) {
		mVideoGiftPlayView.visibility = View.GONE
		bigGiftBanner.hide()
		displayingCrsBigGiftAndNo1 = null
		playBigGift()
	}

	override fun onBeginVideo() {
		mVideoGiftPlayView.visibility = View.VISIBLE
		if (displayingCrsBigGiftAndNo1 == null) return
		bigGiftBanner.show(displayingCrsBigGiftAndNo1!!, GiftManager.instance.getGift(displayingCrsBigGiftAndNo1!!.gid), activity)
	}
}
