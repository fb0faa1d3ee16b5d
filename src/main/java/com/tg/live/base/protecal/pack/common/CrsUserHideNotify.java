/*
 * Holds a user's id, name, photo, two level values, a state, a newVal flag and lists of manager
 * and identity entries; only uid and newVal are readable through getters, and getMsg returns 5527.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.base.protecal.pack.UserManagerInfo;
import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsUserHideNotify extends CRSBase {

    public static final int CRS_MSG = 5527;

    private long uid;

    private String name;

    private int photo;

    private int pl1;

    private int pl2;

    private int state;

    private boolean newVal;

    private List<UserManagerInfo> manage;

    private List<UserIdentityInfo> identity;

    public long getUid() {
        return uid;
    }

    /**
     * Boolean getter for newVal, which is false until assigned.
     */
    public boolean isNewVal() {
        return newVal;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
