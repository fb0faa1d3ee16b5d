/*
 * Carries the reply to a connect-mic request: the anchor, a result code, stream URLs, a common id,
 * photo, name and mic type, tagged by getMsg.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsAnchorConnectMicRS extends CRSBase {
    public final static int CRS_MSG = 0x1619;

    public long anchor;
    public int res;
    public String pullUrl;
    public String pushUrl;
    public String commonId;
    public int photo;
    public String name;
    /**
     * This field is private and has no setter here, so getMicType returns 0 unless it is filled
     * from outside.
     */
    private int micType;

    public CrsAnchorConnectMicRS(long anchor, int res) {
        super();
        this.anchor = anchor;
        this.res = res;
    }

    public long getAnchor() {
        return anchor;
    }

    public int getRes() {
        return res;
    }

    /**
     * True only when res is 1. Any other code, including 0, counts as not accepted.
     */
    public boolean isAccept() {
        return res == 1;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getCommonId() {
        return commonId;
    }

    public int getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public int getMicType() {
        return micType;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
