/*
 * Subclass of TXCloudVideoView that clips itself to a rounded rectangle: the constructor converts
 * 8dp to pixels once, installs an outline provider that rebuilds the rectangle from the view's
 * current size, and turns on outline clipping.
 */
package com.tg.live.widget.media;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The video view with its corners rounded.
 */
public class RoundConerVideoView extends TXCloudVideoView {

    public RoundConerVideoView(Context context) {
        this(context, null);
    }

    public RoundConerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read at each call, so the outline follows later size
                // changes, while the radius keeps the value computed at construction.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline only shapes the shadow; with it the view's drawing is cut to
        // the rounded shape.
        setClipToOutline(true);
    }
}
