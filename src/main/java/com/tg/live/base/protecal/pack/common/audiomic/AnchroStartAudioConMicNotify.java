/*
 * Notice with code 6002 that an anchor started audio co-mic; it carries the same anchor, micType,
 * res, pushUrl and commonId fields as the 6001 reply, but no onMicMode. The fields are public and
 * have getters only.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 主播开启音频连麦通知
 */

public class AnchroStartAudioConMicNotify extends CRSBase {
    public static final int CRS_MSG = 6002;

    public long anchor;
    public int micType;
    public int res;//错误码，0表示连麦成功
    public String pushUrl;//推流地址
    public String commonId;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchor() {
        return anchor;
    }

    public String getCommonId() {
        return commonId;
    }

    public int getMicType() {
        return micType;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public int getRes() {
        return res;
    }
}
