/*
 * Timer task that snaps a LoopView to an item boundary after scrolling stops, moving totalScrollY
 * a tenth of the remaining distance each tick. Each step posts message 1000 to redraw; when
 * nothing remains it cancels its timer and posts 3000 so the selected item is reported.
 */
package app.format.wheel;

import com.tg.library.utils.zhibodateselector.LoopView;

import java.util.Timer;
import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {

    public int realTotalOffset;
    public int realOffset;
    public final LoopView loopView;
    public final int offset;
    public final Timer timer;

    public SmoothScrollTask(LoopView loopview, int offset, Timer timer) {
        loopView = loopview;
        this.offset = offset;
        this.timer = timer;
        realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }

    @Override
    public final void run() {
        // snaps to the nearer item boundary
        if (realTotalOffset == Integer.MAX_VALUE) {
            if (offset < 0) {
                // Example: item height 40 × 1.5 = 60 and offset 40, more than half, gives 60 − 40
                // = 20 forward; offset 10 gives −10 back.
                if ((float) (-offset) > (float) loopView.itemTextHeight * loopView.lineSpacingMultiplier / 2.0f)
                    realTotalOffset = (int) ((float) (-loopView.itemTextHeight) * loopView.lineSpacingMultiplier - (float) offset);
                else
                    realTotalOffset = -offset;
            } else if ((float) offset > (float) loopView.itemTextHeight * loopView.lineSpacingMultiplier / 2.0f) {
                realTotalOffset = (int) ((float) loopView.itemTextHeight * loopView.lineSpacingMultiplier - (float) offset);
            } else {
                realTotalOffset = -offset;
            }
        }
        realOffset = (int) ((float) realTotalOffset * 0.1F);
        // At least one pixel per tick, so remainders under 10 still finish: 20 moves 2, then 1, 1,
        // and so on down to 0.
        if (realOffset == 0) {
            if (realTotalOffset < 0)
                realOffset = -1;
            else
                realOffset = 1;
        }

        if (Math.abs(realTotalOffset) <= 0) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(3000);
            return;
        }

        loopView.totalScrollY += realOffset;
        loopView.handler.sendEmptyMessage(1000);
        realTotalOffset -= realOffset;
    }
}
