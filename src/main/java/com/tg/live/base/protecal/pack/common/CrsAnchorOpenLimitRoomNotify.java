package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * A CRSBase message, id 5458, built with an anchor id and a limit-room value that stay fixed after
 * construction.
 */
public class CrsAnchorOpenLimitRoomNotify extends CRSBase {
    public static final int CRS_MSG = 5458;
    private long anchor;
    private int limitRoom;

    public CrsAnchorOpenLimitRoomNotify(long anchor, int limitRoom) {
        this.anchor = anchor;
        this.limitRoom = limitRoom;
    }

    public long getAnchor() {
        return this.anchor;
    }

    public int getLimitRoom() {
        return this.limitRoom;
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
