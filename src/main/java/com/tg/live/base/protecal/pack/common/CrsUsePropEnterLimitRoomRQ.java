/*
 * Requests use of a limited-entry prop under code 5456 with the anchor id, prop id and name, all
 * set by the constructor.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsUsePropEnterLimitRoomRQ extends CRSBase {
    /**
     * 使用限制入场道具
     */
    public static final int CRS_MSG = 5456;

    /**
     * 房间主播id
     */
    public long uid;
    /**
     * 入场道具id
     */
    public int propid;

    /**
     * 进入房间宣言
     */
    public String propName;

    public CrsUsePropEnterLimitRoomRQ(long uid, int propid, String propName) {
        this.uid = uid;
        this.propid = propid;
        this.propName = propName;
    }

    /**
     * Only uid has a getter and setter; propid and propName are read through their public fields.
     */
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
