/*
 * Holds a result code, an operator uid, a flag and a slot index, all read-only here, with getMsg
 * giving its code.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsLockMicRS extends CRSBase {
    public final static int CRS_MSG = 0x1567;
    private int res;
    private long opUid;
    private boolean bState;
    private int index;

    public int getIndex() {
        return index;
    }

    public long getOpUid() {
        return opUid;
    }

    public int getRes() {
        return res;
    }

    /**
     * Success means res equals 0, so an object whose res was never filled also reads as success.
     */
    public boolean isSuc() {
        return res == 0;
    }

    public boolean isbState() {
        return bState;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

}
