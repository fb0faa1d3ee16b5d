/*
 * Request with code 6010 in which user opUid turns the mic of user bOpedUid off or on at a given
 * mic index. The constructor fixes all four values. AudioCloseUserMicRS, code 6011, has the same
 * four fields and adds res.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 操作某人的关麦
 */

public class AudioCloseUserMicRQ extends CRSBase {
    public static final int CRS_MSG = 6010;

    public long opUid;
    public long bOpedUid;
    public boolean bState;//false为开麦，true为关麦
    public int index;//麦克风序号

    public AudioCloseUserMicRQ(long opUid, long bOpedUid, boolean bState, int index) {
        this.opUid = opUid;
        this.bOpedUid = bOpedUid;
        this.bState = bState;
        this.index = index;
    }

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

    public long getbOpedUid() {
        return bOpedUid;
    }

    public boolean isbState() {
        return bState;
    }
}
