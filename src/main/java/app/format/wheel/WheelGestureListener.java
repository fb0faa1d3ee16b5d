/*
 * Feeds touch gestures into LoopView: a touch-down stops any running scroll animation by
 * cancelling its timer, and a fling hands only the vertical velocity to startFling.
 */
package app.format.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tg.library.utils.zhibodateselector.LoopView;

public final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LoopView loopView;

    public WheelGestureListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final boolean onDown(MotionEvent downEvent) {
        if (loopView.timer != null)
            loopView.timer.cancel();
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent startEvent, MotionEvent event, float velocityX,
                                 float velocityY) {
        loopView.startFling(velocityY);
        return true;
    }
}
