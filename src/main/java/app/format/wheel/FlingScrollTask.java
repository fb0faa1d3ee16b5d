/*
 * Timer task that animates a fling on LoopView by moving its scroll offset every tick and letting
 * the velocity decay by 20 each time. It runs on the Timer thread and only posts messages to
 * loopView.handler: 1000 after each move to redraw, and 2000 once the fling ends so the handler
 * starts the snap scroll.
 */
package app.format.wheel;

import com.tg.library.utils.zhibodateselector.LoopView;

import java.util.Timer;
import java.util.TimerTask;

public final class FlingScrollTask extends TimerTask {
    public final LoopView loopView;
    public final float startVelocity;
    public final Timer timer;
    public float velocity;

    public FlingScrollTask(LoopView loopView, float startVelocity, Timer timer) {
        this.loopView = loopView;
        this.startVelocity = startVelocity;
        this.timer = timer;
        // Integer.MAX_VALUE marks that the first run has not yet clamped startVelocity.
        velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            if ((float) Math.abs(startVelocity) > 2000f) {
                if (startVelocity > 0f)
                    velocity = 2000f;
                else
                    velocity = -2000f;
            } else {
                velocity = startVelocity;
            }
        }

        if (Math.abs(velocity) >= 0f && Math.abs(velocity) <= 20f) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }

        // Each tick moves velocity/100 pixels, e.g. 2000 gives 20; speeds under 100 move nothing
        // but still decay.
        int i = (int) ((velocity * 10f) / 1000f);
        loopView.totalScrollY = loopView.totalScrollY - (i);

        // without looping the offset is clamped to the first and last item
        if (!loopView.isLoop) {
            float itemHeight = loopView.lineSpacingMultiplier * (loopView.itemTextHeight);
            if (loopView.totalScrollY <= (int) ((float) (-loopView.initPosition) * itemHeight)) {
                // Hitting either end sets a speed that decays to 20 after this tick, so the next
                // run ends the fling.
                velocity = 40f;
                loopView.totalScrollY = (int) ((float) (-loopView.initPosition) * (loopView.lineSpacingMultiplier * (loopView.itemTextHeight)));
            } else if (loopView.totalScrollY >= (int) ((float) (loopView.items.size() - 1 - loopView.initPosition) * (loopView
                    .lineSpacingMultiplier * (loopView.itemTextHeight)))) {
                loopView.totalScrollY = (int) ((float) (loopView.items.size() - 1 - loopView.initPosition) * (loopView.lineSpacingMultiplier * (loopView
                        .itemTextHeight)));
                velocity = -40f;
            }
        }

        if (velocity < 0.0f)
            velocity = velocity + 20f;
        else
            velocity = velocity - 20f;

        loopView.handler.sendEmptyMessage(1000);
    }
}
