/*
 * Carries an anchor id and a push URL as public fields, starting at 0 and null, with getMsg giving
 * its code.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsAnchorUserStopMicRS extends CRSBase {

    public final static int CRS_MSG = 0x1561;

    public long anchor;
    public String pushUrl;

    public long getAnchor() {
        return anchor;
    }

    public String getPushUrl() {
        return pushUrl;
    }


    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
