/*
 * Carries a uid and an integer video state, both set by the constructor but left as public fields,
 * tagged by getMsg.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsAnchorVideoState extends CRSBase {

    public final static int CRS_MSG = 0x161A;

    public long uid;
    public int state;

    public CrsAnchorVideoState(long uid, int state) {
        super();
        this.uid = uid;
        this.state = state;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

}
