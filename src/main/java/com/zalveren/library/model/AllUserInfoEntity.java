/*
 * Holds one user's profile and relationship flags as plain fields. Each field has exactly one
 * getter and one setter, and there is no other logic. The class extends BaseResponse with a list
 * of its own type as the argument, so one class is both the response wrapper and the element type
 * of that response's list payload. Nothing here checks or converts input. Flags and levels are
 * ints that read 0 when never set. Text values, including coordinates, height, income and
 * timestamps, are strings that read null when never set.
 */
package com.zalveren.library.model;

import net.ellazo.BaseResponse;

import java.util.List;

/**
 * With List<AllUserInfoEntity> as the type argument, each element of the payload list is itself a
 * BaseResponse subclass and so carries that base's members as well as the profile fields below.
 */
public class AllUserInfoEntity extends BaseResponse<List<AllUserInfoEntity>>{

    private String fileseed;
    private String nick_nm;
    private String user_id;
    /**
     * isFriend, isFollow and isFollowed are separate ints rather than booleans, so any number set
     * on them is kept unchanged and a missing value reads as 0.
     */
    private int isFriend;
    private int isFollow;
    private int isFollowed;
    /**
     * friendStatus is stored apart from isFriend, and no setter keeps the two consistent.
     */
    private int friendStatus;
    private String gender;
    private String user_birth;
    private String user_province;
    private String user_city;
    private String user_country;
    private String user_intro;
    private String yx_accid;
    /**
     * Latitude and longitude are strings. Callers must parse them before any arithmetic and must
     * handle null or non-numeric text themselves.
     */
    private String latitude;
    private String longitude;
    /**
     * height and income are strings too, so no unit or range is enforced here.
     */
    private String height;
    private String income;
    private int isReal;
    private String last_time;
    /**
     * grade and grade_base are stored independently, and setting one never updates the other. The
     * same holds for roleGrade and roleGrade_base below.
     */
    private int grade;
    private int grade_base;
    private int roleGrade;
    private int roleGrade_base;
    private int isrobot;
    private int isRole;
    private int isLive;
    private int isOldman;

    /**
     * Each getter returns the stored value as it is, with no default substituted for null.
     */
    public String getFileseed() {
        return fileseed;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public String getGender() {
        return gender;
    }

    public int getGrade() {
        return grade;
    }

    public int getGrade_base() {
        return grade_base;
    }

    public String getHeight() {
        return height;
    }

    public String getIncome() {
        return income;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public int getIsLive() {
        return isLive;
    }

    public int getIsOldman() {
        return isOldman;
    }

    public int getIsReal() {
        return isReal;
    }

    public int getIsRole() {
        return isRole;
    }

    public int getIsrobot() {
        return isrobot;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNick_nm() {
        return nick_nm;
    }

    public int getRoleGrade() {
        return roleGrade;
    }

    public int getRoleGrade_base() {
        return roleGrade_base;
    }

    public String getUser_birth() {
        return user_birth;
    }

    public String getUser_city() {
        return user_city;
    }

    public String getUser_country() {
        return user_country;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public String getUser_province() {
        return user_province;
    }

    public String getYx_accid() {
        return yx_accid;
    }

    /**
     * Each setter overwrites its field with no check, so null strings and any int value are
     * accepted.
     */
    public void setFileseed(String fileseed) {
        this.fileseed = fileseed;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGrade_base(int grade_base) {
        this.grade_base = grade_base;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public void setIsOldman(int isOldman) {
        this.isOldman = isOldman;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public void setIsRole(int isRole) {
        this.isRole = isRole;
    }

    public void setIsrobot(int isrobot) {
        this.isrobot = isrobot;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNick_nm(String nick_nm) {
        this.nick_nm = nick_nm;
    }

    public void setRoleGrade(int roleGrade) {
        this.roleGrade = roleGrade;
    }

    public void setRoleGrade_base(int roleGrade_base) {
        this.roleGrade_base = roleGrade_base;
    }

    public void setUser_birth(String user_birth) {
        this.user_birth = user_birth;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
    }

    public void setUser_country(String user_country) {
        this.user_country = user_country;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_intro(String user_intro) {
        this.user_intro = user_intro;
    }

    public void setUser_province(String user_province) {
        this.user_province = user_province;
    }

    public void setYx_accid(String yx_accid) {
        this.yx_accid = yx_accid;
    }
}
