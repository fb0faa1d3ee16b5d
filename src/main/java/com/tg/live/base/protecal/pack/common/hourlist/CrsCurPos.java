/*
 * Carries an anchor's current rank and uid as a CRS message, and getMsg reports the fixed code
 * 5685 that tags this type.
 */
package com.tg.live.base.protecal.pack.common.hourlist;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsCurPos extends CRSBase {
    public static final int CRS_MSG = 5685;
    public int rank;// 主播当前排名
    public long u_id;// 主播uid

    public int getRank() {
        return rank;
    }

    public long getU_id() {
        return u_id;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
