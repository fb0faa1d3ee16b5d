/*
 * Carries message type 5671 for one gift event. It holds a uid, name and photo, an anchor id and
 * name, and a target side: destuid, destAnchor, destname, destphoto and dest_exp. It also holds a
 * prop id and name, two counts, a room id, a source code, a greeting, a secret byte and three pack
 * values. Every field is private with a matching getter and setter. None checks its input, so
 * values come back exactly as they were set. getMsg always reports 5671.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsPCHuTongGift extends CRSBase {
    public static final int CRS_MSG = 5671;

    private long anchorid;
    /**
     * Stored as a single byte; the setter takes only byte, so an int flag needs an explicit cast,
     * and values above 127 wrap to negatives.
     */
    private byte secret;
    private int source;
    private String name;
    /**
     * rcount and ucount are separate counters; nothing here links one to the other.
     */
    private int rcount;
    private int propid;
    /**
     * packmark, packBeginNum and packUseNum are independent ints with no check between them.
     */
    private int packmark;
    private int roomid;
    /**
     * Held as a String, not a number, so callers parse it; the underscore carries into getDest_exp
     * and setDest_exp.
     */
    private String dest_exp;
    /**
     * destuid and destAnchor are distinct ids, each with its own setter, and neither is derived
     * from the other.
     */
    private long destuid;
    private long uid;
    private int ucount;
    private String greeting;
    private String anchorname;
    private int photo;
    /**
     * Not tied to anchorid; both may be set to different anchors.
     */
    private long destAnchor;
    private int packBeginNum;
    private int packUseNum;
    private String destname;
    private String propname;
    private int destphoto;

    public long getAnchorid() {
        return anchorid;
    }

    public String getAnchorname() {
        return anchorname;
    }

    public long getDestAnchor() {
        return destAnchor;
    }

    public String getDest_exp() {
        return dest_exp;
    }

    public String getDestname() {
        return destname;
    }

    public int getDestphoto() {
        return destphoto;
    }

    public long getDestuid() {
        return destuid;
    }

    public String getGreeting() {
        return greeting;
    }

    public String getName() {
        return name;
    }

    public int getPackBeginNum() {
        return packBeginNum;
    }

    public int getPackUseNum() {
        return packUseNum;
    }

    public int getPackmark() {
        return packmark;
    }

    public int getPhoto() {
        return photo;
    }

    public int getPropid() {
        return propid;
    }

    public String getPropname() {
        return propname;
    }

    public int getRcount() {
        return rcount;
    }

    public int getRoomid() {
        return roomid;
    }

    public byte getSecret() {
        return secret;
    }

    public int getSource() {
        return source;
    }

    public int getUcount() {
        return ucount;
    }

    public long getUid() {
        return uid;
    }

    public void setAnchorid(long anchorid) {
        this.anchorid = anchorid;
    }

    public void setAnchorname(String anchorname) {
        this.anchorname = anchorname;
    }

    public void setDestAnchor(long destAnchor) {
        this.destAnchor = destAnchor;
    }

    public void setDest_exp(String dest_exp) {
        this.dest_exp = dest_exp;
    }

    public void setDestname(String destname) {
        this.destname = destname;
    }

    public void setDestphoto(int destphoto) {
        this.destphoto = destphoto;
    }

    public void setDestuid(long destuid) {
        this.destuid = destuid;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackBeginNum(int packBeginNum) {
        this.packBeginNum = packBeginNum;
    }

    public void setPackUseNum(int packUseNum) {
        this.packUseNum = packUseNum;
    }

    public void setPackmark(int packmark) {
        this.packmark = packmark;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public void setPropid(int propid) {
        this.propid = propid;
    }

    public void setPropname(String propname) {
        this.propname = propname;
    }

    public void setRcount(int rcount) {
        this.rcount = rcount;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    /**
     * Accepts any byte, including negatives, without checking.
     */
    public void setSecret(byte secret) {
        this.secret = secret;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUcount(int ucount) {
        this.ucount = ucount;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
