/*
 * Describes leaving a room through srcUid, roomid and type. These are exposed both as public
 * fields and through getters and setters, and getMsg returns CRS_MSG.
 */
package com.tg.live.base.protecal.pack.login;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsExitRoom extends CRSBase
{

    public static final int CRS_MSG = 5447;

    public long srcUid;
    public int type;

    public int roomid;

    /**
     * Argument order is uid, roomid, type, which differs from the field declaration order.
     */
    public CrsExitRoom(long srcUid, int roomid, int type) {
        this.srcUid = srcUid;
        this.roomid = roomid;
        this.type = type;
    }

    public int getRoomid() {
        return roomid;
    }

    public long getSrcUid() {
        return srcUid;
    }

    public int getType() {
        return type;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setSrcUid(long srcUid) {
        this.srcUid = srcUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
