/*
 * Builds a mute request for one mic slot from opUid, bOpedUid, an on/off flag and a slot index,
 * all set only by the constructor. getMsg gives its code.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsMuteMicRQ extends CRSBase {
    public final static int CRS_MSG = 0x155E;

    private long opUid;
    private long bOpedUid;
    private boolean bState;
    private int index;

    public CrsMuteMicRQ(long opUid, long bOpedUid, boolean bState, int index) {
        super();
        this.opUid = opUid;
        this.bOpedUid = bOpedUid;
        this.bState = bState;
        this.index = index;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

}
