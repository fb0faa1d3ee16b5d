/*
 * Binds each GiftSignDes to a view_gift_sign_des row: the item's drawable becomes the background
 * of iv_scdes, and its two-colour text goes to tv_scdes.
 */
package com.tg.live.room.gift.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tg.live.R;
import com.tg.live.room.gift.bean.GiftSignDes;

import java.util.List;

public class GiftSignDesAdapter extends BaseQuickAdapter<GiftSignDes,BaseViewHolder> {
    public GiftSignDesAdapter(Context context, @Nullable List<GiftSignDes> data) {
        super(R.layout.view_gift_sign_des,data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftSignDes item) {
        helper.setBackgroundResource(R.id.iv_scdes,item.getDrawableRes());
        // An empty description makes getSpannableStringBuilder return null, so the text view
        // receives null.
        helper.setText(R.id.tv_scdes,item.getSpannableStringBuilder());
    }
}
