/*
 * Emphasis step for a small gift item. It only plays the small_scale animation resource; its start
 * and end hooks leave the root view unchanged.
 */
package com.tg.live.room.giftplay.small.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.tg.live.R
import com.tg.live.room.giftplay.small.IPlayer
import com.tg.live.room.giftplay.small.SmallPlayerLooper

class ScaleAnimator(root: View, smallPlayerLooper: SmallPlayerLooper) : IPlayer(root, smallPlayerLooper) {

    override fun onStart() {

    }

    override fun onEnd() {
    }

    override fun createAnimation(): Animation {
        return AnimationUtils.loadAnimation(root.context, R.anim.small_scale)
    }
}
