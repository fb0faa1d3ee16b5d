package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 新用户加入排麦通知
 */

public class SortMicNewUserNotify extends CRSBase {
    /**
     * Pushed when a user joins the queue. Add the user to the local sort list instead of reloading
     * the whole snapshot.
     */
    public static final int CRS_MSG = 6005;
    public long uid;
    public String nickName;
    public int photo;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPhoto() {
        return photo;
    }

    public long getUid() {
        return uid;
    }
}
