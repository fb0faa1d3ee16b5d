/*
 * Passes only type 0 gift notifications to a SmallPlayerLooper, which queues them and plays them
 * step by step.
 */
package com.tg.live.room.giftplay.small

import com.tg.live.base.protecal.pack.common.CrsGiftNotify
import com.tg.live.databinding.GiftItemAnimationBinding
import com.tg.live.room.giftplay.IGiftPlayer

class SmallGiftPlayer : IGiftPlayer {

	var looper: SmallPlayerLooper = SmallPlayerLooper()

	fun bind(binding: GiftItemAnimationBinding) {
		looper.ctrl.bind(binding)
	}

	/**
	 * Compares against the gift being shown, or against the first queued gift if none is shown;
	 * returns false when both are absent.
	 */
	fun isSame(node: CrsGiftNotify): Boolean {
		return looper.state.isSameUser(node)
	}

	fun onCleared() {
		looper.onClear()
	}

	override fun play(node: CrsGiftNotify) {
		if (node.type != 0) return
		looper.enqueueNode(node)
	}

}
