/*
 * Handles user actions in the gift panel of a GiftFragment: tab switches from the radio group,
 * selecting a gift, sending it after a balance check, and opening recharge. onClickItem stores the
 * chosen gift in saved, and onClickSend later reads it, so a send does nothing until an item has
 * been clicked. The balance is a string from the fragment's GiftViewModel LiveData, and a
 * "loading" value hands the check to a one-shot observer. A single AnimationSet is built in the
 * constructor and reused on every clicked item view.
 */
package com.tg.live.room.gift;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.tg.live.R;
import com.tg.live.base.LiveApp;
import com.tg.live.recharge.RechargeActivity;
import com.tg.live.room.gift.bean.GiftItem;
import com.tg.live.room.gift.fragment.GiftFragment;

import lib.common.base.dialog.TipDialogs;
import app.gift2.GiftSignDialog;

public class GiftEventHandler implements RadioGroup.OnCheckedChangeListener {

    private GiftFragment owner;
    /**
     * Built once and shared, so each click starts this same set on the new view rather than
     * creating a fresh animation.
     */
    private AnimationSet mAnimationSet = new AnimationSet(false);
    public GiftItem saved;

    public GiftEventHandler(GiftFragment owner) {
        Animation animation = AnimationUtils.loadAnimation(LiveApp.Companion.getInstance().getApplicationContext(), R.anim.anim_gift_item);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        mAnimationSet.addAnimation(animation);
        mAnimationSet.addAnimation(alphaAnimation);
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //监听
        if (group.getId() == R.id.radio_g) {
            // Only the radio_g group is acted on, and a checked id other than these three tabs
            // changes nothing.
            if (checkedId == R.id.silver_icon) {
                owner.showGiftContent();
            } else if (checkedId == R.id.gem_icon) {
                owner.showEmptyState();
            } else if (checkedId == R.id.money_icon) {
                owner.showStoreContent();
            }
        }
    }

    public void onClickItem(View v, GiftItem giftItem) {
        // Clicking the same gift id again keeps it checked; saved is still replaced with the
        // passed object.
        if (saved != null && saved.getGift_id() != giftItem.getGift_id()) {
            //先清除上次选中，
            saved.setChecked(false);
        }
        giftItem.setChecked(true);
        saved = giftItem;
        if (v != null) {
            v.setAnimation(mAnimationSet);
            mAnimationSet.start();
        }
    }

    public void showTip() {
        new GiftSignDialog(owner.requireContext()).show();
    }

    public void onRecharge() {
        RechargeActivity.launcher.launch(owner.requireActivity());
    }

    public void onClickSend() {
        if (saved == null) {
            return;
        }

        final GiftViewModel model = owner.getPresenter();
        String coins = model.getLiveData().getValue();
        // Any value other than the "loading" marker is checked at once.
        if (coins == null || coins.compareTo("loading") != 0) {
            checkAndSend(model, coins);
        } else {
            // wait for the pending balance before checking it
            model.getLiveData().observe(owner, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    checkAndSend(model, s);
                    // Removing itself after the first delivered value keeps later balance updates
                    // from triggering further sends.
                    model.getLiveData().removeObserver(this);
                }
            });
        }

    }

    private void checkAndSend(GiftViewModel model, String s) {
        long moneys;
        try {
            // An empty balance counts as 0, and text that fails to parse ends the send silently
            // with no dialog. Example: "500" against a gift total of 300 sends the gift, while ""
            // leads to the not-enough dialog for any total of zero or more.
            moneys = Long.parseLong(s.isEmpty() ? "0" : s);
        } catch (Exception ignored) {
            return;
        }

        if (moneys > saved.getTotalCoin()) {
            model.sendGift(saved);
        } else {
            showNotEnoughCoin();
        }
    }

    public void showNotEnoughCoin() {
        TipDialogs.Builder.newBuilder()
                .setMessage("not enough coins")
                .setCancelable(true)
                .setListener(new TipDialogs.ButtonListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // The confirm button opens recharge with the dialog's own context.
                        RechargeActivity.launcher.launch(dialog.getContext());
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                })
                .create(owner.requireActivity())
                .show();
    }
}
