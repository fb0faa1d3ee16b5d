/*
 * Declares the abstract binding for a tabbed panel layout: eight view references, among them a
 * TabLayout, a ViewPager and a content frame, set once by the constructor and never reassigned.
 * The layout declares no variables, so the class has no setters and gives typed access to these
 * views.
 */
package com.tg.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LayoutBeibaoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Receives views already located and cast by the subclass; localFieldCount is passed through
     * unchanged.
     */
    public LayoutBeibaoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , FrameLayout contentFrame
        , ImageView iconImage
        , com.google.android.material.tabs.TabLayout tabLayout
        , TextView leftText
        , TextView rightText
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.viewPager = viewPager;
    }

}
