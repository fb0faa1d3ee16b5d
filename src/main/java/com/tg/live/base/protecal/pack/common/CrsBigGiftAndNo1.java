/*
 * Holds one network-wide broadcast, message code 5589, about a large gift or top-spender event. It
 * pairs a sender side and a receiver side, each with names, photos, pl values and identity and
 * manager lists, and adds the gift id, count, custom content and prize figures. It performs no
 * logic: getters return fields as stored, setters overwrite them, and toString renders every field
 * for logging. The code is exposed through both the instance method getMsg and the static
 * getCrsMsg, so it can be read without an object. Most fields are public and may be written
 * directly as well as through setters. Only srcUid, srcManage and destManage are private, and none
 * of those three has a setter here.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.base.protecal.pack.UserManagerInfo;
import com.tg.live.crsprotecal.beans.CRSBase;
import com.zalveren.library.entity.IdentityInfo;

import java.util.List;

/**
 * 说明：全网房间的幸运礼物和土豪消息
 */
public class CrsBigGiftAndNo1 extends CRSBase {

    /**
     * CRS_MSG is a compile-time constant, so reading it before its declaration below is legal and
     * always yields 5589, the same value getMsg returns.
     */
    public static int getCrsMsg() {
        return CRS_MSG;
    }

    public static final int CRS_MSG = 5589;

    /**
     * Per-instance form of the code, identical to what getCrsMsg returns statically.
     */
    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAid() {
        return aid;
    }

    public String getAname() {
        return aname;
    }

    public int getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public List<IdentityInfo> getDestIdentity() {
        return destIdentity;
    }

    public List<UserManagerInfo> getDestManage() {
        return destManage;
    }

    public String getDestName() {
        return destName;
    }

    public int getDestPhoto() {
        return destPhoto;
    }

    public int getDestPl1() {
        return destPl1;
    }

    public int getDestPl2() {
        return destPl2;
    }

    public long getDestUid() {
        return destUid;
    }

    public int getDistype() {
        return distype;
    }

    public long getFid() {
        return fid;
    }

    public List<IdentityInfo> getFidentity() {
        return fidentity;
    }

    public String getFname() {
        return fname;
    }

    public int getFpl1() {
        return fpl1;
    }

    public int getFpl2() {
        return fpl2;
    }

    public int getFpnum() {
        return fpnum;
    }

    public String getGcontent() {
        return gcontent;
    }

    public int getGcount() {
        return gcount;
    }

    public int getGid() {
        return gid;
    }

    public String getGname() {
        return gname;
    }

    public String getMszGreetings() {
        return mszGreetings;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getScope() {
        return scope;
    }

    public List<IdentityInfo> getSrcIdentity() {
        return srcIdentity;
    }

    public List<UserManagerInfo> getSrcManage() {
        return srcManage;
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

    public int getThl1() {
        return thl1;
    }

    public int getThl2() {
        return thl2;
    }

    public long getTid() {
        return tid;
    }

    public List<IdentityInfo> getTidentity() {
        return tidentity;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTname() {
        return tname;
    }

    public int getTpnum() {
        return tpnum;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setAid(long aid) {
        this.aid = aid;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public void setDistype(int distype) {
        this.distype = distype;
    }

    public void setFid(long fid) {
        this.fid = fid;
    }

    public void setFidentity(List<IdentityInfo> fidentity) {
        this.fidentity = fidentity;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setFpl1(int fpl1) {
        this.fpl1 = fpl1;
    }

    public void setFpl2(int fpl2) {
        this.fpl2 = fpl2;
    }

    public void setFpnum(int fpnum) {
        this.fpnum = fpnum;
    }

    public void setGcontent(String gcontent) {
        this.gcontent = gcontent;
    }

    public void setGcount(int gcount) {
        this.gcount = gcount;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setThl1(int thl1) {
        this.thl1 = thl1;
    }

    public void setThl2(int thl2) {
        this.thl2 = thl2;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTidentity(List<IdentityInfo> tidentity) {
        this.tidentity = tidentity;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setTpnum(int tpnum) {
        this.tpnum = tpnum;
    }

    /**
     * Builds a debug string of every field. String fields are wrapped in single quotes, and a null
     * String or list prints as null. Lists print through their own toString, so long identity
     * lists make the output long. A field added to the class appears in logs only if it is also
     * appended here.
     */
    @Override
    public String toString() {
        return "CrsBigGiftAndNo1{" +
                "srcUid=" + srcUid +
                ", srcName='" + srcName + '\'' +
                ", destUid=" + destUid +
                ", destName='" + destName + '\'' +
                ", contentId=" + contentId +
                ", contentName='" + contentName + '\'' +
                ", useCount=" + useCount +
                ", roomId=" + roomId +
                ", timeStamp=" + timeStamp +
                ", mszGreetings='" + mszGreetings + '\'' +
                ", srcPhoto=" + srcPhoto +
                ", srcPl1=" + srcPl1 +
                ", srcPl2=" + srcPl2 +
                ", srcIdentity=" + srcIdentity +
                ", srcManage=" + srcManage +
                ", destPhoto=" + destPhoto +
                ", destPl1=" + destPl1 +
                ", destPl2=" + destPl2 +
                ", destIdentity=" + destIdentity +
                ", destManage=" + destManage +
                ", aid=" + aid +
                ", aname='" + aname + '\'' +
                ", distype=" + distype +
                ", fid=" + fid +
                ", fidentity=" + fidentity +
                ", fname='" + fname + '\'' +
                ", fpl1=" + fpl1 +
                ", fpl2=" + fpl2 +
                ", fpnum=" + fpnum +
                ", gcontent='" + gcontent + '\'' +
                ", gcount=" + gcount +
                ", gid=" + gid +
                ", gname='" + gname + '\'' +
                ", scope=" + scope +
                ", thl1=" + thl1 +
                ", thl2=" + thl2 +
                ", tid=" + tid +
                ", tidentity=" + tidentity +
                ", tname='" + tname + '\'' +
                ", tpnum=" + tpnum +
                '}';
    }

    /**
     * srcUid is private with a getter only, so through this class it stays 0. aid and srcName are
     * separate public fields, and no code here keeps them in step with srcUid.
     */
    private long  srcUid	;  	//	主播id
    public long  tid		;	//	土豪ID
    public String tname;	//	土豪名字
    /**
     * Identity lists use IdentityInfo while the manager lists use UserManagerInfo. setTidentity
     * and setFidentity store the caller's list reference without copying, so later edits by the
     * caller show up in this object.
     */
    public List<IdentityInfo> tidentity;	//	土豪身份，分类，二分类
    private List<UserManagerInfo> srcManage;	//	土豪管理，分类，二分类
    /**
     * destUid and fid are independent fields with their own accessors; toString prints both, and
     * setting one does not change the other.
     */
    public long destUid	;//	粉丝ID
    public long  fid		;//	粉丝ID
    public String fname;	//	粉丝名字
    public List<IdentityInfo> fidentity;	//	粉丝身份，分类，二分类
    private List<UserManagerInfo> destManage;	//	粉丝管理，分类，二分类
    public long  aid		   ;//	主播id
    public String aname;	//	主播名字
    public String srcName;	//	主播名字
    public int gcount ;//	笔数
    public int gid;//	礼物id
    public String gcontent ;//	自定义内容
    /**
     * From destName through destIdentity the fields have getters but no setters, so they are
     * filled by direct public field assignment.
     */
    public String destName;
    public int contentId;
    public String contentName;
    public int useCount;
    public int roomId;
    public long timeStamp;
    public String mszGreetings;
    public int srcPhoto;
    public int srcPl1;
    public int srcPl2;
    public List<IdentityInfo> srcIdentity;
    public int destPhoto;
    public int destPl1;
    public int destPl2;
    public List<IdentityInfo> destIdentity;
    public int distype;
    public String gname;//	礼物名字
    public int tpnum;
    public int fpnum;
    public int thl1;//	土豪获得的幸运值
    public int thl2;//	土豪总的生命值
    public int fpl1;// 颁奖礼物的劣势百分比
    public int fpl2;// 颁奖礼物的优势百分比
    /**
     * scope, like the other int prize figures, is passed through unscaled, so whatever unit the
     * sender uses reaches the getter unchanged.
     */
    public int scope;//	颁奖礼物的中奖倍率

}
