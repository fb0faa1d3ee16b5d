/*
 * Builds a message that names opUid, bOpUid and an anchor, tagged by getMsg.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsConnectMicClose extends CRSBase {
    public final static int CRS_MSG = 0x1564;

    public long bOpUid;
    public long opUid;
    public long anchor;

    /**
     * The arguments come in the order opUid, then bOpUid, then anchor.
     */
    public CrsConnectMicClose(long opUid, long bOpUid, long anchor) {
        super();
        this.opUid = opUid;
        this.bOpUid = bOpUid;
        this.anchor = anchor;
    }

    public long getAnchor() {
        return anchor;
    }

    public long getbOpUid() {
        return bOpUid;
    }

    /**
     * Returns true for every instance; no field feeds it.
     */
    public boolean isClear() {
        return true;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
