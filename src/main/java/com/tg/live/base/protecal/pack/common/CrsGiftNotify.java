/*
 * Carries one gift-sending notification, code 5610. It holds the sender and receiver ids, names,
 * photos, nobility, pl and identity values, and the gift id, name and counts. It also carries
 * combo numbers, display flags and optional drawing data with a canvas size. The class only holds
 * values: setters overwrite fields, getters return them, getRecv formats the received count as
 * text, and toString gives a short summary. isHideProp has no setter here, so it reads false
 * unless written another way.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 送礼物的通知
 */
public class CrsGiftNotify extends CRSBase {


    /**
     * Starts as a non-null empty string, unlike the other String fields, so getGiftUrl returns
     * null only after setGiftUrl(null). Being public, it can also be assigned directly.
     */
    public String giftUrl = "";
    private long srcUid; //送礼物的用户ID
    private int srcPhoto; //用户头像

    /**
     * secret and guid are passed through untouched; no code here reads or checks their contents.
     */
    private int secret;
    private String guid;
    /**
     * 1.全服
     * 2.贵族
     * 3.房间
     */
    private int type;
    /**
     * 倒计时
     */
    private int state;
    /**
     * 连续使用
     */
    private int useNum;
    /**
     * Starting count kept beside useNum; the class does not check that one is below or above the
     * other.
     */
    private int beginNum;

    /**
     * 自己的包裹,1:自己,0:其他人
     */
    private int packMark;
    /**
     * true:隐藏此道具（不展示连击我来主要显示道具和数量）
     */
    private boolean isHideProp;
    /**
     * 此次的板块内容
     */
    private String drawPoints;

    /**
     * 主播信息
     */
    private long destUid;
    /**
     * 主播头像
     */
    private int destPhoto;
    private int srclnobility;
    private int destlnobility;

    private int srcPl1;
    private int destPl1;
    private int srcPl2;
    private int destPl2;
    /**
     * 受赠者领取数量
     */
    private int recvCount;
    /**
     * Identity here is a single int per side, unlike the list types other messages in this package
     * use for identity.
     */
    private int srcIdentity;
    private int destIdentity;
    private String greeting;

    /**
     * 礼物的名称
     */
    private String propName;
    /**
     * 套餐的道具数量
     */
    private int useCount;

    private String srcName;
    private String destName;

    /**
     * 礼物ID
     */
    private int propID;

    public int getBeginNum() {
        return beginNum;
    }

    public int getSrcIdentity() {
        return srcIdentity;
    }

    public int getDestIdentity() {
        return destIdentity;
    }


    /**
     * Summarises only destName, propID, propName and srcName, so ids, counts and flags never
     * appear in logs built from it.
     */
    @Override
    public String toString() {
        return "CrsGiftNotify{" +
                "destName='" + destName + '\'' +
                ", propID=" + propID +
                ", propName='" + propName + '\'' +
                ", srcName='" + srcName + '\'' +
                '}';
    }

    public static final int CRS_MSG = 5610;

    public String getDestName() {
        return destName;
    }

    public long getDestUid() {
        return destUid;
    }

    public String getGreeting() {
        return greeting;
    }

    public int getPropID() {
        return propID;
    }

    public String getPropName() {
        return propName;
    }

    public String getSrcName() {
        return srcName;
    }

    public long getSrcUid() {
        return srcUid;
    }

    public int getUseCount() {
        return useCount;
    }

    public int getSrcPhoto() {
        return srcPhoto;
    }

    public int getDestPhoto() {
        return destPhoto;
    }

    public int getSrclnobility() {
        return srclnobility;
    }

    public int getDestlnobility() {
        return destlnobility;
    }

    public int getSrcPl1() {
        return srcPl1;
    }

    public int getSrcPl2() {
        return srcPl2;
    }

    public int getDestPl1() {
        return destPl1;
    }

    public int getDestPl2() {
        return destPl2;
    }

    public int getUseNum() {
        return useNum;
    }

    public int getSecret() {
        return secret;
    }

    public String getGuid() {
        return guid;
    }

    public int getPackMark() {
        return packMark;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public boolean isHideProp() {
        return isHideProp;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getCanvasHeight() {
        return canvasHeight;
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public String getDrawPoints() {
        return drawPoints;
    }

    public int getRecvCount() {
        return recvCount;
    }

    /**
     * Formats recvCount as decimal text by string concatenation and never returns null. For
     * example, 12 gives "12", 0 gives "0", and a negative value keeps its minus sign.
     */
    public String getRecv() {
        return recvCount+"";
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setPropID(int propID) {
        this.propID = propID;
    }

    public void setPackMark(int packMark) {
        this.packMark = packMark;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public void setBeginNum(int beginNum) {
        this.beginNum = beginNum;
    }

    public void setCanvasHeight(int canvasHeight) {
        this.canvasHeight = canvasHeight;
    }

    public void setCanvasWidth(int canvasWidth) {
        this.canvasWidth = canvasWidth;
    }

    public void setDestIdentity(int destIdentity) {
        this.destIdentity = destIdentity;
    }

    public void setDestlnobility(int destlnobility) {
        this.destlnobility = destlnobility;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public void setDestPhoto(int destPhoto) {
        this.destPhoto = destPhoto;
    }

    public void setDestPl1(int destPl1) {
        this.destPl1 = destPl1;
    }

    public void setDestPl2(int destPl2) {
        this.destPl2 = destPl2;
    }

    public void setDestUid(long destUid) {
        this.destUid = destUid;
    }

    public void setDrawPoints(String drawPoints) {
        this.drawPoints = drawPoints;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setRecvCount(int recvCount) {
        this.recvCount = recvCount;
    }

    public void setSecret(int secret) {
        this.secret = secret;
    }

    public void setSrcIdentity(int srcIdentity) {
        this.srcIdentity = srcIdentity;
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

    public void setSrclnobility(int srclnobility) {
        this.srclnobility = srclnobility;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    /**
     * Canvas height and width stored beside drawPoints and declared after the methods; both stay 0
     * until their setters run.
     */
    private int canvasHeight;
    private int canvasWidth;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }


}
