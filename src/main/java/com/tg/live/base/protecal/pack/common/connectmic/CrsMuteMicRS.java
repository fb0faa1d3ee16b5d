/*
 * Holds a result code, opUid, bOpedUid, a flag and a slot index, all read-only here, with getMsg
 * giving its code.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsMuteMicRS extends CRSBase {
    public final static int CRS_MSG = 0x155F;
    private int res;
    private long opUid;
    private long bOpedUid;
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
     * This getter returns bOpedUid.
     */
    public long getbOpedUidb() {
        return bOpedUid;
    }

    /**
     * res of 0 counts as success, and 0 is also its default value.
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
