/*
 * Carries message type 5380 with an anchor's connect-mic state, two PK experience values, an
 * active flag, a mic pull URL and whether PK mode is shown. Every field is public and also has a
 * getter.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsLiveAnchorInfo extends CRSBase {
    public static final int CRS_MSG = 5380;

    /**
     * Returns the raw code; compare it with the MIC_STATE_ constants below, for example 3 for
     * connected.
     */
    public int getConState() {
        return conState;
    }

    public long getDestExp() {
        return destExp;
    }

    public long getExp() {
        return exp;
    }

    public int getIsActive() {
        return isActive;
    }

    public String getMicPullUrl() {
        return micPullUrl;
    }

    public boolean isPkState() {
        return pkState;
    }

    /**
     * 主播的连麦状态. 1-未连麦 2-连麦中(已邀请) 3-已连麦
     */
    public static final int MIC_STATE_NORMAL = 1;
    public static final int MIC_STATE_CONN_ING = 2;
    public static final int MIC_STATE_CONN_ED = 3;
    //主播连麦状态
    public int conState;
    //pk经验
    public long destExp;
    //主播经验[pk]
    public long exp;
    /**
     * Kept as a raw int; no helper here turns it into a boolean.
     */
    public int isActive;
    public String micPullUrl;
    //pk模式(是否显示pk)
    public boolean pkState;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
