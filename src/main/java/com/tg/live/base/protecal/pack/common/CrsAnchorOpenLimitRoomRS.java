package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * A CRSBase message, id 5459, that holds the anchor, its limit-room value and a res code; each can
 * be read through a getter or changed through a setter.
 */
public class CrsAnchorOpenLimitRoomRS extends CRSBase {
    public static final int CRS_MSG = 5459;
    public long anchor;
    public int limitRoom;
    public int res;

    public long getAnchor() {
        return this.anchor;
    }

    public int getLimitRoom() {
        return this.limitRoom;
    }

    public int getRes() {
        return this.res;
    }

    public void setAnchor(long anchor) {
        this.anchor = anchor;
    }

    public void setLimitRoom(int limitRoom) {
        this.limitRoom = limitRoom;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
