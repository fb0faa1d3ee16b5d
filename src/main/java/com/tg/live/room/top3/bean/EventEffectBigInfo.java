/*
 * Bundles a BigGift with an effect id and a file path, passing all three together to whoever plays
 * the effect.
 */
package com.tg.live.room.top3.bean;

import com.tg.live.room.gift.bean.BigGift;

public class EventEffectBigInfo {
    public BigGift mBigGift;
    public int effectId;
    /**
     * Has a getter but no setter, yet the field is public and can still be reassigned directly.
     */
    public String mPath;

    public EventEffectBigInfo( BigGift mBigGift,int effectId, String mPath) {
        this.mBigGift = mBigGift;
        this.effectId = effectId;
        this.mPath = mPath;
    }

    public BigGift getBigGift() {
        return mBigGift;
    }

    public int getEffectId() {
        return effectId;
    }

    public void setBigGift(BigGift mBigGift) {
        this.mBigGift = mBigGift;
    }

    public void setEffectId(int effectId) {
        this.effectId = effectId;
    }

    public String getPath() {
        return mPath;
    }
}
