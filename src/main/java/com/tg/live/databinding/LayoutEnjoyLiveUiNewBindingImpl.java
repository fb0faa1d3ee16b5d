/*
 * Concrete binding for the live room layout. It resolves the inflated views into slots, passes
 * them to the abstract base, and applies the two variables lazily through dirty bits. Setters
 * record a value, set a bit and request a rebind. executeBindings snapshots and clears the bits
 * under the instance lock, attaches the back-button listener on a full invalidation, rebinds the
 * chat list when its holder changes, and then runs the bindings of any inflated stubs. The
 * activity never feeds a view binding; the click callback reads it at click time and calls
 * onBackPressed.
 */
package com.tg.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tg.library.widget.PublicChatRecycleView;
import com.tg.library.widget.TextViewEx;
import com.tg.library.widget.TypefaceRobotoRegularTextView;
import com.tg.live.base.BaseBindingAdapter;
import com.tg.live.room.EnjoyLiveActivityNew;
import com.tg.live.room.msg.ChatMessageBean;
import com.tg.live.widget.MarqueeTextView;
import com.youth.banner.Banner;

import app.click.ClickListener;

/**
 * Implements ClickCallback so that one method handles clicks from the listener this binding
 * creates.
 */
public class LayoutEnjoyLiveUiNewBindingImpl extends LayoutEnjoyLiveUiNewBinding  implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every slot from 3 to 51 appears once; together with tagged slots 0 to 2 this fills the
        // 52 entries requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot. For example, the view with this id lands in slot 3
        // and reaches the base constructor as bottomCls.
        sViewsWithIds.put(2131230906, 3);
        sViewsWithIds.put(2131231655, 4);
        sViewsWithIds.put(2131231208, 5);
        sViewsWithIds.put(2131231735, 6);
        sViewsWithIds.put(2131231173, 7);
        sViewsWithIds.put(2131231231, 8);
        sViewsWithIds.put(2131231463, 9);
        sViewsWithIds.put(2131231031, 10);
        sViewsWithIds.put(2131231269, 11);
        sViewsWithIds.put(com.appsflyer.R.id.title, 12);
        sViewsWithIds.put(2131231712, 13);
        sViewsWithIds.put(2131231662, 14);
        sViewsWithIds.put(2131231663, 15);
        sViewsWithIds.put(2131231664, 16);
        sViewsWithIds.put(2131231039, 17);
        sViewsWithIds.put(2131231270, 18);
        sViewsWithIds.put(2131231629, 19);
        sViewsWithIds.put(2131231713, 20);
        sViewsWithIds.put(2131231267, 21);
        sViewsWithIds.put(2131231678, 22);
        sViewsWithIds.put(2131231838, 23);
        sViewsWithIds.put(2131231478, 24);
        sViewsWithIds.put(2131231152, 25);
        sViewsWithIds.put(2131231455, 26);
        sViewsWithIds.put(2131231457, 27);
        sViewsWithIds.put(2131231471, 28);
        sViewsWithIds.put(2131230895, 29);
        sViewsWithIds.put(2131231443, 30);
        sViewsWithIds.put(2131231728, 31);
        sViewsWithIds.put(2131231032, 32);
        sViewsWithIds.put(2131231573, 33);
        sViewsWithIds.put(2131231574, 34);
        sViewsWithIds.put(2131231037, 35);
        sViewsWithIds.put(2131231175, 36);
        sViewsWithIds.put(2131231240, 37);
        sViewsWithIds.put(2131231681, 38);
        sViewsWithIds.put(2131231452, 39);
        sViewsWithIds.put(2131231176, 40);
        // These eleven ids fill slots 41 to 51, which feed ivAnchorAvatar through centerImage in
        // that order.
        sViewsWithIds.put(com.tg.live.R.id.iv_anchor_avatar, 41);
        sViewsWithIds.put(com.tg.live.R.id.bottom_rightImage, 42);
        sViewsWithIds.put(com.tg.live.R.id.top_rightImage, 43);
        sViewsWithIds.put(com.tg.live.R.id.top_constraintLayout, 44);
        sViewsWithIds.put(com.tg.live.R.id.count_textView, 45);
        sViewsWithIds.put(com.tg.live.R.id.user_relativeLayout, 46);
        sViewsWithIds.put(com.tg.live.R.id.left_linearLayout, 47);
        sViewsWithIds.put(com.tg.live.R.id.right_linearLayout, 48);
        sViewsWithIds.put(com.tg.live.R.id.giftRelativeLayout, 49);
        sViewsWithIds.put(com.tg.live.R.id.extraImage, 50);
        sViewsWithIds.put(com.tg.live.R.id.centerImage, 51);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Resolves the views into an array first; the three-argument constructor then only reads slots
     * from it.
     */
    public LayoutEnjoyLiveUiNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 52 passed to mapBindings is the array size; it must cover the highest slot, 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is one slot, in the order the base constructor declares its parameters. For
     * example, bottom is slot 29, bottomCls is slot 3, and clsParent, the root, is slot 0. Slots
     * 33 and 34 hold ViewStubs and are wrapped in ViewStubProxy. The 0 is the local field count,
     * because no observable fields are watched.
     */
    public LayoutEnjoyLiveUiNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[10]
            , (RelativeLayout) bindings[32]
            , (FrameLayout) bindings[35]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[25]
            , (ImageView) bindings[7]
            , (ImageView) bindings[36]
            , (ImageView) bindings[40]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[37]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[18]
            , (SimpleDraweeView) bindings[30]
            , (RelativeLayout) bindings[39]
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[9]
            , (Banner) bindings[28]
            , (RecyclerView) bindings[24]
            , (PublicChatRecycleView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[33])
            , new ViewStubProxy((ViewStub) bindings[34])
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (EmojiTextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (MarqueeTextView) bindings[22]
            , (TextView) bindings[38]
            , (TypefaceRobotoRegularTextView) bindings[13]
            , (TypefaceRobotoRegularTextView) bindings[20]
            , (TextViewEx) bindings[31]
            , (TextView) bindings[6]
            , (TextView) bindings[23]
            , (ImageView) bindings[41]
            , (FrameLayout) bindings[42]
            , (FrameLayout) bindings[43]
            , (ConstraintLayout) bindings[44]
            , (TextView) bindings[45]
            , (RelativeLayout) bindings[46]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[48]
            , (RelativeLayout) bindings[49]
            , (FrameLayout) bindings[50]
            , (ImageView) bindings[51]
            );
        // Clears the tags by which mapBindings found the three tagged views in slots 0 to 2.
        this.clsParent.setTag(null);
        this.controlBack.setTag(null);
        this.recyclerViewUserDefault.setTag(null);
        // Ties each stub proxy to this binding, so that a binding created when its stub inflates
        // is known here and is run by executeBindings.
        this.viewControlBottom.setContainingBinding(this);
        this.viewControlTop.setContainingBinding(this);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // again from the root.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first binding pass; without it, controlBack would never get its click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them, yet loses nothing. Example:
                // setChatAdapter before this leaves 0x1; after this line the bits are 0x4, and 0x4
                // & 0x5 is nonzero, so the chat list still rebinds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts only this binding's own bits; pending work inside inflated stubs is not
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false, meaning this layout has no such variable.
        if (2 == variableId) {
            setChatAdapter((BaseBindingAdapter.ItemListHolder<ChatMessageBean>) variable);
        }
        else if (5 == variableId) {
            setActivity((EnjoyLiveActivityNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatAdapter(@Nullable BaseBindingAdapter.ItemListHolder<ChatMessageBean> ChatAdapter) {
        // Stored before the bit is set, so the pass requested below always reads the new holder.
        this.mChatAdapter = ChatAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable EnjoyLiveActivityNew Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs after the copy sets
        // its bit again and requests another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindingAdapter.ItemListHolder<ChatMessageBean> chatAdapter = mChatAdapter;
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // full invalidations, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.controlBack.setOnClickListener(mCallback1);
        }
        // 0x5 covers a new chat holder or a full invalidation. Example: setChatAdapter alone
        // leaves 0x1, and 0x1 & 0x5 is nonzero, so the list rebinds. setActivity alone leaves 0x2,
        // and 0x2 & 0x5 is 0, so nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {
            BaseBindingAdapter.ItemListHolder.bindRecyclerData(this.recyclerViewUserDefault, chatAdapter, 1, 0);
        }
        // Stub bindings exist only after inflation; running them here keeps their views current in
        // the same pass as this layout.
        if (viewControlBottom.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewControlBottom.getBinding());
        }
        if (viewControlTop.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewControlTop.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClicked(int callbackId, View sourceView) {
        // activity
        EnjoyLiveActivityNew activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Reads mActivity at click time, so the latest setActivity value is used even before any
        // binding pass runs. callbackId is not consulted because this binding creates a single
        // callback.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatAdapter
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
