/*
 * Builds a request to move a uid from one slot index to another, and also exposes a result through
 * isSuc.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsMicChangeRQNotify extends CRSBase {
    public final static int CRS_MSG = 0x15E0;

    private int srcIndex;
    private long uid;
    private int destIndex;
    /**
     * The constructor never sets this, so isSuc is true on any object built here.
     */
    private int res;

    public CrsMicChangeRQNotify(long uid, int srcIndex, int destIndex) {
        super();
        this.uid = uid;
        this.srcIndex = srcIndex;
        this.destIndex = destIndex;
    }

    public int getDestIndex() {
        return destIndex;
    }

    public int getSrcIndex() {
        return srcIndex;
    }

    public long getUid() {
        return uid;
    }

    public boolean isSuc() {
        return res == 0;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

}
