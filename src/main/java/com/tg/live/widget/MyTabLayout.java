/*
 * Material TabLayout with no added behaviour; its two constructors only forward to TabLayout for
 * creation in code and from XML.
 */
package com.tg.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The home screen's tab strip.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
