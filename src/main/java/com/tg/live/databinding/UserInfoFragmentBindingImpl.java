/*
 * Concrete binding for the user-info layout: it maps the inflated view tree into a 26-slot array,
 * hands the views to the parent class, and keeps dirty bits that decide what executeBindings
 * redraws. Setting the view model marks bit 0x1 and refreshes the id, avatar, level icon,
 * signature and badge views from its getters. The click listeners are attached under bit 0x4,
 * which invalidateAll sets. Each of six clickable views carries a ClickListener with a numeric id
 * that routes back through _internalCallbackOnViewClicked to a method on the current fragment.
 */
package com.tg.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.gift.ui.BindingAdapters;
import app.click.ClickListener;

public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 12 to 25 for views with no binding expression. Slots 0 to 11
     * are found through their layout binding tags instead, which the constructor then clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131231802, 12);
        sViewsWithIds.put(2131231470, 13);
        sViewsWithIds.put(2131231738, 14);
        sViewsWithIds.put(2131231261, 15);
        sViewsWithIds.put(2131231216, 16);
        sViewsWithIds.put(2131231767, 17);
        sViewsWithIds.put(2131231122, 18);
        sViewsWithIds.put(2131231209, 19);
        sViewsWithIds.put(2131231654, 20);
        sViewsWithIds.put(2131231121, 21);
        sViewsWithIds.put(2131231259, 22);
        sViewsWithIds.put(2131231683, 23);
        sViewsWithIds.put(2131231679, 24);
        sViewsWithIds.put(2131231146, 25);
    }
    /**
     * Root ConstraintLayout from slot 0; the parent class has no named field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The six listeners are created in the constructor and bound once: gift uses 5, report 3,
     * attention 6, message 4, follow 2 and block 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Inflation entry point: mapBindings walks root and fills a 26-element array, with slot 0 the
     * root and the other slots set from layout tags and sViewsWithIds.
     */
    public UserInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public UserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each view cast from its slot. Slot numbers must follow
        // the parent constructor's parameter order; for example, slot 5 becomes idText and slot 4
        // becomes badgeIcon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.tg.library.widget.TypefaceDINTextView) bindings[21]
            , (com.tg.library.widget.TypefaceDINTextView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.tg.library.widget.TypefaceDINTextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (com.tg.library.widget.TypefaceDINTextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.tg.library.widget.TypefaceRobotoRegularTextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 11.
        this.idText.setTag(null);
        this.avatarView.setTag(null);
        this.levelIcon.setTag(null);
        this.followButton.setTag(null);
        this.messageButton.setTag(null);
        this.reportButton.setTag(null);
        this.giftButton.setTag(null);
        this.signatureText.setTag(null);
        this.blockButton.setTag(null);
        this.attentionLayout.setTag(null);
        this.badgeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Each listener carries the id that _internalCallbackOnViewClicked switches on; the ids must
        // stay in step with the cases there.
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Runs after the mDirtyFlags initializer has set every bit, and narrows the flags to 0x4,
        // which still schedules both blocks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.tg.live.room.userinfo.UserInfoViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((com.tg.live.room.userinfo.UserInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tg.live.room.userinfo.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.tg.live.room.userinfo.UserInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so bits set by a setter during binding
        // trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idTextValue = null;
        // Read once, so every view in this pass comes from the same model even if mViewModel is
        // replaced meanwhile.
        com.tg.live.room.userinfo.UserInfoViewModel viewModel = mViewModel;
        int viewModelNobilityLevel = 0;
        int viewModelSexLabelRes = 0;
        java.lang.String viewModelSignature = null;
        java.lang.String viewModelAvatarUrl = null;
        int viewModelVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the locals keep their defaults: zero for the resource ids and
                // visibility, null for the strings.
                if (viewModel != null) {
                    viewModelSexLabelRes = viewModel.getSexLabel();
                    viewModelAvatarUrl = viewModel.getAvatar();
                    viewModelNobilityLevel = viewModel.getNobilityLevel();
                    idTextValue = viewModel.getUserId();
                    viewModelVisible = viewModel.getNobilityVisibility();
                    viewModelSignature = viewModel.getSignature();
                }

                // Runs outside the null check, so a user id of 1001 gives "ID:1001" and a null
                // model gives "ID:null".
                idTextValue = ("ID:") + (idTextValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, idTextValue);
            // The avatar is drawn by bindRoundHead from the URL and two fixed string arguments;
            // the level and badge images come from bindResource with an int resource value.
            BindingAdapters.bindRoundHead(this.avatarView, viewModelAvatarUrl, "2", "#D83DFF");
            BindingAdapters.bindResource(this.levelIcon, viewModelNobilityLevel);
            // setVisibility takes the model's int directly, so getNobilityVisibility has to return
            // a View visibility constant.
            this.levelIcon.setVisibility(viewModelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, viewModelSignature);
            BindingAdapters.bindResource(this.badgeIcon, viewModelSexLabelRes);
        }
        // Only reached after invalidateAll; the listeners are final, so binding them once is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockButton.setOnClickListener(mCallback1);
            this.followButton.setOnClickListener(mCallback2);
            this.giftButton.setOnClickListener(mCallback5);
            this.messageButton.setOnClickListener(mCallback4);
            this.reportButton.setOnClickListener(mCallback3);
            this.attentionLayout.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnViewClicked(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.tg.live.room.userinfo.UserInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onBlockClick();
                }
                break;
            }
            case 2: {
                com.tg.live.room.userinfo.UserInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onFollowClick();
                }
                break;
            }
            case 3: {
                com.tg.live.room.userinfo.UserInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onReportClick();
                }
                break;
            }
            case 4: {
                com.tg.live.room.userinfo.UserInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onMessageClick();
                }
                break;
            }
            case 5: {
                com.tg.live.room.userinfo.UserInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onGiftClick();
                }
                break;
            }
            case 6: {
                com.tg.live.room.userinfo.UserInfoFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onAttentionClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, then invalidateAll in the constructor replaces it with 0x4. Every
     * method above reads or writes it under the instance lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
