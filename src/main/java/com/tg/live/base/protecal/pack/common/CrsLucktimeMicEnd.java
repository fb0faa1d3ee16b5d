/*
 * Carries message type 5688 with two anchor ids and a multiple kept as a String, so callers parse
 * it before using it as a number.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsLucktimeMicEnd extends CRSBase {
    public static final int CRS_MSG = 5688;

    private long destAnchor;//主播2ID
    private long anchor;//主播1ID
    private String multiple;//爆炸倍数

    public long getAnchor() {
        return anchor;
    }

    public long getDestAnchor() {
        return destAnchor;
    }

    /**
     * Returned as stored; null if the field was never filled.
     */
    public String getMultiple() {
        return multiple;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
