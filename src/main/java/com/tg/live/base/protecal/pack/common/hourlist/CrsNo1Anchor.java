/*
 * Holds the first-place anchor's nickname, hour rank, photo number and uid as a CRS message with
 * code 5641.
 */
package com.tg.live.base.protecal.pack.common.hourlist;

import com.tg.live.crsprotecal.beans.CRSBase;

import app.util.AvatarUrls;

/**
 * 第一主播信息
 */
public class CrsNo1Anchor extends CRSBase {

    public static final int CRS_MSG = 5641;

    public String nick_nm;
    public int hourRank;
    public int photo_num;
    public long u_id;

    /**
     * Builds the avatar address from u_id and photo_num through AvatarUrls.getAvatarUrl200, so
     * both fields must be filled before this is called.
     */
    public String getHeadUrl() {
        return AvatarUrls.getAvatarUrl200(u_id, photo_num);
    }

    public int getHourRank() {
        return hourRank;
    }

    public String getNick_nm() {
        return nick_nm;
    }

    public int getPhoto_num() {
        return photo_num;
    }

    public long getU_id() {
        return u_id;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
