/*
 * Builds a request for an operation on one mic slot of an anchor. It carries an operation type, a
 * slot index, bOpUid and opUid.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsAnchorUserOpMicRQ extends CRSBase {
    public final static int CRS_MSG = 0x1559;

    public int opType;
    public int micIndex;
    public boolean bState;
    public long bOpUid;
    public long opUid;
    public long anchor;

    public CrsAnchorUserOpMicRQ(int opType, long anchor, int micIndex, long bOpUid, long opUid) {
        super();
        this.opType = opType;
        this.anchor = anchor;
        this.micIndex = micIndex;
        this.bOpUid = bOpUid;
        this.opUid = opUid;
    }

    /**
     * Returns this, so the flag can be chained onto the constructor call. If it is not called,
     * bState stays false.
     */
    public CrsAnchorUserOpMicRQ setbState(boolean bState) {
        this.bState = bState;
        return this;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

}
