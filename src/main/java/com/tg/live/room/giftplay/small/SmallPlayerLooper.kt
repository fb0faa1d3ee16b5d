/*
 * Drives the small gift steps. Each call to loop advances the state one step, binds the gift data
 * that step needs, and starts that step's animation, whose end calls loop again.
 */
package com.tg.live.room.giftplay.small

import com.tg.live.base.protecal.pack.common.CrsGiftNotify
import com.tg.live.room.giftplay.small.SmallGiftState.Companion.STATE_ENTER
import com.tg.live.room.giftplay.small.SmallGiftState.Companion.STATE_SCALED

class SmallPlayerLooper {
	var isEnd: Boolean = false

	fun enqueueNode(node: CrsGiftNotify) {
		state.enqueue(node)
		if (!state.isRunning()) loop()
	}

	fun loop() {
		// Once onClear has run, no further step starts.
		if (isEnd) return

		if (state.needsRun()) {
			val next = state.next()
			if (next == STATE_ENTER) {
				ctrl.bindData(state.top())
			} else if (next == STATE_SCALED) {
				ctrl.rebindData(state.pop())
			}
			ctrl.getAnimator(next)?.play()

		}

	}

	var state = SmallGiftState()//状态控制
	var ctrl = GiftAnimatorControl(this)//ui控制

	fun onClear() {
		isEnd=true
		ctrl.stop()
	}
}
