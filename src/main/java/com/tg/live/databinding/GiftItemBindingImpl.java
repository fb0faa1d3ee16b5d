/*
 * Binds a GiftItem and a GiftEventHandler to a selectable gift cell. Setters and observable-field
 * callbacks set bits in mDirtyFlags, and executeBindings copies and clears those bits, then
 * updates only the views the set bits affect. The item's checked state picks the look: checked
 * shows the selected icon, the "x"-prefixed count and the animated image and hides the sign;
 * unchecked hides the icon and count and shows the still image with the item's own sign
 * visibility. Clicks on the inner layout go through mCallback1 to whichever handler is set at
 * click time.
 */
package com.tg.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tg.live.R;
import com.tg.live.room.gift.GiftEventHandler;
import com.tg.live.room.gift.bean.GiftItem;

import app.gift.ui.BindingAdapters;
import app.click.ClickListener;

public class GiftItemBindingImpl extends GiftItemBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the placeholder is found by id, into slot 8; slots 0 to 7 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout2;
    @NonNull
    public final android.widget.ImageView selectedIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public GiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount because the gift item is the one observed object, registered
        // in slot 0 by setGiftItem.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Placeholder) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // selectedIcon and rootLayout2 exist only in this class, cast from slots 2 and 0.
        this.selectedIcon = (android.widget.ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        this.giftImage.setTag(null);
        this.signImage.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; since 0x8 belongs to both masks 0xd and 0x9, a full refresh
                // rebinds every view and reattaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Id 9 sets the gift item and id 8 the event handler; any other id returns false.
        if (9 == variableId) {
            setGiftItem((GiftItem) variable);
        }
        else if (8 == variableId) {
            setEventHandler((GiftEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftItem(@Nullable GiftItem GiftItem) {
        // Moves the observer registration in slot 0 to the new item, so changes inside it arrive
        // through onFieldChange.
        updateRegistration(0, GiftItem);
        this.mGiftItem = GiftItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable GiftEventHandler EventHandler) {
        // The handler is not observed, and its bit 0x2 is in no bind mask, because the handler is
        // read only when a click happens.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftItem((GiftItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller a rebind is needed; fieldIds other than 0 and 3 are ignored.
     */
    public final boolean onChangeGiftItem(GiftItem GiftItem, int fieldId) {
        // field 0: the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // field 3: the checked state changed
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tg.live.room.gift.bean.GiftItem giftItem = mGiftItem;
        java.lang.String giftItemPrice = null;
        int giftItemCheckedViewVISIBLEViewINVISIBLE = 0;
        int giftItemGiftSignShow = 0;
        java.lang.String giftItemGiftSignPicurl = null;
        java.lang.String giftItemGetWholeGifUrl = null;
        boolean giftItemChecked = false;
        java.lang.String giftItemGetWholePngUrl = null;
        java.lang.String giftItemGiftName = null;
        int giftItemCheckedViewVISIBLEViewGONE = 0;
        java.lang.String xGiftItemGiftCountEnum = null;

        // Mask 0xd covers item, checked state and refresh, everything that can change the checked
        // look; the event handler bit 0x2 is not included.
        if ((dirtyFlags & 0xdL) != 0) {


            // Price, sign picture URL and name depend only on the item itself, so mask 0x9 skips
            // these reads when only the checked state changed.
            if ((dirtyFlags & 0x9L) != 0) {

                if (giftItem != null) {
                    // read giftItem.price()
                    giftItemPrice = giftItem.price();
                    // read giftItem.giftSignPicurl
                    giftItemGiftSignPicurl = giftItem.getGift_sign_picurl();
                    // read giftItem.giftName
                    giftItemGiftName = giftItem.getGift_name();
                }
            }

                // checked is read on every pass through this block, not only when 0x4 is set,
                // because all checked-dependent views are written together below.
                if (giftItem != null) {
                    // read giftItem.checked
                    giftItemChecked = giftItem.isChecked();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                // These bits live only in the local copy and act as switches for the reads below:
                // 0x20 and 0x80 fetch the GIF URL and count text when checked, 0x10 and 0x1000
                // fetch the PNG URL and sign visibility when unchecked.
                if (giftItemChecked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read giftItem.checked ? View.VISIBLE : View.GONE
                giftItemCheckedViewVISIBLEViewGONE = ((giftItemChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read giftItem.checked ? View.VISIBLE : View.INVISIBLE
                giftItemCheckedViewVISIBLEViewINVISIBLE = ((giftItemChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            if (giftItem != null) {
                // read giftItem.gift_sign_show()
                giftItemGiftSignShow = giftItem.gift_sign_show();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            if (giftItem != null) {
                // read giftItem.getWholeGifUrl()
                giftItemGetWholeGifUrl = giftItem.getWholeGifUrl();
            }
        }
        // Example: a checked item with giftCountEnum 10 yields "x10"; a null item gives "x0".
        if ((dirtyFlags & 0x80L) != 0) {

            // read ("x") + (giftItem.giftCountEnum)
            xGiftItemGiftCountEnum = ("x") + (giftItem != null ? giftItem.getGiftCountEnum() : 0);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            if (giftItem != null) {
                // read giftItem.getWholePngUrl()
                giftItemGetWholePngUrl = giftItem.getWholePngUrl();
            }
        }
        java.lang.String giftItemCheckedXGiftItemGiftCountEnum = null;
        int giftItemCheckedViewINVISIBLEGiftItemGiftSignShow = 0;
        java.lang.String giftItemCheckedGiftItemGetWholeGifUrl = null;

        // Each branch picks the value fetched for the current state. Unchecked gives count text
        // "0", sign visibility from gift_sign_show() and the PNG URL; checked gives the "x" text,
        // an INVISIBLE sign and the GIF URL.
        if ((dirtyFlags & 0xdL) != 0) {

            if (giftItemChecked) {
                    giftItemCheckedXGiftItemGiftCountEnum = xGiftItemGiftCountEnum;
            }
            else {
                    giftItemCheckedXGiftItemGiftCountEnum = "0";
            }
            if (giftItemChecked) {
                    giftItemCheckedViewINVISIBLEGiftItemGiftSignShow = android.view.View.INVISIBLE;
            }
            else {
                    // gift_sign_show() goes straight into setVisibility, so it must return
                    // View.VISIBLE, View.INVISIBLE or View.GONE.
                    giftItemCheckedViewINVISIBLEGiftItemGiftSignShow = giftItemGiftSignShow;
            }
            if (giftItemChecked) {
                    giftItemCheckedGiftItemGetWholeGifUrl = giftItemGetWholeGifUrl;
            }
            else {
                    giftItemCheckedGiftItemGetWholeGifUrl = giftItemGetWholePngUrl;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.selectedIcon.setVisibility(giftItemCheckedViewVISIBLEViewGONE);
            BindingAdapters.bindRemoteUrl(this.giftImage, giftItemCheckedGiftItemGetWholeGifUrl);
            this.signImage.setVisibility(giftItemCheckedViewINVISIBLEGiftItemGiftSignShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, giftItemCheckedXGiftItemGiftCountEnum);
            this.countText.setVisibility(giftItemCheckedViewVISIBLEViewINVISIBLE);
        }
        // The listener is attached only on refresh, not on item changes, since mCallback1 is never
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Skipped when only checked changed, so toggling selection leaves the sign picture, name
        // and price untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.bindRemoteUrl(this.signImage, giftItemGiftSignPicurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftItemGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, giftItemPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields at click time rather than bind time, so a handler or item set after
        // the last bind is used. A null handler drops the click; the item may be null and is
        // passed as is. sourceId is not read, as this binding creates a single listener.
        com.tg.live.room.gift.GiftEventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        com.tg.live.room.gift.bean.GiftItem giftItem = mGiftItem;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {



            eventHandler.onClickItem(callbackArg_0, giftItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftItem
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): giftItem.checked
        flag 3 (0x8L): null
        flags 4, 6, 8, 10, 12 (0x10L - 0x1000L): giftItem.checked == false
        flags 5, 7, 9, 11, 13 (0x20L - 0x2000L): giftItem.checked == true
    flag mapping end*/
}
