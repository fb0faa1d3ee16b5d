/*
 * Carries a room password update with code 5480 for a user id; the constructor stores the lock
 * flag as an int, 1 for true and 0 for false.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsUpdatePwdRS extends CRSBase {
    /**
     * 更新房间密码
     */
    public static final int CRS_MSG = 5480;

    private long uid;

    private int isLock;

    private String roomPwd;

    public CrsUpdatePwdRS(long uid, boolean isLock, String roomPwd) {
        this.uid = uid;
        this.isLock = isLock ? 1 : 0;
        this.roomPwd = roomPwd;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
