/*
 * Carries message type 5601 recording one user's action on another. It holds the acting manager's
 * id and name, the target's id, name and photo, two level values, identity and manage lists, an
 * action type code and a description. The all-field constructor or the setters fill it. toUser
 * turns the target part into a CrsUserInfo, leaving the manager fields behind.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.base.protecal.pack.UserManagerInfo;
import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsOperated extends CRSBase {
    public static final int CRS_MSG = 5601;

    /**
     * The action type code; its accessors are spelled getmType and setmType, with a lowercase m.
     */
    private int mType;
    /**
     * 操作用户的ID
     */
    private long managerId;
    /**
     * 操作用户的昵称
     */
    private String managerName;
    /**
     * 被操作用户的ID
     */
    private long uid;
    /**
     * Free text for the action; setDescribe replaces it and nothing else reads it here.
     */
    private String describe;
    /**
     * 被操作用户的昵称
     */
    private String name;
    /**
     * 被操作用户的头像
     */
    private int photo;
    /**
     * 基础等级
     */
    private int pl1;
    /**
     * 等级
     */
    private int pl2;
    /**
     * 被操作用户身份的数组
     */
    private List<UserIdentityInfo> identity;
    /**
     * 被操作用户的角色信息
     */
    private List<UserManagerInfo> manage;

    /**
     * Takes every field in declared order. identity and manage are stored as the given references,
     * not copied, so later changes to those lists show up in this object and in toUser's result.
     */
    public CrsOperated(int mType, long managerId, String managerName, long uid, String describe, String name, int photo, int pl1, int pl2, List<UserIdentityInfo> identity, List<UserManagerInfo> manage) {
        this.mType = mType;
        this.managerId = managerId;
        this.managerName = managerName;
        this.uid = uid;
        this.describe = describe;
        this.name = name;
        this.photo = photo;
        this.pl1 = pl1;
        this.pl2 = pl2;
        this.identity = identity;
        this.manage = manage;
    }

    public String getDescribe() {
        return describe;
    }

    public List<UserIdentityInfo> getIdentity() {
        return identity;
    }

    public List<UserManagerInfo> getManage() {
        return manage;
    }

    public long getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getName() {
        return name;
    }

    public int getPhoto() {
        return photo;
    }

    public int getPl1() {
        return pl1;
    }

    public int getPl2() {
        return pl2;
    }

    public long getUid() {
        return uid;
    }

    public int getmType() {
        return mType;
    }

    public void setDescribe(String describeStr) {
        this.describe = describeStr;
    }

    public void setIdentity(List<UserIdentityInfo> identity) {
        this.identity = identity;
    }

    public void setManage(List<UserManagerInfo> manage) {
        this.manage = manage;
    }

    public void setManagerId(long managerId) {
        this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setName(String userName) {
        this.name = userName;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public void setPl1(int pl1) {
        this.pl1 = pl1;
    }

    public void setPl2(int pl2) {
        this.pl2 = pl2;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    /**
     * Builds a CrsUserInfo for the target user from uid, name and photo. photo is narrowed to
     * short, so 70000 becomes 4464. pl1 becomes the base level and pl2 the user level. managerId,
     * managerName, mType and describe are not passed on.
     */
    public CrsUserInfo toUser() {
        CrsUserInfo userInfo = new CrsUserInfo(uid, name, (short) photo);
        // Goes through the getters, so the lists handed over are the same references this object
        // holds.
        userInfo.setManage(getManage());
        userInfo.setIdentity(getIdentity());
        userInfo.setUserBaseLevel(getPl1());
        userInfo.setUserLevel(getPl2());
        return userInfo;
    }
}
