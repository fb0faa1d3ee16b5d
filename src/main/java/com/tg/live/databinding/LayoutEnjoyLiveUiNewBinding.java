/*
 * Declares the live room layout's binding: final handles to its views, two bindable variables, and
 * static inflate methods that return an instance. LayoutEnjoyLiveUiNewBindingImpl resolves the
 * views from the inflated tree and passes them to the constructor. The constructor stores each
 * view, then points a second set of fields at views it has already stored. Callers inflate, then
 * call setChatAdapter and setActivity. The subclass records those values and decides when they
 * reach the views. The view fields are final, so each one is assigned exactly once, in the
 * constructor.
 */
package com.tg.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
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

/**
 * Abstract because the setters and the binding pass live in the subclass; callers hold this type
 * and never need the concrete one.
 */
public abstract class LayoutEnjoyLiveUiNewBinding extends ViewDataBinding {

    /**
     * Holder for the chat message list, which the subclass binds into recyclerViewUserDefault.
     * Change it only through setChatAdapter: writing this public field directly sets no dirty bit,
     * so the list is not rebound.
     */
    @Bindable
    public BaseBindingAdapter.ItemListHolder<ChatMessageBean> mChatAdapter;
    /**
     * Read only when controlBack is clicked, to call its onBackPressed; while it is null that
     * click does nothing. Setting it through setActivity also notifies property observers, which a
     * direct write skips.
     */
    @Bindable
    public EnjoyLiveActivityNew mActivity;
    @NonNull
    public final ConstraintLayout bottom;
    @NonNull
    public final ConstraintLayout bottomCls;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final RelativeLayout bottomLay1;
    @NonNull
    public final FrameLayout bottomLay2;
    @NonNull
    public final ConstraintLayout clsParent;
    @NonNull
    public final FrameLayout containerMini;
    /**
     * The subclass attaches the one click listener here, and that listener forwards to the
     * activity's onBackPressed.
     */
    @NonNull
    public final ImageView controlBack;
    @NonNull
    public final ImageView controlCamera;
    @NonNull
    public final ImageView controlNormalClose;
    @NonNull
    public final ImageView controlNormalMute;
    @NonNull
    public final ImageView controlNormalSpeaker;
    @NonNull
    public final ImageView controlP2pKetchup;
    @NonNull
    public final ImageView controlP2pMute;
    @NonNull
    public final ImageView controlUnlock;
    @NonNull
    public final RelativeLayout defaultLivingView;
    @NonNull
    public final LinearLayout doubleLinear;
    @NonNull
    public final LinearLayout doubleLinear2;
    @NonNull
    public final SimpleDraweeView headIcon;
    @NonNull
    public final RelativeLayout info;
    @NonNull
    public final LinearLayout localShare;
    @NonNull
    public final RelativeLayout pLine;
    @NonNull
    public final RelativeLayout pop;
    @NonNull
    public final Banner recyclerViewBanner;
    @NonNull
    public final RecyclerView recyclerViewFavor;
    /**
     * Chat list view; the subclass rebinds mChatAdapter into it whenever the holder changes or all
     * bindings are invalidated.
     */
    @NonNull
    public final PublicChatRecycleView recyclerViewUserDefault;
    /**
     * Wraps a ViewStub: the views behind it exist only after the stub inflates, so getBinding() is
     * null until then. userEntryStub is this same proxy object.
     */
    @NonNull
    public final ViewStubProxy viewControlBottom;
    /**
     * Second stub proxy, also reachable as extraEntryStub; inflating through either name inflates
     * one stub.
     */
    @NonNull
    public final ViewStubProxy viewControlTop;
    @NonNull
    public final TextView textNumber;
    @NonNull
    public final TextView textUserId;
    @NonNull
    public final EmojiTextView textUserName;
    @NonNull
    public final TextView textView90;
    @NonNull
    public final TextView textView97;
    @NonNull
    public final TextView textView99;
    @NonNull
    public final MarqueeTextView textViewAddFavor;
    @NonNull
    public final TextView textViewAll;
    @NonNull
    public final TypefaceRobotoRegularTextView textViewAllCount;
    @NonNull
    public final TypefaceRobotoRegularTextView textViewCount;
    @NonNull
    public final TextViewEx textViewEx;
    @NonNull
    public final TextView textViewPl;
    @NonNull
    public final TextView txtUserNumber;
    // Views the room screen reads under these names; the second group are the same views as
    // fields above (same slot of the bindings array).
    @NonNull
    public final ImageView ivAnchorAvatar;
    /**
     * Like ivAnchorAvatar, this field and each one down to centerImage has its own constructor
     * argument instead of reusing an earlier view; the subclass fills them from slots 42 to 51.
     */
    @NonNull
    public final FrameLayout bottomRightImage;
    @NonNull
    public final FrameLayout topRightImage;
    @NonNull
    public final ConstraintLayout topConstraintLayout;
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final RelativeLayout userRelativeLayout;
    @NonNull
    public final LinearLayout leftLinearLayout;
    @NonNull
    public final LinearLayout rightLinearLayout;
    @NonNull
    public final RelativeLayout giftRelativeLayout;
    @NonNull
    public final FrameLayout extraImage;
    @NonNull
    public final ImageView centerImage;
    /**
     * From here to contentConstraintLayout no field has a parameter of its own; the constructor
     * points each one at a view it stored earlier, so the two names can never refer to different
     * views.
     */
    @NonNull
    public final EmojiTextView tvAnchorName;
    @NonNull
    public final TextView tvPopularity;
    @NonNull
    public final TextView firstLabelTextView;
    @NonNull
    public final TextView secondLabelTextView;
    @NonNull
    public final TextView thirdLabelTextView;
    @NonNull
    public final MarqueeTextView marqueeTextView;
    @NonNull
    public final LinearLayout rlGift;
    @NonNull
    public final TypefaceRobotoRegularTextView firstRobotoTextView;
    @NonNull
    public final Banner bannerView;
    @NonNull
    public final ImageView bottomLeftImage;
    @NonNull
    public final RelativeLayout middleRelativeLayout;
    @NonNull
    public final ViewStubProxy userEntryStub;
    @NonNull
    public final ViewStubProxy extraEntryStub;
    @NonNull
    public final FrameLayout entryContainer;
    @NonNull
    public final RelativeLayout panelRelativeLayout;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final ConstraintLayout contentConstraintLayout;

    /**
     * Takes each view already cast to its type and stores it; _bindingComponent, _root and
     * _localFieldCount go to ViewDataBinding unchanged. Parameters are matched to views only by
     * position. To add a view field, add a parameter here and pass the matching slot, in the same
     * position, from the subclass's super call.
     */
    public LayoutEnjoyLiveUiNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottom, ConstraintLayout bottomCls, FrameLayout bottomLayout, RelativeLayout bottomLay1, FrameLayout bottomLay2, ConstraintLayout clsParent, FrameLayout containerMini, ImageView controlBack, ImageView controlCamera, ImageView controlNormalClose, ImageView controlNormalMute, ImageView controlNormalSpeaker, ImageView controlP2pKetchup, ImageView controlP2pMute, ImageView controlUnlock, RelativeLayout defaultLivingView, LinearLayout doubleLinear, LinearLayout doubleLinear2, SimpleDraweeView headIcon, RelativeLayout info, LinearLayout localShare, RelativeLayout pLine, RelativeLayout pop, Banner recyclerViewBanner, RecyclerView recyclerViewFavor, PublicChatRecycleView recyclerViewUserDefault, ViewStubProxy viewControlBottom, ViewStubProxy viewControlTop, TextView textNumber, TextView textUserId, EmojiTextView textUserName, TextView textView90, TextView textView97, TextView textView99, MarqueeTextView textViewAddFavor, TextView textViewAll, TypefaceRobotoRegularTextView textViewAllCount, TypefaceRobotoRegularTextView textViewCount, TextViewEx textViewEx, TextView textViewPl, TextView txtUserNumber, ImageView ivAnchorAvatar, FrameLayout bottomRightImage, FrameLayout topRightImage, ConstraintLayout topConstraintLayout, TextView countTextView, RelativeLayout userRelativeLayout, LinearLayout leftLinearLayout, LinearLayout rightLinearLayout, RelativeLayout giftRelativeLayout, FrameLayout extraImage, ImageView centerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.bottomCls = bottomCls;
        this.bottomLayout = bottomLayout;
        this.bottomLay1 = bottomLay1;
        this.bottomLay2 = bottomLay2;
        this.clsParent = clsParent;
        this.containerMini = containerMini;
        this.controlBack = controlBack;
        this.controlCamera = controlCamera;
        this.controlNormalClose = controlNormalClose;
        this.controlNormalMute = controlNormalMute;
        this.controlNormalSpeaker = controlNormalSpeaker;
        this.controlP2pKetchup = controlP2pKetchup;
        this.controlP2pMute = controlP2pMute;
        this.controlUnlock = controlUnlock;
        this.defaultLivingView = defaultLivingView;
        this.doubleLinear = doubleLinear;
        this.doubleLinear2 = doubleLinear2;
        this.headIcon = headIcon;
        this.info = info;
        this.localShare = localShare;
        this.pLine = pLine;
        this.pop = pop;
        this.recyclerViewBanner = recyclerViewBanner;
        this.recyclerViewFavor = recyclerViewFavor;
        this.recyclerViewUserDefault = recyclerViewUserDefault;
        this.viewControlBottom = viewControlBottom;
        this.viewControlTop = viewControlTop;
        this.textNumber = textNumber;
        this.textUserId = textUserId;
        this.textUserName = textUserName;
        this.textView90 = textView90;
        this.textView97 = textView97;
        this.textView99 = textView99;
        this.textViewAddFavor = textViewAddFavor;
        this.textViewAll = textViewAll;
        this.textViewAllCount = textViewAllCount;
        this.textViewCount = textViewCount;
        this.textViewEx = textViewEx;
        this.textViewPl = textViewPl;
        this.txtUserNumber = txtUserNumber;
        this.ivAnchorAvatar = ivAnchorAvatar;
        this.bottomRightImage = bottomRightImage;
        this.topRightImage = topRightImage;
        this.topConstraintLayout = topConstraintLayout;
        this.countTextView = countTextView;
        this.userRelativeLayout = userRelativeLayout;
        this.leftLinearLayout = leftLinearLayout;
        this.rightLinearLayout = rightLinearLayout;
        this.giftRelativeLayout = giftRelativeLayout;
        this.extraImage = extraImage;
        this.centerImage = centerImage;
        // Each alias reads the constructor parameter rather than the field, so it gets the same
        // object whatever the order of these lines. For example, tvPopularity receives textViewPl,
        // and bottomLeftImage receives controlNormalClose. A new alias needs only a line here and
        // a field above.
        this.tvAnchorName = textUserName;
        this.tvPopularity = textViewPl;
        this.firstLabelTextView = textView90;
        this.secondLabelTextView = textView97;
        this.thirdLabelTextView = textView99;
        this.marqueeTextView = textViewAddFavor;
        this.rlGift = localShare;
        this.firstRobotoTextView = textViewAllCount;
        this.bannerView = recyclerViewBanner;
        this.bottomLeftImage = controlNormalClose;
        this.middleRelativeLayout = bottomLay1;
        this.userEntryStub = viewControlBottom;
        this.extraEntryStub = viewControlTop;
        this.entryContainer = bottomLay2;
        this.panelRelativeLayout = pLine;
        this.avatarView = headIcon;
        this.contentConstraintLayout = bottomCls;
    }

    /**
     * Uses whatever DataBindingComponent was registered as the default with DataBindingUtil, or
     * null if none was.
     */
    @NonNull
    public static LayoutEnjoyLiveUiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add
     * getRoot() to a parent itself; the result is cast to this abstract type.
     */
    @NonNull
    @Deprecated
    public static LayoutEnjoyLiveUiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutEnjoyLiveUiNewBinding) ViewDataBinding.inflateInternal(inflater, 2131427458, root, attachToRoot, component);
    }

    /**
     * Returns the last holder stored, or null until one has been set.
     */
    @Nullable
    public BaseBindingAdapter.ItemListHolder<ChatMessageBean> getChatAdapter() {
        return mChatAdapter;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; the views change on
     * the next binding pass, not during this call.
     */
    public abstract void setChatAdapter(@Nullable BaseBindingAdapter.ItemListHolder<ChatMessageBean> chatAdapter);
    /**
     * Stores the activity used by the back click; the subclass marks it dirty, but no view binding
     * depends on that bit.
     */
    public abstract void setActivity(@Nullable EnjoyLiveActivityNew activity);
}
