/*
 * Wraps a list of CrsUserInfo entries exposed through getUlist; getMsg returns 5694.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsUserListNotify extends CRSBase {

    public static final int CRS_MSG = 5694;

    @Override
    public String toString() {
        return "CrsUserListNotify{" +
                "ulist=" + ulist.toString() +
                '}';
    }

    /**
     * 用户列表
     */
    private List<CrsUserInfo> ulist;

    /**
     * Returns the stored list itself, so a caller's changes to it are seen by this object.
     */
    public List<CrsUserInfo> getUlist() {
        return ulist;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
