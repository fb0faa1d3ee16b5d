// Stand-in for the Tencent LiteAV SDK's video view (the SDK renders natively): a plain
// FrameLayout that the stand-in players draw nothing into. It is filled with a plain dark colour,
// so the area where video would play is seen.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF303030);
    }

    /** Stops showing video; with clearLastFrame the view is left empty. */
    public void stop(boolean clearLastFrame) {
        if (clearLastFrame) {
            invalidate();
        }
    }

    /** Releases the view's rendering resources (none here). */
    public void onDestroy() {
        stop(true);
    }
}
