/*
 * Reply to a mic queue request; isSuc treats a result code of exactly 0 as success and any other
 * value as failure, while getRes and getUid expose the raw values.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsSortMicRS extends CRSBase {
    public static final int CRS_MSG = 5462;

    private int res;
    public int getRes() {
        return res;
    }

    public int getUid() {
        return uid;
    }

    public boolean isSuc(){
        return (res == 0);
    }

    private int uid;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
