/*
 * Holds the message with type code 5425, which getMsg reports, and carries an anchor id, a live
 * cycle and a period as public fields with read-only getters.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsKeepLiveingCheckingRQ extends CRSBase {
    public static final int CRS_MSG = 5425;
    public long anchor;
    public int liveCycle;
    public int period;

    public long getAnchor() {
        return anchor;
    }

    public int getLiveCycle() {
        return liveCycle;
    }

    public int getPeriod() {
        return period;
    }


    /**
     * Returns the class constant, so every instance reports 5425 whatever its fields hold.
     */
    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
