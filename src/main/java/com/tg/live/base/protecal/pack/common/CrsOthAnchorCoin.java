/*
 * Carries message type 5612 with another anchor's id, an int PK experience value and a float
 * multiple, all readable as public fields or through getters.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsOthAnchorCoin extends CRSBase {
    public static final int CRS_MSG = 5612;

    public long anchorid;

    //主播pk经验值
    public int exp;

    //暴击倍数
    public float multiple;

    public long getAnchorid() {
        return anchorid;
    }

    public int getExp() {
        return exp;
    }


    /**
     * A float, unlike the String multiple in the luck-time messages, so it needs no parsing.
     */
    public float getMultiple() {
        return multiple;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
