/*
 * Carries message type 5645 for one user: uid, name, pnum, four int fields pl1, pl2, hl1 and hl2,
 * and the manage and identity lists. All of these are private and read through getters.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.base.protecal.pack.UserManagerInfo;
import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsLikeNotify extends CRSBase {
    public static final int CRS_MSG = 5645;
    private long uid;
    private String name;
    private int pnum;
    private int pl1;
    private int pl2;
    private int hl1;
    private int hl2;

    /**
     * Leaves every field at its default, 0 or null.
     */
    public CrsLikeNotify() {
    }

    public int getHl1() {
        return hl1;
    }

    public int getHl2() {
        return hl2;
    }

    /**
     * Returns the list typed as Object, so callers cast before use; getManage behaves the same
     * way.
     */
    public Object getIdentity() {
        return identity;
    }

    public Object getManage() {
        return manage;
    }

    public String getName() {
        return name;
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

    public long getUid() {
        return uid;
    }

    /**
     * 用户管理角色的信息数组
     */
    private List<UserManagerInfo> manage;

    /**
     * 用户身份的信息数组
     */
    private List<UserIdentityInfo> identity;

    /**
     * Sets only uid; name, pnum, the four int fields and both lists keep their defaults.
     */
    public CrsLikeNotify(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
