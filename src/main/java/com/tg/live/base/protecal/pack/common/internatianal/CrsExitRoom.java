/*
 * Carries a room-exit notice as a CRS message with code 5447, holding the source uid, the room id
 * and an exit type. All three are set by the constructor and can be changed later through setters.
 */
package com.tg.live.base.protecal.pack.common.internatianal;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsExitRoom extends CRSBase {

    public static final int CRS_MSG = 5447;
    public long srcUid;
    public int roomid;
    public int type;

    /**
     * This is the only constructor, so every instance starts with all three values supplied.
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
