/*
 * Runs a gesture tutorial over a ViewGroup that holds inflatable tip stubs, and can lock a
 * DirectionalViewPager while it shows. showGuide starts the first step, a repeating scroll
 * animation reported through GuideListener. firstHint or secondHint start the second step, which
 * slides the tip layers and uses a 2.5 s timer to chain into the third step's finger-swipe
 * animation. valueAnimator and startTimer are shared across steps, and the tap handler on the
 * empty area does nothing while either of them is running.
 */
package app.guide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import app.util.ScreenUtils
import app.gift.ui.AlphaPulseAnimator
import com.tg.library.widget.DirectionalViewPager
import com.tg.live.R

/**
 * 引导手势 控制器
 */
class GuideController constructor(
    iv_guide: ViewGroup,
    pager: DirectionalViewPager?,
    listener: GuideListener
) {

    /**
     * Nulled by release, after which animation callbacks no longer reach a listener; the tap
     * handler calls the constructor's listener directly, so release does not affect it.
     */
    private var guideListener: GuideListener? = listener
    private val guideView: ViewGroup = iv_guide
    private val pager: DirectionalViewPager? = pager

    var guideLayer1: View? = null
    var guideLayer2: View? = null
    var guideEmpty: View? = null

    private val STEP_FIRST = 1
    val STEP_SECOND = 2
    private val STEP_THIRD = 3
    /**
     * Only the tap handler on guide_empty changes this, raising it from STEP_FIRST once; its value
     * chooses between the finish path and the plain hide path.
     */
    var step = STEP_FIRST

    /**
     * startFirst and startSecond let firstHint and secondHint each act once; hidden makes
     * showGuide succeed at most once and is also set by hideAll.
     */
    private var startFirst = false
    private var startSecond = false
    private var hidden = false

    /**
     * Holds the most recent step animation; each step replaces it, so release and the tap guard
     * only see the latest one.
     */
    var valueAnimator: ValueAnimator? = null

    init {
        guideView.findViewById<View>(R.id.guide_empty).setOnClickListener {
            // Taps during a step animation or the chaining timer are ignored, so a step cannot be
            // skipped mid-motion.
            if (valueAnimator?.isRunning == true || startTimer?.isRunning == true) {
                return@setOnClickListener
            }
            // A first-step tap hides every layer, gives back pager scrolling in both directions
            // and reports completion.
            if (step == STEP_FIRST) {
                step += 1
                guideLayer1?.visibility = View.GONE
                guideLayer2?.visibility = View.GONE
                guideView.visibility = View.GONE
                if (pager != null) {
                    pager.setCanScrollBottom(true)
                    pager.setCanScrollTop(true)
                }
                listener.onGuideFinished()
            } else {
                guideView.visibility = View.GONE
                // Later taps only hide the root view; release runs only once the step counter
                // equals STEP_THIRD.
                if (step == STEP_THIRD) {
                    release()
                }
            }
        }
        guideLayer1 = findStub(R.id.tip_stub_1)
        guideLayer2 = findStub(R.id.tip_stub_2)
        // With a pager, the first tip shows and scrolling stays locked until the first-step tap;
        // without a pager, only the second tip shows.
        if (pager != null) {
            guideLayer2?.visibility = View.GONE
            guideLayer1?.visibility = View.VISIBLE
            pager.setCanScrollBottom(false)
            pager.setCanScrollTop(false)
        } else {
            guideLayer2?.visibility = View.VISIBLE
            guideLayer1?.visibility = View.GONE
        }
    }

    /**
     * Returns false if showGuide has already succeeded or hideAll has run. It inflates
     * tip_stub_empty, which a ViewStub allows only once; the hidden flag set on return keeps later
     * calls from reaching that inflation again.
     */
    fun showGuide(): Boolean {
        if (hidden) {
            return false
        }
        guideLayer1?.visibility = View.GONE
        guideLayer2?.visibility = View.GONE
        guideView.visibility = View.VISIBLE
        guideEmpty = findStub(R.id.tip_stub_empty)
        if (pager != null) {
            // The first step starts only when there is a pager, and it starts from the pager's
            // current scroll position.
            startFirst(pager.scrollX, pager.scrollY)
        }
        return true.also { hidden = it }
    }

    /**
     * Stops both animators and detaches the listener, so any later update callbacks go nowhere.
     */
    private fun release() {
        valueAnimator?.end()
        startTimer?.end()
        guideListener = null
    }

    private fun startFirst(scrollX: Int, scrollY: Int) {
        startStep(scrollX, scrollY, STEP_FIRST)
    }

    private fun startSecond() {
        startStep(0, 0, STEP_SECOND)
    }

    private fun startThird() {
        startStep(0, 0, STEP_THIRD)
    }

    /**
     * Inflates the ViewStub with this id and returns the inflated view; once inflated, the stub
     * can no longer be found by this id.
     */
    private fun findStub(id: Int): View =
        guideView.findViewById<ViewStub>(id).inflate()

    /**
     * Acts at most once and only while the guide is visible; hides the second tip layer, then
     * starts the second step.
     */
    fun firstHint() {
        if (!startFirst && guideView.visibility != View.GONE) {
            guideLayer2?.visibility = View.GONE
            startSecond()
            startFirst = true
        }
    }

    /**
     * Counterpart of firstHint with its own once-only flag; hides the first tip layer before
     * starting the second step.
     */
    fun secondHint() {
        if (!startSecond && guideView.visibility != View.GONE) {
            guideLayer1?.visibility = View.GONE
            startSecond()
            startSecond = true
        }
    }

    /**
     * Marks the guide hidden so any later showGuide returns false; animations that are already
     * running are not stopped.
     */
    fun hideAll() {
        hidden = true
        guideLayer1?.visibility = View.GONE
        guideLayer2?.visibility = View.GONE
        guideView.visibility = View.GONE
    }

    /**
     * The third step sends the fixed sequence 1, 0, 2, 2, 3, 2 to onFingerMove, linearly over 2 s,
     * and also swipes the sendGift view. Other steps run animateStep, and only the second step
     * also starts the chaining timer.
     */
    private fun startStep(scrollX: Int, scrollY: Int, step: Int) {
        if (step == STEP_THIRD) {
            valueAnimator =
                ValueAnimator.ofInt(STEP_FIRST, 0, STEP_SECOND, STEP_SECOND, STEP_THIRD, STEP_SECOND)
                    .setDuration(2000)
            valueAnimator?.addUpdateListener {
                guideListener?.onFingerMove(it.animatedValue as Int)
            }
            valueAnimator?.interpolator = LinearInterpolator()
            valueAnimator?.start()
            animateFingerSwipe()
        } else {
            animateStep(step, scrollX, scrollY)
            startTimerForStep(step)
        }
    }

    /**
     * Animates an offset from 0 out to a peak and back to 0. Step one peaks at 150 dp in 1 s and
     * repeats twice more, 3 s in all; other steps peak at 50 dp in 2 s and run once.
     * AccelerateInterpolator makes each run change slowly at first.
     */
    private fun animateStep(step: Int, scrollX: Int, scrollY: Int) {
        valueAnimator = ValueAnimator.ofInt(
            0,
            if (step == STEP_FIRST) ScreenUtils.dipToPx(150f).toInt() else ScreenUtils.dipToPx(50f).toInt(),
            0
        ).setDuration(if (step == STEP_FIRST) 1000 else 2000)
        valueAnimator?.addUpdateListener {
            onStepAnimationUpdate(step, scrollX, scrollY, it)
        }
        highlightStep(step)
        valueAnimator?.interpolator = AccelerateInterpolator()
        valueAnimator?.repeatCount = if (step == STEP_FIRST) 2 else 0
        valueAnimator?.start()
    }

    private fun onStepAnimationUpdate(
        step: Int,
        scrollX: Int,
        scrollY: Int,
        it: ValueAnimator
    ) {
        // The first step passes the starting scroll and the current offset to onAnimatedScroll.
        // The second step reports the offset negated: at a 50 dp peak, onScrollOffset gets minus
        // that pixel value while both tip layers shift right by it. Other steps do nothing here.
        when (step) {
            STEP_FIRST -> {
                val animatedValue = it.animatedValue as Int
                guideListener?.onAnimatedScroll(scrollX, scrollY, animatedValue)
            }
            STEP_SECOND -> {
                guideListener?.onScrollOffset(0 - (it.animatedValue as Int))
                val animatedValue = it.animatedValue as Int
                guideLayer1?.translationX = animatedValue.toFloat()
                guideLayer2?.translationX = animatedValue.toFloat()
            }
        }
    }

    /**
     * Chooses a view for the step and pulses it with AlphaPulseAnimator; if a layer is absent, the
     * chosen view is null.
     */
    private fun highlightStep(step: Int) {
        val view = when (step) {
            STEP_FIRST -> {
                guideEmpty?.findViewById<View>(2131231227)
            }
            STEP_SECOND -> {
                guideLayer1?.findViewById<View>(R.id.ivGift)
                val ivGift = guideLayer2?.findViewById<View>(R.id.ivGift)
                ivGift
            }
            else -> {
                guideLayer1?.findViewById<View>(R.id.sendGift)
            }
        }
        AlphaPulseAnimator(view, 2000, 0).start()
    }

    /**
     * Only the second step gets this 2.5 s timer with no values. When it begins it calls start on
     * the current step animation, and when it ends it launches the third step.
     */
    private fun startTimerForStep(step: Int) {
        if (step == STEP_SECOND) {
            startTimer = ValueAnimator.ofInt(0, 0).setDuration(2500)
            startTimer?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    valueAnimator?.start()
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (step == STEP_SECOND) {
                        startThird()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            startTimer?.start()
        }
    }

    var startTimer: ValueAnimator? = null

    /**
     * Moves sendGift 35 dp left over 1 s, then back to 0 over another 1 s, one after the other.
     */
    private fun animateFingerSwipe() {
        val sendGift = guideLayer1?.findViewById<View>(R.id.sendGift)
        val distance = ScreenUtils.dipToPx(35f) * -1
        val objectAnimator1 =
            ObjectAnimator.ofFloat(sendGift, View.TRANSLATION_X, 0f, distance).setDuration(1000)
        val objectAnimator2 =
            ObjectAnimator.ofFloat(sendGift, View.TRANSLATION_X, 0f + distance, 0f).setDuration(1000)
        AnimatorSet().apply {
            setTarget(sendGift)
            play(objectAnimator1).before(objectAnimator2)
            start()
        }
    }

    interface GuideListener {
        fun onGuideFinished()
        fun onFingerMove(progress: Int)
        fun onAnimatedScroll(scrollX: Int, scrollY: Int, progress: Int)
        fun onScrollOffset(progress: Int)
    }
}
