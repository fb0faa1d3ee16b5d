/*
 * Plain LinearLayout that adds no behaviour; both constructors only forward to the parent, one for
 * creation in code and one for XML inflation.
 */
package com.tg.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The strip beside the gift panel's tabs.
 */
public class GiftSortLeft extends LinearLayout {

    public GiftSortLeft(Context context) {
        super(context);
    }

    public GiftSortLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
