/*
 * Notice with code 6008 about a user going on or off the mic: it gives the user id, mic index,
 * push url, commonId and an opType. The fields are set directly and read through the getters.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 上麦或下麦通知
 */

public class AudioUserOnMicNotify extends CRSBase {
    public static final int CRS_MSG = 6008;

    public long uid;
    public int micIndex;//麦克风序号
    public String pushUrl;//推流地址
    public String commonId;
    public int opType; //操作类型

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public String getCommonId() {
        return commonId;
    }

    public int getMicIndex() {
        return micIndex;
    }

    public int getOpType() {
        return opType;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public long getUid() {
        return uid;
    }
}
