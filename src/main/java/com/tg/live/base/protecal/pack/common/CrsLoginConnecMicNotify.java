/*
 * Carries message type 5611 with the connect-mic state at login: own and opposing scores, the
 * other anchor's id and name, pull and push URLs, luck and PK timers, a photo, a common id and
 * several flags. Most fields are public. conPushUrl and pkMicState are private and read through
 * getters. conMicState is private and read only through isConnectMic.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsLoginConnecMicNotify extends CRSBase {

    public long score;
    public String micPullUrl; //连麦pull地址
    public boolean luckState; //幸运麦上麦
    public long destScore;
    public String destName;
    public long destAnchor;
    /**
     * active is separate from isActive and is only returned raw by getActive; isInvite never reads
     * it.
     */
    public int active;
    public String commonId;
    public int photo;
    public int luckTime;
    public int pkTime;
    public int isActive;

    private String conPushUrl;
    private boolean pkMicState;
 public static final int CRS_MSG = 5611;
    /**
     * 连麦状态
     */
    private int conMicState;

    public int getActive() {
        return active;
    }

    public String getCommonId() {
        return commonId;
    }

    public String getConPushUrl() {
        return conPushUrl;
    }

    public long getDestAnchor() {
        return destAnchor;
    }

    public String getDestName() {
        return destName;
    }

    public long getDestScore() {
        return destScore;
    }

    public int getLuckTime() {
        return luckTime;
    }

    public String getMicPullUrl() {
        return micPullUrl;
    }

    public int getPhoto() {
        return photo;
    }

    public int getPkTime() {
        return pkTime;
    }

    public long getScore() {
        return score;
    }
    /**
     * 连麦状态大于2时视为已连麦
     */
    public boolean isConnectMic() {
        // Reads the private state directly; for example 3 gives true, while 2, 1, 0 and negatives
        // give false.
        return conMicState > 2;
    }

    /**
     * Reads isActive, not active, and only the value 1 gives true.
     */
    public boolean isInvite() {
        return isActive==1;
    }

    public boolean isLuckState() {
        return luckState;
    }

    public boolean isPkMicState() {
        return pkMicState;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
