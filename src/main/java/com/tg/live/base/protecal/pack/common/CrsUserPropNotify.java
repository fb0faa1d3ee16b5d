/*
 * Carries a user id and five long values (score, score_div, balance, wdscore, wdscore_div) as
 * public fields with read-only getters; getMsg returns 5532.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsUserPropNotify extends CRSBase {

    public static final int CRS_MSG = 5532;

    /**
     * The five values are read without any check.
     */
    public long uid;//用户uid

    public long score;

    public long score_div;

    public long balance;

    public long wdscore;

    public long wdscore_div;

    public long getBalance() {
        return balance;
    }

    public long getScore() {
        return score;
    }

    public long getScore_div() {
        return score_div;
    }

    public long getUid() {
        return uid;
    }

    public long getWdscore() {
        return wdscore;
    }

    public long getWdscore_div() {
        return wdscore_div;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
