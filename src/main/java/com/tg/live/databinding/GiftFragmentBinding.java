/*
 * Declares the gift panel's typed view references, a ViewStubProxy for a lazily inflated stub, and
 * two bindable variables, GiftViewModel and GiftEventHandler. GiftFragmentBindingImpl passes the
 * views in through the constructor and implements the setters; the view fields are final, so the
 * view set is fixed once the binding is built.
 */
package com.tg.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.tg.live.room.gift.GiftEventHandler;
import com.tg.live.room.gift.GiftViewModel;
import com.tg.live.widget.GiftSortLeft;

public abstract class GiftFragmentBinding extends ViewDataBinding {

    /**
     * Each view field is filled from a slot of the subclass's bindings array; the constructor
     * there shows which view lands in which field.
     */
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ConstraintLayout balanceLayout;
    @NonNull
    public final ConstraintLayout tabLayout;
    @NonNull
    public final ConstraintLayout sendLayout;
    @NonNull
    public final ConstraintLayout rechargeLayout;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    /**
     * GiftFragmentBindingImpl attaches the send click listener here, which ends in
     * eventHandler.onClickSend.
     */
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final GiftSortLeft sortLeft;
    @NonNull
    public final TextView titleText;
    /**
     * Shows the value of viewModel.text after each rebind in GiftFragmentBindingImpl.
     */
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView rechargeText;
    @NonNull
    public final TextView tipText;
    /**
     * Shows the value of viewModel.getLiveData() in GiftFragmentBindingImpl.
     */
    @NonNull
    public final TextView countText;
    @NonNull
    public final ViewPager giftPager;
    /**
     * Wraps a ViewStub; its binding exists only after the stub inflates, and the subclass then
     * forwards pending bindings to it.
     */
    @NonNull
    public final ViewStubProxy stubProxy;

    /**
     * Assign through setViewModel, which marks both text bindings dirty and requests a rebind.
     */
    @Bindable
    public GiftViewModel viewModel;
    /**
     * Read at click time rather than during binding, so a null handler turns the clicks into
     * no-ops.
     */
    @Bindable
    public GiftEventHandler eventHandler;

    /**
     * _localFieldCount is 2 from GiftFragmentBindingImpl, one per LiveData the binding observes.
     */
    public GiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView timeText, ConstraintLayout balanceLayout, ConstraintLayout tabLayout,
                                  ConstraintLayout sendLayout, ConstraintLayout rechargeLayout
            , FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame
            , ImageView giftImage
            , RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio
            , RadioGroup radioGroup, GiftSortLeft sortLeft
            , TextView titleText, TextView priceText, TextView rechargeText, TextView tipText
            , TextView countText
            , ViewPager giftPager, ViewStubProxy stubProxy) {
        super(_bindingComponent, _root, _localFieldCount);

        this.timeText = timeText;
        this.balanceLayout = balanceLayout;
        this.tabLayout = tabLayout;
        this.sendLayout = sendLayout;
        this.rechargeLayout = rechargeLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.giftImage = giftImage;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.sortLeft = sortLeft;
        this.titleText = titleText;
        this.priceText = priceText;
        this.rechargeText = rechargeText;
        this.tipText = tipText;
        this.countText = countText;
        this.giftPager = giftPager;
        this.stubProxy = stubProxy;
    }

    @NonNull
    public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout resource and returns the binding created for
        // it.
        return ViewDataBinding.<GiftFragmentBinding>inflateInternal(inflater, 2131427425, root, attachToRoot, component);
    }

    /**
     * In the subclass a new view model replaces both LiveData observers on the next rebind.
     */
    public abstract void setViewModel(@Nullable GiftViewModel viewModel);

    /**
     * Implementations store the handler; no bound expression reads it.
     */
    public abstract void setEventHandler(@Nullable GiftEventHandler eventHandler);
}
