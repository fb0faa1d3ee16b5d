/*
 * Pairs a uid with an exp value, both public fields with getters and setters. getMsg reports its
 * code.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsConnectMicPropexpNotify extends CRSBase {
    public final static int CRS_MSG = 0x1565;

    public long exp;
    public long uid;

    public long getExp() {
        return exp;
    }

    public long getUid() {
        return uid;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
