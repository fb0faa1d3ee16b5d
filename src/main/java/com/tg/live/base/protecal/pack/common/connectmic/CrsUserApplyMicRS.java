/*
 * Reply to a user's mic application. The constructor fills only uid and anchor; res starts at 0
 * and nothing in this class changes it, so getRes returns whatever result code the object carries.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 用户申请上麦 回复
 */
public class CrsUserApplyMicRS extends CRSBase {
    public static final int CRS_MSG= 5485;

    private long uid;
    private long anchor;
    private int res;

    public long getAnchor() {
        return anchor;
    }

    public int getRes() {
        return res;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public CrsUserApplyMicRS(long uid ,long anchor){
        this.uid = uid;
        this.anchor = anchor;
    }
}
