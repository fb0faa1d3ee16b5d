/*
 * Builds a request that carries two anchor ids and a PK time, tagged with the message code that
 * getMsg returns.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class AnchorStartPKModeRQ extends CRSBase {
    public final static int CRS_MSG = 0x162E;
    public long destAnchor;
    public long anchor;
    /**
     * The constructor does not set this, so it stays 0 unless a caller assigns the public field
     * before the request is used.
     */
    public int pkTime;

    public AnchorStartPKModeRQ(long anchor, long destAnchor) {
        super();
        this.anchor = anchor;
        this.destAnchor = destAnchor;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchor() {
        return anchor;
    }

    public long getDestAnchor() {
        return destAnchor;
    }

    public int getPkTime() {
        return pkTime;
    }

}
