/*
 * Answers a limited-entry prop use under code 5457 with the anchor id and user id, both public and
 * also reachable through getters and setters.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsUsePropEnterLimitRoomRS extends CRSBase {
    /**
     * 使用限制入场道具
     */
    public static final int CRS_MSG = 5457;

    public long anchor; // 主播id
    public long uid;// 用户id

    public long getAnchor() {
        return anchor;
    }

    public long getUid() {
        return uid;
    }

    public void setAnchor(long anchor) {
        this.anchor = anchor;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
