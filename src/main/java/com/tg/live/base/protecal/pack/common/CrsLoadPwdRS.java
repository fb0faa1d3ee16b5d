/*
 * Returns message type 5482 with a room password, a uid and a lock flag.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsLoadPwdRS extends CRSBase {
    public static final int CRS_MSG = 5482;
    private String roomPwd;
    private long uid;
    /**
     * 房间是否加密, 1为加密
     */
    private int isLock;

    public String getRoomPwd() {
        return roomPwd;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Only the exact value 1 counts as locked; 0, 2 or any other value gives false.
     */
    public boolean isLock() {
        return isLock == 1;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
