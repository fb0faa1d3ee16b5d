/*
 * Keeps queued small gift notifications and the current step of a four-step cycle that
 * SmallPlayerLooper advances after each animation. A repeat of the shown gift sends the cycle back
 * to the scaled step.
 */
package com.tg.live.room.giftplay.small

import com.tg.live.base.protecal.pack.common.CrsGiftNotify

class SmallGiftState {

	companion object {
		val STATE_START: Int = 0
		val STATE_ENTER: Int = STATE_START + 1
		val STATE_SCALED: Int = STATE_START + 2
		val STATE_WAIT: Int = STATE_START + 3
	}

	var curNode: CrsGiftNotify? = null
	var list: ArrayList<CrsGiftNotify> = ArrayList()



	private var nextstate: Int = STATE_START


	private fun checkSameSrc(): Boolean {
		if (list.isNullOrEmpty()) return false
		return isSame(list[0], curNode)
	}

	fun enqueue(node: CrsGiftNotify) {
		list.add(node)
	}

	fun isRunning(): Boolean = nextstate != STATE_START

	fun isSame(node: CrsGiftNotify, curNode: CrsGiftNotify?): Boolean {
		if (curNode == null) return false
		return node.srcUid == curNode.srcUid && node.destUid == curNode.destUid && node.propID == curNode.propID
	}

	fun isSameUser(node: CrsGiftNotify): Boolean {
		if (list.isEmpty() && curNode == null) return false
		return isSame(node, curNode ?: list[0])
	}

	fun needsRun(): Boolean = isRunning() || list.size > 0

	/**
	 * Example: at WAIT, when the queue head has the same sender, receiver and prop as curNode,
	 * this returns SCALED. Otherwise WAIT wraps to START and curNode is cleared.
	 */
	fun next(): Int {
		// 同一来源的礼物连送时回到缩放状态
		if ((nextstate == STATE_SCALED || nextstate == STATE_WAIT) && checkSameSrc()) {
			nextstate = STATE_SCALED
			return nextstate
		}


		nextstate = (nextstate + 1) % 4
		if (nextstate == STATE_START) curNode = null
		return nextstate
	}

	/**
	 * Throws on an empty list. The looper calls this only at the scaled step, after the enter step
	 * peeked the same head.
	 */
	fun pop(): CrsGiftNotify {
		curNode = list[0]
		list.removeAt(0)
		return curNode!!
	}

	fun start() {
		nextstate = STATE_START
	}

	fun top(): CrsGiftNotify {
		return list[0]
	}

}
