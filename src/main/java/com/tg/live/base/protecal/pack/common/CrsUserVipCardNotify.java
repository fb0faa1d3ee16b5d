/*
 * Pairs a user id and an anchor id set at construction with a list of identity entries that starts
 * null and has no setter here; getMsg returns 5545.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsUserVipCardNotify extends CRSBase {

    public static final int CRS_MSG = 5545;

    public CrsUserVipCardNotify(long uid, long anchorId) {
        this.uid = uid;
        this.anchorId = anchorId;
    }

    private long uid;

    private long anchorId;

    private List<UserIdentityInfo> identitys;

    /**
     * Returns the identitys field itself, null until something assigns it.
     */
    public List<UserIdentityInfo> getIdentity() {
        return identitys;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
