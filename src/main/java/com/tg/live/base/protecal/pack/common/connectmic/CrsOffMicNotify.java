/*
 * Carries an operation type, a uid, an operator uid and an anchor. opType and uid have no setter,
 * so they stay 0 unless filled from outside.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsOffMicNotify extends CRSBase {

    public final static int CRS_MSG = 0x155D;

    private int opType;
    private long uid;
    public long opUid;

    public long anchor;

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


    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
