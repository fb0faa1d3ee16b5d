/*
 * Drives one small-gift item view. bind attaches its data binding, and bindData and rebindData
 * push a gift notice into it. getAnimator creates a fresh animator for the requested state and
 * remembers it in curPlayer, so stop can halt the one running. Every animator gets the shared
 * SmallPlayerLooper.
 */
package com.tg.live.room.giftplay.small

import com.tg.live.base.protecal.pack.common.CrsGiftNotify
import com.tg.live.databinding.GiftItemAnimationBinding
import com.tg.live.room.giftplay.small.SmallGiftState.Companion.STATE_ENTER
import com.tg.live.room.giftplay.small.SmallGiftState.Companion.STATE_SCALED
import com.tg.live.room.giftplay.small.anim.EnterAnimator
import com.tg.live.room.giftplay.small.anim.ExitAnimator
import com.tg.live.room.giftplay.small.anim.ScaleAnimator
import com.tg.live.room.giftplay.small.anim.WaitAnimator

/**
 * Builds the animator for each state of the small gift item and keeps the last one so it can be
 * cancelled.
 */
class GiftAnimatorControl(var smallPlayerLooper: SmallPlayerLooper) {
	var mBinding: GiftItemAnimationBinding? = null

	var curPlayer: IPlayer? = null

	fun bind(binding: GiftItemAnimationBinding) {
		this.mBinding = binding
	}

	fun bindData(data: CrsGiftNotify) {
		// executePendingBindings applies the new notice now rather than on the next frame, so an
		// animation started right after it already sees the notice.
		if (mBinding != null) {
			mBinding!!.setGiftNotify(data)
		}
		if (mBinding != null) {
			mBinding!!.executePendingBindings()
		}
	}

	/**
	 * Any state other than enter, scaled or wait gets the exit animator. With no binding the
	 * result is null and curPlayer is cleared, so stop does nothing.
	 */
	fun getAnimator(next: Int): IPlayer? {
		if (next == STATE_ENTER)
			curPlayer = if (mBinding?.root == null) null else EnterAnimator(mBinding!!.root, smallPlayerLooper)
		else if (next == STATE_SCALED)
			// Scaling runs on the numbers view, while the other states animate the whole item.
			curPlayer = if (mBinding == null || mBinding!!.root == null) null else ScaleAnimator(mBinding!!.nameText, smallPlayerLooper)
		else if (next == SmallGiftState.STATE_WAIT)
			curPlayer = if (mBinding?.root == null) null else WaitAnimator(mBinding!!.root, smallPlayerLooper)
		else
			curPlayer = if (mBinding?.root == null) null else ExitAnimator(mBinding!!.root, smallPlayerLooper)
		return curPlayer
	}

	fun rebindData(pop: CrsGiftNotify) {
		if (mBinding != null) {
			mBinding!!.setGiftNotify(pop)
		}
		if (mBinding != null) {
			mBinding!!.executePendingBindings()
		}
	}

	fun stop() {
		curPlayer?.stop()
	}
}
