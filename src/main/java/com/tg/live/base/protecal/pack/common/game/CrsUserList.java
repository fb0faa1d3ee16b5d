/*
 * Game user list message: a list of CrsUserInfo records plus gamestate and gametype, of which only
 * the list has a getter.
 */
package com.tg.live.base.protecal.pack.common.game;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

/**
 * 用户信息列表
 */
public class CrsUserList extends CRSBase {
    public static final int CRS_MSG = 5674;

    private int gamestate;

    private int gametype;


    public List<CrsUserInfo> getUlist() {
        return ulist;
    }

    private List<CrsUserInfo> ulist;


    @Override
    public int getMsg() {
        return CRS_MSG;
    }


}
