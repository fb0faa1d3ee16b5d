package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * A CRSBase request, id 5680, naming the anchor and the destination anchor.
 */
public class AnchorStopPKRQ extends CRSBase {
    public static final int CRS_MSG = 5680;
    public long anchor;
    public long destAnchor;

    public AnchorStopPKRQ(long anchor, long destAnchor) {
        this.anchor = anchor;
        this.destAnchor = destAnchor;
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
