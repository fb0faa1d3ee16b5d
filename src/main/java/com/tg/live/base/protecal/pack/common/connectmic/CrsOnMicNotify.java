/*
 * Carries an operation type, common id, push URL, uid, slot index, name, the integers pnum, hl1,
 * hl2, pl1 and pl2, and lists of UserManagerInfo and UserIdentityInfo. Every field has a getter
 * and none has a setter, so the private ones hold their defaults unless filled from outside.
 * getMsg gives its code.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.base.protecal.pack.UserManagerInfo;
import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsOnMicNotify extends CRSBase {

    public final static int CRS_MSG = 0x155C;

    private int opType;
    public String commonId;
    public String pushUrl;
    private long uid;
    public int micIndex;
    private String name;
    private int pnum;
    private int hl1;
    private int hl2;
    private int pl1;
    private int pl2;
    /**
     * Both lists are returned as stored and may be null, so callers should check before iterating.
     */
    private List<UserManagerInfo> manage;
    private List<UserIdentityInfo> identity;

    public String getCommonId() {
        return commonId;
    }

    public int getHl1() {
        return hl1;
    }

    public int getHl2() {
        return hl2;
    }

    public List<UserIdentityInfo> getIdentity() {
        return identity;
    }

    public List<UserManagerInfo> getManage() {
        return manage;
    }

    public int getMicIndex() {
        return micIndex;
    }

    public String getName() {
        return name;
    }

    public int getOpType() {
        return opType;
    }

    public int getPl1() {
        return pl1;
    }

    public int getPl2() {
        return pl2;
    }

    public int getPnum() {
        return pnum;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
