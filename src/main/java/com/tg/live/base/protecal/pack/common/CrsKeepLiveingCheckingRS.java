/*
 * Pairs a uid with a boolean state under message type 5426; the constructor sets both, and with no
 * getters they are read as public fields.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsKeepLiveingCheckingRS extends CRSBase {
    public static final int CRS_MSG = 5426;
    public long uid;
    public boolean state;

    public CrsKeepLiveingCheckingRS(long uid, boolean state) {
        this.uid = uid;
        this.state = state;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
