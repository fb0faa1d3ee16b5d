/*
 * Binds the gift panel to a GiftViewModel and GiftEventHandler: two LiveData strings from the view
 * model drive priceText and countText, and three views send clicks to the handler. Each change
 * sets a bit in dirtyFlags (0x1 liveData value, 0x2 text value, 0x4 handler, 0x8 view model, 0x10
 * full refresh) and requests a rebind. executeBindings then applies only the parts whose mask
 * meets a set bit. The two LiveData are observed through local field slots 0 and 1, and their
 * changes come back through onFieldChange.
 */
package com.tg.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.tg.live.R;
import com.tg.live.room.gift.GiftEventHandler;
import com.tg.live.room.gift.GiftViewModel;
import com.tg.live.widget.GiftSortLeft;

import app.click.ClickListener;

public class GiftFragmentBindingImpl extends GiftFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views in slots 6 to 21 are found by these ids; slots 0 to 5 hold the root and the tagged
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_gift, 6);
        sViewsWithIds.put(R.id.tv_gold_num, 7);
        sViewsWithIds.put(R.id.layout_radio, 8);
        sViewsWithIds.put(R.id.radio_g, 9);
        sViewsWithIds.put(R.id.gem_icon, 10);
        sViewsWithIds.put(R.id.silver_icon, 11);
        sViewsWithIds.put(R.id.money_icon, 12);
        sViewsWithIds.put(R.id.iv_recharge, 13);
        sViewsWithIds.put(R.id.first_frame, 14);
        sViewsWithIds.put(R.id.tv_gift_name, 15);
        sViewsWithIds.put(R.id.iv_edit, 16);
        sViewsWithIds.put(R.id.tv_balance, 17);
        sViewsWithIds.put(R.id.iv_combo_icon, 18);
        sViewsWithIds.put(R.id.second_frame, 19);
        sViewsWithIds.put(R.id.third_frame, 20);
        sViewsWithIds.put(R.id.view_recharge, 21);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener rechargeClickListener;
    @Nullable
    public final View.OnClickListener tipClickListener;
    @Nullable
    public final View.OnClickListener sendClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x10.
     */
    public long dirtyFlags = -1L;

    public GiftFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indexed 0 to 21, matching the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, sViewsWithIds));
    }

    public GiftFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes viewModel.liveData and slot 1 observes viewModel.text.
        super(bindingComponent, root, 2
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[14]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[18]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[12]
                , (RadioGroup) bindings[9]
                , (GiftSortLeft) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ViewPager) bindings[16]
                , new ViewStubProxy((ViewStub) bindings[21])
        );
        this.thirdFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.rechargeText.setTag(null);
        this.tipText.setTag(null);
        this.countText.setTag(null);
        // The proxy uses this binding's component when it binds the stub's layout after inflation.
        this.stubProxy.setContainingBinding(this);
        setRootTag(root);
        // listeners
        rechargeClickListener = new ClickListener(this, 3);
        tipClickListener = new ClickListener(this, 1);
        sendClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * The handler is read at click time; for example id 2 calls onClickSend, and with no handler
     * set the click is ignored.
     */
    @Override
    public final void _internalCallbackOnViewClicked(int viewId, View view) {

        boolean javaLangObjectNull = false;
        GiftEventHandler eventHandler = null;

        switch (viewId) {
            case 1: {
                eventHandler = GiftFragmentBindingImpl.this.eventHandler;
                javaLangObjectNull = (eventHandler) != (null);
                if (javaLangObjectNull) {
                    // eventHandler.showTip()
                    eventHandler.showTip();
                }
                break;
            }
            case 2: {
                eventHandler = GiftFragmentBindingImpl.this.eventHandler;
                javaLangObjectNull = (eventHandler) != (null);
                if (javaLangObjectNull) {
                    // eventHandler.onClickSend()
                    eventHandler.onClickSend();
                }
                break;
            }
            case 3: {
                eventHandler = GiftFragmentBindingImpl.this.eventHandler;
                javaLangObjectNull = (eventHandler) != (null);
                if (javaLangObjectNull) {
                    // eventHandler.onRecharge()
                    eventHandler.onRecharge();
                }
                break;
            }
        }

    }

    @Override
    public void setEventHandler(@Nullable GiftEventHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized (this) {
            // 0x4 lies outside every mask in executeBindings, so this rebind changes no view;
            // clicks read the handler directly.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GiftViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model re-reads both LiveData values and
            // re-registers their observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock; changes arriving mid-pass set fresh bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.tg.live.room.gift.GiftViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        java.lang.String tipTextTextViewAndroidStringTipTipUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveData = null;
        java.lang.String countTextJavaLangStringMUnitSThis = null;

        // 0x1b is the union of the two inner masks; for example a text change sets 0x2, which
        // meets 0x1a but not 0x19, so only priceText is recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.liveData
                    viewModelLiveData = viewModel != null ? viewModel.getLiveData() : null;
                    // Replaces the observer in slot 0, and null stops observing the previous
                    // LiveData; changes are delivered only while a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelLiveData);


                    if (viewModelLiveData != null) {
                        // read viewModel.liveData.getValue()
                        countTextJavaLangStringMUnitSThis = viewModelLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.text
                    viewModelText = viewModel != null ? viewModel.getText() : null;
                    // Same for slot 1; a null view model or LiveData leaves priceText set to null
                    // text.
                    updateLiveDataRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.getValue()
                        tipTextTextViewAndroidStringTipTipUrl = viewModelText.getValue();
                    }
            }
        }
        // Only a full refresh attaches the click listeners, since the listener fields are final
        // and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.thirdFrame.setOnClickListener(this.sendClickListener);
            this.rechargeText.setOnClickListener(this.tipClickListener);
            this.tipText.setOnClickListener(this.rechargeClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, tipTextTextViewAndroidStringTipTipUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextJavaLangStringMUnitSThis);
        }
        // Forwards pending work to the stub's binding once the stub is inflated; before that
        // getBinding returns null.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * fieldId 0 is the whole-object change LiveData reports; it sets 0x1, and returning true tells
     * the caller to request a rebind.
     */
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for viewModel.text, setting 0x2 so only priceText refreshes.
     */
    public final boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, discarding pending bits; 0x10 sits in every view mask, so
            // everything is redone anyway.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * localFieldId matches the slot passed to updateLiveDataRegistration: 0 for liveData, 1 for
     * text.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 8 and 13 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                setEventHandler((GiftEventHandler) variable);
                break;
            case 13:
                setViewModel((GiftViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
