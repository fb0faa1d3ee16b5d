/*
 * Carries a source user id, room id, type code, reason text and count as public fields with
 * matching getters. No constructor or setters are declared, so fields are written directly or keep
 * their Java defaults of 0 or null. getMsg returns 5526.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsUserLiveNotify extends CRSBase {

    public static final int CRS_MSG = 5526;

    public long srcUid;

    public int roomid;

    public int type;

    public String reason;

    public int count;

    public int getCount() {
        return count;
    }

    public String getReason() {
        return reason;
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



    @Override
    public String toString() {
        // reason is quoted in the output, so a null prints as 'null'.
        return "CrsUserLiveNotify{" +
                "srcUid=" + srcUid +
                ", roomid=" + roomid +
                ", type=" + type +
                ", reason='" + reason + '\'' +
                ", count=" + count +
                '}';
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
