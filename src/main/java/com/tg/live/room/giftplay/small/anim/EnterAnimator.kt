/*
 * Entrance step for a small gift item. It plays the small_in animation resource and makes the root
 * view visible in onStart; its end hook does nothing.
 */
package com.tg.live.room.giftplay.small.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.tg.live.R
import com.tg.live.room.giftplay.small.IPlayer
import com.tg.live.room.giftplay.small.SmallPlayerLooper

class EnterAnimator(root: View, smallPlayerLooper: SmallPlayerLooper) : IPlayer(root, smallPlayerLooper) {

    override fun onStart() {
        root.visibility = View.VISIBLE
    }

    override fun onEnd() {
    }

    override fun createAnimation(): Animation {
        return AnimationUtils.loadAnimation(root.context, R.anim.small_in)
    }
}
