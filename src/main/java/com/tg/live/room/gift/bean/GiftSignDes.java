/*
 * Row data for a gift sign description: a drawable, a text, and two colour strings that
 * getSpannableStringBuilder applies before and after the first colon.
 */
package com.tg.live.room.gift.bean;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class GiftSignDes {
    private String des;
    private String desStartColor;
    private String desEndColor;
    private int drawableRes;

    public GiftSignDes(int drawableRes,String des, String desStartColor, String desEndColor) {
        this.drawableRes = drawableRes;
        this.des = des;
        this.desStartColor = desStartColor;
        this.desEndColor = desEndColor;
    }

    public String getDes() {
        return des;
    }

    public String getDesStartColor() {
        return desStartColor;
    }

    public String getDesEndColor() {
        return desEndColor;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public SpannableStringBuilder getSpannableStringBuilder(){
        if (!TextUtils.isEmpty(getDes())){
            SpannableStringBuilder ss = new SpannableStringBuilder(getDes());
            // Both colours are parsed before the colon check. Each must therefore be a string
            // Color.parseColor accepts, even when no split happens, or it throws
            // IllegalArgumentException.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(getDesStartColor()));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor(getDesEndColor()));
            // split at the full-width colon first, then at the ASCII one
            int mSubIndex = getDes().contains("：") ? getDes().indexOf("：") : getDes().contains(":") ? getDes().indexOf(":") : 0;
            // No colon, or a colon at index 0, returns the text with no colour spans.
            if (mSubIndex == 0)return ss;
            // Example: "VIP：gift" has its colon at 3, so [0,3) gets the start colour and [3,8),
            // colon included, gets the end colour.
            ss.setSpan(foregroundColorSpan, 0, mSubIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(foregroundColorSpan2, mSubIndex, getDes().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }else {
            return null;
        }
    }
}
