/*
 * Request to take a user off the mic. The one-argument constructor sets only uid and leaves anchor
 * and micIndex at 0; the three-argument form fills all three, and the getters return them.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 下麦
 */
public class CrsStopMicRQ extends CRSBase {
    public static final int CRS_MSG= 5474;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    private long uid;///下麦用户id
    private long anchor; // 主播id
    private int micIndex; // 麦位索引

    public CrsStopMicRQ(long uid){
        this.uid = uid;
    }
    public CrsStopMicRQ(long uid,long anchor,int micIndex){
        this.uid = uid;
        this.anchor = anchor;
        this.micIndex = micIndex;
    }

    public long getAnchor() {
        return anchor;
    }

    public int getMicIndex() {
        return micIndex;
    }

    public long getUid() {
        return uid;
    }


}
