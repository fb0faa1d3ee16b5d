/*
 * Asks for the end of the live session of the given uid as a CRS message with code 5643.
 */
package com.tg.live.base.protecal.pack.common.req;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsEndLiveRQ extends CRSBase {
    public static final int CRS_MSG = 5643;
    public long uid;

    public CrsEndLiveRQ(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
