/*
 * Result with code 6011 for turning a user's mic off or on; it holds the same operator, target,
 * state flag and mic index as AudioCloseUserMicRQ, plus res. There is no constructor, so the
 * fields are assigned directly.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 关麦操作的结果
 */

public class AudioCloseUserMicRS extends CRSBase {
    public static final int CRS_MSG = 6011;

    public long opUid;
    public long bOpedUid;
    public boolean bState;//false为开麦，true为关麦
    public int index;//麦克风序号
    public int res;//关麦结果，0为成功,其他错误

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public int getIndex() {
        return index;
    }

    public long getOpUid() {
        return opUid;
    }

    public int getRes() {
        return res;
    }

    public long getbOpedUid() {
        return bOpedUid;
    }

    public boolean isbState() {
        return bState;
    }
}
