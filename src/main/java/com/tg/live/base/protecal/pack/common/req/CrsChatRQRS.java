/*
 * Carries a chat message as a CRS message with code 5555. It holds the sender's uid, name, photo
 * number, two levels, identity list and nobility marker, plus the destination uid, mood, control
 * string, message text and a type. Objects are made either by the full constructor or by the empty
 * one plus setters. toString renders every field for logging and turns the two lists into JSON
 * through JsonUtils.
 */
package com.tg.live.base.protecal.pack.common.req;

import com.tg.live.base.protecal.pack.UserManagerInfo;
import com.tg.live.crsprotecal.beans.CRSBase;
import com.zalveren.library.entity.IdentityInfo;

import app.util.JsonUtils;

import java.util.List;

public class CrsChatRQRS extends CRSBase {
    public static final int CRS_MSG = 5555;

    private long srcUid;
    private long destUid;
    private String mood;
    private String control;
    private String chatmsg;
    private int type;
    private String srcName;//名字
    private int srcPhoto;//头像
    /**
     * The caller's list is kept by reference, both in the constructor and in setIdentity.
     */
    private List<IdentityInfo> identity; // 身份
    private int srcPl1; // 财富等级
    private int srcPl2; // 用户等级
    private int lnobility;//贵族区别
    /**
     * Neither constructor nor any setter in this class assigns fmanage, and it has no getter.
     * Apart from that, it appears only in toString.
     */
    private List<UserManagerInfo> fmanage; // 管理员

    /**
     * Sender data comes first (uid, photo, name, the two levels, identity), then destUid, mood,
     * control, chatmsg and type, with lnobility last. Neighbouring String parameters such as mood,
     * control and chatmsg share a type, so swapping them compiles without error. fmanage is left
     * null.
     */
    public CrsChatRQRS(long srcUid, int srcPhoto, String srcName, int srcPl1, int srcPl2, List<IdentityInfo> identity,
                       long destUid, String mood,
                       String control, String chatmsg, int type, int lnobility) {
        this.srcUid = srcUid;
        this.srcPhoto = srcPhoto;
        this.srcName = srcName;
        this.srcPl1 = srcPl1;
        this.srcPl2 = srcPl2;
        this.identity = identity;
        this.destUid = destUid;
        this.mood = mood;
        this.control = control;
        this.chatmsg = chatmsg;
        this.type = type;
        this.lnobility = lnobility;
    }

    public String getChatmsg() {
        return chatmsg;
    }

    public String getControl() {
        return control;
    }

    public long getDestUid() {
        return destUid;
    }

    public List<IdentityInfo> getIdentity() {
        return identity;
    }

    public int getLnobility() {
        return lnobility;
    }

    public String getMood() {
        return mood;
    }

    public String getSrcName() {
        return srcName;
    }

    public int getSrcPhoto() {
        return srcPhoto;
    }

    public int getSrcPl1() {
        return srcPl1;
    }

    public int getSrcPl2() {
        return srcPl2;
    }

    public long getSrcUid() {
        return srcUid;
    }

    public int getType() {
        return type;
    }

    public void setChatmsg(String chatmsg) {
        this.chatmsg = chatmsg;
    }

    public void setControl(String control) {
        this.control = control;
    }

    public void setDestUid(long destUid) {
        this.destUid = destUid;
    }

    public void setIdentity(List<IdentityInfo> identity) {
        this.identity = identity;
    }

    public void setLnobility(int lnobility) {
        this.lnobility = lnobility;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public void setSrcPhoto(int srcPhoto) {
        this.srcPhoto = srcPhoto;
    }

    public void setSrcPl1(int srcPl1) {
        this.srcPl1 = srcPl1;
    }

    public void setSrcPl2(int srcPl2) {
        this.srcPl2 = srcPl2;
    }

    public void setSrcUid(long srcUid) {
        this.srcUid = srcUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Produces one line in which String fields are wrapped in single quotes and both lists go
        // through JsonUtils.toJson. A long identity list therefore makes a long log line.
        return "CrsChatRQRS{" +
                "srcUid=" + srcUid +
                ", srcPhoto=" + srcPhoto +
                ", srcName='" + srcName + '\'' +
                ", srcPl1=" + srcPl1 +
                ", srcPl2=" + srcPl2 +
                ", identity=" + JsonUtils.toJson(identity) +
                ", fmanage=" + JsonUtils.toJson(fmanage)+
                ", destUid=" + destUid +
                ", mood='" + mood + '\'' +
                ", control='" + control + '\'' +
                ", chatmsg='" + chatmsg + '\'' +
                ", type=" + type +
                ", lnobility=" + lnobility +
                '}';
    }

    /**
     * The no-argument constructor leaves every field at its default (0 or null) until setters fill
     * it.
     */
    public CrsChatRQRS(){}


    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
