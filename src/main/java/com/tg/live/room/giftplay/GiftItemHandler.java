/*
 * Builds gift asset file names by appending fixed suffixes to a gift's image base and id;
 * getGiftPng joins base, id and the PNG suffix, so base "g/" with id 7 gives "g/7_a_t.png".
 */
package com.tg.live.room.giftplay;

import com.tg.live.base.protecal.pack.common.CrsGiftNotify;
import com.tg.live.room.gift.bean.GiftItem;

/**
 * Builds gift resource names.
 */
public class GiftItemHandler {
    public static final String BIG_GIFT_DATA = "Info.json";
    public static final String BIG_NMAE = "_a_p.zip";
    public static final String GIFT_NMAE = "_a_p.gif";
    public static final String PNG_NAME = "_a_t.png";

    public static String getGiftPng(GiftItem giftItem) {
        return giftItem.getGift_image() + giftItem.getGift_id() + PNG_NAME;
    }

    public static String onGetGiftUrl(CrsGiftNotify giftNotify) {
        return "";
    }

}
