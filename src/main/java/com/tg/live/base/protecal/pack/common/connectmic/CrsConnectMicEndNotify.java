/*
 * Carries only the anchor id set by its constructor, plus the code that getMsg returns.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsConnectMicEndNotify extends CRSBase {

    public final static int CRS_MSG = 0x1560;

    public long anchor;

    public CrsConnectMicEndNotify(long anchor) {
        super();
        this.anchor = anchor;
    }

    public long getAnchor() {
        return anchor;
    }


    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
