/*
 * Request from a user to go on a mic seat in an anchor's room; uid, anchor and micIndex are fixed
 * by the constructor, and getters expose only uid and anchor.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 用户申请上麦
 */
public class CrsUserApplyMicRQ extends CRSBase {
    public static final int CRS_MSG= 5484;

    private long uid;
    private long anchor;
    private int  micIndex;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchor() {
        return anchor;
    }

    public long getUid() {
        return uid;
    }

    public CrsUserApplyMicRQ(long uid,long anchor,int micIndex){
        this.uid = uid;
        this.anchor = anchor;
        this.micIndex = micIndex;
    }

}
