/*
 * Handler that turns LoopView's message codes into work on the thread whose Looper it was created
 * with: 1000 redraws the view, 2000 (a fling has ended) starts the snap scroll, and 3000 (the snap
 * has finished) reports the selected item.
 */
package app.format.wheel;

import android.os.Handler;
import android.os.Message;

import com.tg.library.utils.zhibodateselector.LoopView;

public final class WheelHandler extends Handler {
    public final LoopView loopView;

    public WheelHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1000) {
            loopView.invalidate();
        }

        if (msg.what == 2000) {
            LoopView.startSmoothScroll(loopView);
        } else if (msg.what == 3000) {
            loopView.notifyItemSelected();
        }

        super.handleMessage(msg);
    }
}
