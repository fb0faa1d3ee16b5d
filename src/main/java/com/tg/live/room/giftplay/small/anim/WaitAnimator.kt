/*
 * Hold step for a small gift item that keeps the view as it is for a fixed time.
 */
package com.tg.live.room.giftplay.small.anim

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.tg.live.room.giftplay.small.IPlayer
import com.tg.live.room.giftplay.small.SmallPlayerLooper

class WaitAnimator(root: View, smallPlayerLooper: SmallPlayerLooper) : IPlayer(root, smallPlayerLooper) {

    override fun onStart() {

    }

    override fun onEnd() {
    }

    override fun createAnimation(): Animation {
        // Alpha runs from 1 to 1, so nothing visibly changes for the 900 ms duration.
        val anim = AlphaAnimation(1.0f, 1f)
        anim.duration = 900
        return anim
    }

}
