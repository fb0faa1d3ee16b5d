/*
 * Notice with code 6016 carrying a user id and an exp value, each read through its getter.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 道具经验值变化通知
 */

public class AudioUserPropexpNotify extends CRSBase {
    public static final int CRS_MSG = 6016;
    public long uid;
    public long exp;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getExp() {
        return exp;
    }

    public long getUid() {
        return uid;
    }
}
