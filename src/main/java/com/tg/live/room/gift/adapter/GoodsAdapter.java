/*
 * Shows store goods in a list. Each row gets a normal or selected background, the gift name and a
 * VIP badge. A selected row shows the animated image with a pop-in animation, and other rows show
 * the static image. Selection is read from GoodsDetail.isSelect at bind time, so changing it means
 * updating the items and rebinding them.
 */
package com.tg.live.room.gift.adapter;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tg.live.R;
import com.tg.live.room.gift.bean.GoodsDetail;

import app.gift.ui.BindingAdapters;

public class GoodsAdapter extends BaseQuickAdapter<GoodsDetail, BaseViewHolder> {

    public Context context;
    public AnimationSet animationSet;

    public GoodsAdapter(Context context, int layout) {
        super(layout);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetail goodsDetail) {

        // Built on the first bind, then shared by every row.
        if (animationSet == null) {
            animationSet =  new AnimationSet(false);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.store_item_select);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            animationSet.addAnimation(animation);
            animationSet.addAnimation(alphaAnimation);
        }

        int id;

        id = R.drawable.shape_gift_item_bg;
        if (goodsDetail.isSelect()) {
            id = R.drawable.shape_gift_item_bg_selected;
        }
        ConstraintLayout mClRoot =helper.getView(R.id.cl_root);
        mClRoot.setBackgroundResource(id);

        ImageView mIvGiftPic =helper.getView(R.id.iv_gift_pic);
        loadGoodsImage(goodsDetail, mIvGiftPic, mClRoot);

        helper.setText(R.id.tv_gift_name,goodsDetail.getName());

        // The badge shows only when the goods type is 2.
        helper.setVisible(R.id.iv_isvipcard,goodsDetail.isVip());
    }



    /**
     * Relies on convert having built animationSet first, since a selected item starts it directly.
     */
    public final void loadGoodsImage(GoodsDetail goodsDetail, ImageView mIvGiftPic, ConstraintLayout mClRoot) {
        if (goodsDetail.isSelect()) {
            BindingAdapters.bindRemoteUrl(mIvGiftPic, goodsDetail.getGifUrl());
            mClRoot.setAnimation(animationSet);
            animationSet.start();
        } else {
            BindingAdapters.bindRemoteUrl(mIvGiftPic, goodsDetail.getImgUrl());
        }
    }
}
