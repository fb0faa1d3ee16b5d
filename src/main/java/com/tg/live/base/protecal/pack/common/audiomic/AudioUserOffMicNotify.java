/*
 * Notice with code 6009 that a user left the mic, naming the anchor, the user, who performed the
 * removal and the operation type; it has no constructor and exposes getters only.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 结束连麦
 */

public class AudioUserOffMicNotify extends CRSBase{
    public static final int CRS_MSG = 6009;

    public long anchor;
    public long uid;
    public long opUid;
    public int opType;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchor() {
        return anchor;
    }

    public int getOpType() {
        return opType;
    }

    public long getOpUid() {
        return opUid;
    }

    public long getUid() {
        return uid;
    }
}
