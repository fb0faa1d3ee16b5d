/*
 * Starts a PK under message type 5679 between anchor and destAnchor, with a res id and a pkTime.
 * All four are public fields with getters.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsPkStart extends CRSBase {
    public static final int CRS_MSG = 5679;

    public long anchor;
    public long destAnchor;
    public int pkTime;
    public int res;

    /**
     * Sets anchor, destAnchor and res, taking res from resid. pkTime is not a parameter and stays
     * 0 unless its public field is assigned later.
     */
    public CrsPkStart(long anchor, long destAnchor, int resid) {
        this.anchor = anchor;
        this.destAnchor = destAnchor;
        this.res = resid;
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

    public int getRes() {
        return res;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
