/*
 * Sends message type 5481 with only the uid given to its constructor; nothing reads it back here.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsLoadPwdRQ extends CRSBase {
    public static final int CRS_MSG = 5481;
    private long uid;

    public CrsLoadPwdRQ(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
