/*
 * Holds one user's profile as plain fields, each with a getter and a setter that read or write it
 * directly, with no checks or conversion. The class also extends BaseResponse typed on a List of
 * itself, so one type serves both as a list element and as a response whose payload is a list of
 * such profiles. Nothing is computed, so every value is whatever the last setter call or the
 * deserializer stored.
 */
package com.zalveren.library.model;

import net.ellazo.BaseResponse;

import java.util.List;

/**
 * Because the type argument is List<MobileUserInfo>, the payload of a response of this type is
 * made of further instances of this same class.
 */
public class MobileUserInfo extends BaseResponse<List<MobileUserInfo>> {
    /**
     * String fields such as this one stay null until set, and their getters then return null, so
     * callers must check before calling methods on them.
     */
    private String fileseed;
    /**
     * friendStatus and the is* fields are plain ints rather than booleans: they read 0 when never
     * set, and any integer, not only 0 or 1, can be stored.
     */
    private int friendStatus;
    private String gender;
    private String grade;
    private String height;
    private String income;
    private int isCancel;
    private int isFollow;
    private int isFollowed;
    private int isLive;
    private int isReal;
    private int isRole;
    private String job;
    /**
     * last_time and user_birth are kept as raw strings; no date parsing happens here, so any
     * format check belongs to whoever reads them.
     */
    private String last_time;
    /**
     * Coordinates are strings, not numbers, so converting them to double is left to the caller and
     * fails on null or non-numeric text.
     */
    private String latitude;
    private String longitude;
    private String marriage;
    /**
     * Field and accessor names keep their snake_case as they stand; if a reflection-based JSON
     * mapper such as Gson fills this class, renaming a field changes the key it binds to.
     */
    private String nick_nm;
    private String phonenumber;
    private String property;
    private String user_birth;
    private String user_city;
    private String user_country;
    private String user_id;
    private String user_intro;
    private String user_province;
    private String weight;

    public String getFileseed() {
        return this.fileseed;
    }

    public int getFriendStatus() {
        return this.friendStatus;
    }

    public String getGender() {
        return this.gender;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getHeight() {
        return this.height;
    }

    public String getIncome() {
        return this.income;
    }

    public int getIsCancel() {
        return this.isCancel;
    }

    public int getIsFollow() {
        return this.isFollow;
    }

    public int getIsFollowed() {
        return this.isFollowed;
    }

    public int getIsLive() {
        return this.isLive;
    }

    public int getIsReal() {
        return this.isReal;
    }

    public int getIsRole() {
        return this.isRole;
    }

    public String getJob() {
        return this.job;
    }

    public String getLast_time() {
        return this.last_time;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMarriage() {
        return this.marriage;
    }

    public String getNick_nm() {
        return this.nick_nm;
    }

    public String getPhonenumber() {
        return this.phonenumber;
    }

    public String getProperty() {
        return this.property;
    }

    public String getUser_birth() {
        return this.user_birth;
    }

    public String getUser_city() {
        return this.user_city;
    }

    public String getUser_country() {
        return this.user_country;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getUser_intro() {
        return this.user_intro;
    }

    public String getUser_province() {
        return this.user_province;
    }

    public String getWeight() {
        return this.weight;
    }

    /**
     * Each setter assigns its argument as given, so passing null clears a String field, and no
     * setter rejects blank or out-of-range values.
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

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public void setIsRole(int isRole) {
        this.isRole = isRole;
    }

    public void setJob(String job) {
        this.job = job;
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

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setNick_nm(String nick_nm) {
        this.nick_nm = nick_nm;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setProperty(String property) {
        this.property = property;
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

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
