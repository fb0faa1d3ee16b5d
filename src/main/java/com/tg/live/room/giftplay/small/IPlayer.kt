/*
 * Base for one step of the small gift animation. play runs the animation a subclass builds on
 * root, and the end of that animation moves the looper on.
 */
package com.tg.live.room.giftplay.small

import android.view.View
import android.view.animation.Animation

abstract class IPlayer(var root: View, var smallPlayerLooper: SmallPlayerLooper) : Animation.AnimationListener {
	var anim: Animation? = null


	fun play() {
		anim = createAnimation()
		anim?.setAnimationListener(this)
		root.startAnimation(anim)
		onStart()
	}

	abstract fun createAnimation(): Animation

	abstract fun onEnd()
	abstract fun onStart()
	fun onClear() {

	}

	override fun onAnimationStart(animation: Animation?) {

	}

	/**
	 * onEnd runs before loop, so this step's work finishes before the next step starts.
	 */
	override fun onAnimationEnd(animation: Animation?) {
		onEnd()
		smallPlayerLooper.loop()
	}

	fun stop() {
		anim?.cancel()
	}

	override fun onAnimationRepeat(animation: Animation?) {

	}
}
