/*
 * Builds a lock request for one mic slot from an operator uid, an on/off flag and a slot index,
 * all set only by the constructor.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsLockMicRQ extends CRSBase {
    public final static int CRS_MSG = 0x1566;

    private long opUid;
    private boolean bState;
    private int index;

    public CrsLockMicRQ(long opUid, boolean bState, int index) {
        super();
        this.opUid = opUid;
        this.bState = bState;
        this.index = index;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

}
