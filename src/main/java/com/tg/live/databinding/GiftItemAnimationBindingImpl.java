/*
 * Binds one gift-notification object to an animated gift row: setGiftNotify or setVariable stores
 * it and marks a dirty bit, requestRebind schedules executeBindings, and executeBindings reads the
 * notification's fields into five child views. Bit 0x1 means the notification changed and bit 0x2
 * means a full refresh from invalidateAll; both trigger the same work, so either one rebinds every
 * view. A null notification still binds, giving null texts, the count text "0" and an avatar URL
 * built from uid 0 and photo 0.
 */
package com.tg.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tg.live.R;

import app.util.AvatarUrls;
import app.gift.ui.BindingAdapters;

public class GiftItemAnimationBindingImpl extends GiftItemAnimationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with these ids are stored by mapBindings in slots 6 to 9 of the ten-slot array;
        // slots 0 to 5 are found through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.giftIcon, 6);
        sViewsWithIds.put(R.id.effectImage, 7);
        sViewsWithIds.put(R.id.nameText, 8);
        sViewsWithIds.put(R.id.countText, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GiftItemAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the ten-slot array, then hands the array to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GiftItemAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.tg.library.widget.TextViewEx) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.tg.library.widget.TextViewEx) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clearing each tag drops the binding marker that mapBindings used to locate the view.
        this.giftIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.effectImage.setTag(null);
        this.countText.setTag(null);
        this.messageText.setTag(null);
        // Links the root view to this binding before invalidateAll asks for the first bind, so the
        // binding can be looked up from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value of mDirtyFlags with
                // the refresh bit 0x2, which executeBindings treats the same as a changed
                // notification.
                mDirtyFlags = 0x2L;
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
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not a CrsGiftNotify makes the cast throw ClassCastException.
        if (7 == variableId) {
            setGiftNotify((com.tg.live.base.protecal.pack.common.CrsGiftNotify) variable);
        }
        else {
            variableSet = false;
        
        }
        return variableSet;
    }

    @Override
    public void setGiftNotify(@Nullable com.tg.live.base.protecal.pack.common.CrsGiftNotify GiftNotify) {
        this.giftNotify = GiftNotify;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the flags inside one lock, so a setter that runs during the bind
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tg.live.base.protecal.pack.common.CrsGiftNotify giftNotify = this.giftNotify;
        java.lang.String giftNotifyGiftUrl = null;
        java.lang.String srtUtilGetAvatarUrl200Item2GiftNotifySrcUidGiftNotifySrcPhoto = null;
        java.lang.String giftNotifyDestName = null;
        java.lang.String stringValueOfGiftNotifyRecvCount = null;
        long giftNotifySrcUid = 0;
        java.lang.String giftNotifySrcName = null;
        int giftNotifySrcPhoto = 0;
        int giftNotifyRecvCount = 0;

        // Mask 0x3 holds both the notification bit and the refresh bit. For example a recvCount of
        // 12 becomes the text "12" through String.valueOf, and the avatar URL is computed even
        // from the zero defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a notification every field keeps its default: null strings, uid 0, photo
                // 0 and count 0.
                if (giftNotify != null) {
                    // read giftNotify.giftUrl
                    giftNotifyGiftUrl = giftNotify.getGiftUrl();
                    // read giftNotify.srcUid
                    giftNotifySrcUid = giftNotify.getSrcUid();
                    // read giftNotify.destName
                    giftNotifyDestName = giftNotify.getDestName();
                    // read giftNotify.srcName
                    giftNotifySrcName = giftNotify.getSrcName();
                    // read giftNotify.srcPhoto
                    giftNotifySrcPhoto = giftNotify.getSrcPhoto();
                    // read giftNotify.recvCount
                    giftNotifyRecvCount = giftNotify.getRecvCount();
                }

                // read String.valueOf(giftNotify.recvCount)
                stringValueOfGiftNotifyRecvCount = java.lang.String.valueOf(giftNotifyRecvCount);
            // read AvatarUrls.getAvatarUrl200(giftNotify.srcUid, giftNotify.srcPhoto)
            srtUtilGetAvatarUrl200Item2GiftNotifySrcUidGiftNotifySrcPhoto = AvatarUrls.getAvatarUrl200(giftNotifySrcUid, giftNotifySrcPhoto);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText receives the count string, effectImage the avatar URL with two fixed string
            // arguments, and countText and messageText the receiver and sender names.
            BindingAdapters.bindRemotePng(this.giftIcon, giftNotifyGiftUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfGiftNotifyRecvCount);
            BindingAdapters.bindRoundHead(this.effectImage, srtUtilGetAvatarUrl200Item2GiftNotifySrcUidGiftNotifySrcPhoto, "1", "#D83DFF");
            BindingAdapters.bindTextEx(this.countText, giftNotifyDestName);
            BindingAdapters.bindTextEx(this.messageText, giftNotifySrcName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftNotify
        flag 1 (0x2L): null
    flag mapping end*/
}
