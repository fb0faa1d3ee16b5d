/*
 * Message with code 6015 that ends a queue entry, naming the anchor plus the acting user and the
 * affected user.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 结束麦序操作
 */

public class AudioUserStopSortMic extends CRSBase {
    public static final int CRS_MSG = 6015;
    public long anchor;
    public long opUid;     //操作用户的uid
    public long bOpUid;    //被操作用户的uid

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchor() {
        return anchor;
    }

    public long getOpUid() {
        return opUid;
    }

    public long getbOpUid() {
        return bOpUid;
    }

    /**
     * The argument order differs from the field order: operator first, then target, with the
     * anchor last.
     */
    public AudioUserStopSortMic(long opUid, long bOpUid, long anchor) {
        this.opUid = opUid;
        this.bOpUid = bOpUid;
        this.anchor = anchor;
    }
}
