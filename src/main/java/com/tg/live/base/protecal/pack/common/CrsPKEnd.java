/*
 * Reports the end of a PK under message type 5666: an anchor, two experience values and a private
 * result code read only through isWinner.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsPKEnd extends CRSBase {
    public static final int CRS_MSG = 5666;

    public long anchor;
    private int result;
    public long exp;
    public long destExp;

    public long getAnchor() {
        return anchor;
    }

    public long getDestExp() {
        return destExp;
    }

    public long getExp() {
        return exp;
    }

    /**
     * Only result 1 counts as a win; 0, 2 or any other code gives false.
     */
    public boolean isWinner() {
        return result == 1;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
