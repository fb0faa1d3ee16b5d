/*
 * Reply with code 6004 holding the uid and res of a queue request, both read through getters.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class AudioUserSortConMicRS extends CRSBase {
    public static final int CRS_MSG = 6004;
    public long uid;
    public int res;//错误码，0表示成功

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public int getRes() {
        return res;
    }

    public long getUid() {
        return uid;
    }
}
