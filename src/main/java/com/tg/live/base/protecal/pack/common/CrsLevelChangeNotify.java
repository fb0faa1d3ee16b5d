/*
 * Carries message type 5655 with a user's level data: id, name, pnum, level, base level,
 * experience, type, effect and the manage and identity lists. Fields are private and expose only
 * getters. toUser packs the user-facing part into a CrsUserInfo.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.base.protecal.pack.UserManagerInfo;
import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsLevelChangeNotify extends CRSBase {
    public static final int CRS_MSG = 5655;

    private int type;

    /**
     * 等级
     */
    private int level;

    /**
     * 用户名称
     */
    private String name;

    /**
     * 用户经验值
     */
    private long exp;

    private int pnum;

    /**
     * 基础等级
     */
    private int base;

    /**
     * 用户ID
     */
    private long uid;

    private int effect;

    /**
     * 用户管理角色的信息数组
     */
    private List<UserManagerInfo> manage;

    /**
     * 用户身份的信息数组
     */
    private List<UserIdentityInfo> identity;

    public int getBase() {
        return base;
    }

    public int getEffect() {
        return effect;
    }

    public long getExp() {
        return exp;
    }

    /**
     * The list is returned typed as Object, so callers must cast it before reading entries;
     * getManage does the same.
     */
    public Object getIdentity() {
        return identity;
    }

    public int getLevel() {
        return level;
    }

    public Object getManage() {
        return manage;
    }

    public String getName() {
        return name;
    }

    public int getPnum() {
        return pnum;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    /**
     * pnum is narrowed to short, so values outside -32768..32767 wrap; for example 40000 becomes
     * -25536. exp, type and effect are not carried into the result.
     */
    public CrsUserInfo toUser() {
        CrsUserInfo userInfo = new CrsUserInfo(uid, name, (short) pnum);
        // level feeds the user level and base feeds the base level; CrsOperated fills the same two
        // setters from pl2 and pl1.
        userInfo.setUserLevel(level);
        userInfo.setUserBaseLevel(base);
        userInfo.setIdentity(identity);
        userInfo.setManage(manage);
        return userInfo;
    }
}
