/*
 * Drives a view's alpha through a pulse that can repeat. An ObjectAnimator animates alpha from 0
 * to 1, and PulseInterpolator reshapes that progress so the view fades in over the first third of
 * each cycle and back out over the rest. When the animator ends, a listener restores full opacity.
 */
package app.gift.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

public class AlphaPulseAnimator {

    // 先按正弦曲线渐显，再按正弦平方曲线变化
    public static class PulseInterpolator implements TimeInterpolator {

        private static final float ANTI_CLOCK_WISE = 1 - 0.6666666f;

        @Override
        public float getInterpolation(float input) {
            float result = 0;
            // Rising branch for input below one third, computed as 0.5*sin(π/2*(6x-1))+0.5 with
            // 3.1416 as π. For example, x=0 gives 0 and x=1/3 gives 1.
            if (input * 6 >= 0 && input * 6 < (ANTI_CLOCK_WISE) * 6) {
                float duration = 0.33333334f * 6;
                result = (float) (0.5 * Math.sin(3.1416f / duration
                                                         * (input * 6 - duration / 2 - 0))
                                          + 0.5);
            } else if (input * 6 >= (ANTI_CLOCK_WISE) * 6 && input * 6 < 6) {
                // Falling branch, computed as the square of 0.5*sin(π/4*(6x-8))+0.5. For example,
                // x=1/3 gives 1, x=2/3 gives 0.25 and x near 1 tends to 0. Input outside [0,1)
                // skips both branches and returns 0.
                float duration = 6;
                result = (float) Math.pow((0.5 * Math.sin(3.1416f / (0.6666666f * duration)
                                                                  * (input * duration - 2.6666667f * duration / 2 - 0))
                                                   + 0.5), 2);
            }
            return result;
        }
    }

    public final ObjectAnimator alphaAnimator;
    public       View           target;

    public AlphaPulseAnimator(final View view, long duration, int repeatCount) {
        target = view;

        alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        alphaAnimator.setDuration(duration);
        alphaAnimator.setInterpolator(new PulseInterpolator());
        alphaAnimator.setRepeatCount(repeatCount);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each cycle ends at alpha 0, so this leaves the view fully visible afterwards.
                view.setAlpha(1f);
            }
        });
    }

    public void start() {
        // Calls made while the animator is running are ignored, so repeated triggers do not
        // restart a pulse halfway.
        if (alphaAnimator.isRunning()) return;
        alphaAnimator.start();
    }
}
