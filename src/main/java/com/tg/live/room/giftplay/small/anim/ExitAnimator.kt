/*
 * Exit step for a small gift item. It plays the small_out animation resource and sets the root to
 * INVISIBLE at the end, so the view keeps its space in the layout.
 */
package com.tg.live.room.giftplay.small.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.tg.live.R
import com.tg.live.room.giftplay.small.IPlayer
import com.tg.live.room.giftplay.small.SmallPlayerLooper

class ExitAnimator(root: View, smallPlayerLooper: SmallPlayerLooper) : IPlayer(root, smallPlayerLooper) {
    override fun onStart() {

    }

    override fun onEnd() {
        root.visibility = View.INVISIBLE
    }

    override fun createAnimation(): Animation {
        return AnimationUtils.loadAnimation(root.context, R.anim.small_out)
    }
}
