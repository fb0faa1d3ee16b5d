/*
 * Holds a count with an anchor id, a room id and a timestamp. All four are set at construction and
 * can be changed through setters. getMsg returns the fixed CRS_MSG value 5668 for every instance,
 * and toString lists the four fields.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsUserCount extends CRSBase {

    public static final int CRS_MSG = 5668;

    /**
     * The time argument is stored as timestamp unchanged, with no unit conversion.
     */
    public CrsUserCount(int count, long anchorid, int roomid, long time) {
        this.count = count;
        this.anchorid = anchorid;
        this.roomid = roomid;
        this.timestamp=time;
    }

    private int count;

    private long anchorid;

    private int roomid;

    private long timestamp;

    public long getAnchorid() {
        return anchorid;
    }

    public int getCount() {
        return count;
    }

    public int getRoomid() {
        return roomid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAnchorid(long anchorid) {
        this.anchorid = anchorid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "CrsUserCount{" +
                "count=" + count +
                ", anchorid=" + anchorid +
                ", roomid=" + roomid +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * Returns the class constant whatever the field values are.
     */
    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
