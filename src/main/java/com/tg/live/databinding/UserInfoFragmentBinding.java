/*
 * Declares the typed view holder for the user-info fragment layout: public final references to its
 * 25 views, plus two bindable variables, a view model and a fragment. UserInfoFragmentBindingImpl
 * fills the references from the mapped layout and implements the two setters. Callers get an
 * instance through inflate, then set the view model for the displayed values and the fragment for
 * click handling.
 */
package com.tg.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tg.library.widget.TypefaceDINTextView;
import com.tg.library.widget.TypefaceRobotoRegularTextView;
import com.tg.live.room.userinfo.UserInfoFragment;
import com.tg.live.room.userinfo.UserInfoViewModel;

public abstract class UserInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockButton;

  @NonNull
  public final ImageView avatarBorder;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TypefaceDINTextView fansCountText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView messageButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout editNameLayout;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final RelativeLayout attentionLayout;

  @NonNull
  public final TypefaceDINTextView ageText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView giftButton;

  @NonNull
  public final TypefaceDINTextView heightText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TypefaceDINTextView followingCountText;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final TypefaceRobotoRegularTextView regionText;

  /**
   * Current view model; the subclass setter stores it here and reads it during binding to fill the
   * id, avatar, level, signature and badge views. May be null.
   */
  @Bindable
  public UserInfoViewModel mViewModel;

  /**
   * Fragment that receives button clicks; it is read when a click arrives, so a null value makes
   * clicks do nothing.
   */
  @Bindable
  public UserInfoFragment mFragment;

  /**
   * Views arrive in a fixed positional order that differs from the field order. The subclass
   * passes them by binding-array slot, so reordering these parameters needs the same change at the
   * call site, or views land in the wrong fields.
   */
  public UserInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idText, TypefaceDINTextView fansCountText, TypefaceDINTextView ageText,
      ImageView avatarBorder, RelativeLayout editNameLayout, RelativeLayout headerLayout,
      ImageView avatarView, ImageView levelIcon, RelativeLayout infoLayout,
      LinearLayout tabLayout, RelativeLayout contentLayout, TextView genderText,
      TextView followButton, TextView messageButton, TypefaceDINTextView followingCountText,
      TextView reportButton, TypefaceDINTextView heightText, TextView giftButton,
      TextView signatureText, TypefaceRobotoRegularTextView regionText, TextView blockButton,
      TextView nameText, RelativeLayout attentionLayout, View divider, ImageView badgeIcon) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButton = blockButton;
    this.avatarBorder = avatarBorder;
    this.followButton = followButton;
    this.fansCountText = fansCountText;
    this.badgeIcon = badgeIcon;
    this.messageButton = messageButton;
    this.nameText = nameText;
    this.editNameLayout = editNameLayout;
    this.signatureText = signatureText;
    this.attentionLayout = attentionLayout;
    this.ageText = ageText;
    this.idText = idText;
    this.giftButton = giftButton;
    this.heightText = heightText;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.genderText = genderText;
    this.headerLayout = headerLayout;
    this.levelIcon = levelIcon;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.infoLayout = infoLayout;
    this.followingCountText = followingCountText;
    this.reportButton = reportButton;
    this.regionText = regionText;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  public abstract void setFragment(@Nullable UserInfoFragment fragment);

  /**
   * Uses the default binding component held by DataBindingUtil; prefer this overload to the
   * deprecated one.
   */
  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout given by the constant resource id and returns its
    // binding, attaching it to parent only when attachToParent is true.
    return ViewDataBinding.<UserInfoFragmentBinding>inflateInternal(inflater, 2131427599, parent, attachToParent, component);
  }
}
