/*
 * Carries message type 5670 for a broadcast text between two sides. It holds a uid, name and
 * photo, an anchor id and name, and destuid and destname. It also holds s-prefixed and d-prefixed
 * experience, base and level values, a room, a source, a type code, the content and two mac
 * strings. getAnchorname, getName and getDestname pass the stored value through
 * NameFormatter.format, so what they return can differ from what the setters stored; every other
 * getter returns its field unchanged.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

import app.util.NameFormatter;

import java.io.Serializable;

/**
 * Every field declared here is a primitive or a String, so Java serialization writes each one
 * directly.
 */
public class CrsPCHuTongMsgBroadcast extends CRSBase implements Serializable {
    public static final int CRS_MSG = 5670;

    private long uid;
    private long anchorid;
    private int source;
    private int roomid;
    private int mType;
    private String anchorname;
    private int photo;
    private String name;
    private String content;

    private long sexp;
    private long dexp;
    private int sbase;
    private int dbase;
    private String destname;
    private long destuid;
    private int slevel;
    private int dlevel;
    private String macMood;
    private String macControl;

    public long getAnchorid() {
        return anchorid;
    }

    public String getAnchorname() {
        // Formats on every read and stores nothing back; setAnchorname keeps the raw value.
        return NameFormatter.format(anchorname);
    }

    public String getContent() {
        return content;
    }

    public int getDbase() {
        return dbase;
    }

    public String getDestname() {
        return NameFormatter.format(destname);
    }

    public long getDestuid() {
        return destuid;
    }

    public long getDexp() {
        return dexp;
    }

    public int getDlevel() {
        return dlevel;
    }

    public String getMacControl() {
        return macControl;
    }

    public String getMacMood() {
        return macMood;
    }

    public String getName() {
        // Same formatting path as the anchor name; the raw name stays in the field.
        return NameFormatter.format(name);
    }

    public int getPhoto() {
        return photo;
    }

    public int getRoomid() {
        return roomid;
    }

    public int getSbase() {
        return sbase;
    }

    public long getSexp() {
        return sexp;
    }

    public int getSlevel() {
        return slevel;
    }

    public int getSource() {
        return source;
    }

    /**
     * Read as getType and written by setType, even though the field is mType.
     */
    public int getType() {
        return mType;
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

    public void setContent(String contentStr) {
        this.content = contentStr;
    }

    public void setDbase(int dbase) {
        this.dbase = dbase;
    }

    public void setDestname(String destname) {
        this.destname = destname;
    }

    public void setDestuid(long destuid) {
        this.destuid = destuid;
    }

    /**
     * The parameter is named destexp but it sets dexp; the s-prefixed fields have their own
     * setters and are not changed here.
     */
    public void setDexp(long destexp) {
        this.dexp = destexp;
    }

    public void setDlevel(int destLevel) {
        this.dlevel = destLevel;
    }

    public void setMacControl(String macControl) {
        this.macControl = macControl;
    }

    public void setMacMood(String macMood) {
        this.macMood = macMood;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setSbase(int sbase) {
        this.sbase = sbase;
    }

    public void setSexp(long sexp) {
        this.sexp = sexp;
    }

    public void setSlevel(int slevel) {
        this.slevel = slevel;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public CrsSuperDanmuBroadcast toSuperDanmuMsg() {
        return new CrsSuperDanmuBroadcast();
    }
}
