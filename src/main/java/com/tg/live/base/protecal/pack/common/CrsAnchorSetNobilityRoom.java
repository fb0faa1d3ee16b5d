package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * A CRSBase request and reply, id 5490, that carries a user id and a nobility value and exposes
 * the res code.
 */
public class CrsAnchorSetNobilityRoom extends CRSBase {
    public static final int CRS_MSG = 5490;
    public int isNobility;
    public int res;
    public long uid;

    public CrsAnchorSetNobilityRoom(long uid, int isNobility) {
        this.uid = uid;
        this.isNobility = isNobility;
    }

    public int getRes() {
        return this.res;
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
