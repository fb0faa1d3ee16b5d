/*
 * Holds a user's id, nickname and photo number, filled through plain setters after construction.
 * getMsg gives its code.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsAnchorUserConnectMicRQ extends CRSBase {

    public final static int CRS_MSG = 0x1557;
    private long uid;
    private String nickName;
    /**
     * Stays 0, and nickName stays null, until the matching setter is called.
     */
    private int photo;

    public String getNickName() {
        return nickName;
    }

    public int getPhoto() {
        return photo;
    }

    public long getUid() {
        return uid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
