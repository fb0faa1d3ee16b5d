/*
 * Carries an anchor, a common id, a push URL, a mic type and a result code, with getMsg giving its
 * code.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsConnectMicStartNotify extends CRSBase {
    public final static int CRS_MSG = 0x1558;

    private long anchor;
    public String commonId;
    public String pushUrl;
    public int micType;
    public int res;

    public long getAnchor() {
        return anchor;
    }

    public String getCommonId() {
        return commonId;
    }

    /**
     * micType 2 makes is1v1 true, and 3 makes is1v3 true. Any other value, including 0, makes both
     * false.
     */
    public boolean is1v1() {
        return micType == 2;
    }

    public boolean is1v3() {
        return micType == 3;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public int getMicType() {
        return micType;
    }

    /**
     * Success here means res equals 1, whereas the lock, mute and mic-change messages in this
     * package test for 0.
     */
    public boolean isSuc() {
        return res == 1;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
