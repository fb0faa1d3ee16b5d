/*
 * WebView clipped to a rounded outline whose bottom edge is pushed below the view, so only the top
 * corners appear rounded. The radius starts at 10dp. setRadius changes it, turns clipping off at
 * zero and asks for the outline to be rebuilt.
 */
package com.tg.live.web;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.webkit.WebView;

/**
 * A web view with its top corners rounded, for pages shown in a bottom sheet.
 */
public class CircleWebview extends WebView {

    private float radius;

    public CircleWebview(Context context) {
        this(context, null);
    }

    public CircleWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp in pixels, for example 30 at density 3.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle runs one radius past the bottom, so only the top corners round.
                outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + radius), radius);
            }
        });
        setClipToOutline(true);
    }

    /** Corner radius in pixels; 0 gives square corners (full-screen pages). */
    public void setRadius(float radius) {
        this.radius = radius;
        setClipToOutline(radius > 0);
        // Needed because the provider reads radius only when the outline is rebuilt.
        invalidateOutline();
    }
}
