/*
 * Carries message type 5687 with the same anchor, destAnchor and multiple fields as message 5688.
 * The multiple is again a String.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsLucktimeMicStart extends CRSBase {
    public static final int CRS_MSG = 5687;

    private long anchor;//主播1ID
    private long destAnchor;//主播2ID
    private String multiple;//爆炸倍数

    public long getAnchor() {
        return anchor;
    }

    public long getDestAnchor() {
        return destAnchor;
    }

    /**
     * Returned unparsed; callers convert it themselves.
     */
    public String getMultiple() {
        return multiple;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
