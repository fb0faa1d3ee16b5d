/*
 * Chat message within a game room, carrying room id, sender uid, target destuid, mtype, gtype,
 * text content, macMood and control. The constructor sets all eight fields in one call, and each
 * field also has its own getter and setter, so an instance can be adjusted after it is built.
 */
package com.tg.live.base.protecal.pack.common.game;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 聊天
 */
public class CrsUserChat extends CRSBase {
    public static final int CRS_MSG = 5675;

    /**
     * roomid is an int, while uid and destuid are long.
     */
    private int roomid;
    private long uid;
    private long destuid;
    private int mtype;
    private int gtype;
    private String content;

    public int getRoomid() {
        return roomid;
    }

    public long getUid() {
        return uid;
    }

    public long getDestuid() {
        return destuid;
    }

    public int getMtype() {
        return mtype;
    }

    public int getGtype() {
        return gtype;
    }

    public String getContent() {
        return content;
    }

    public String getMacMood() {
        return macMood;
    }

    public String getControl() {
        return control;
    }

    private String macMood;
    private String control;

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setDestuid(long destuid) {
        this.destuid = destuid;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public void setGtype(int gtype) {
        this.gtype = gtype;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMacMood(String macMood) {
        this.macMood = macMood;
    }

    public void setControl(String control) {
        this.control = control;
    }

    /**
     * Arguments are stored in the order given, with no checks; content, macMood and control are
     * kept as passed, including null.
     */
    public CrsUserChat(int roomid, long uid, long destuid, int mtype, int gtype, String content, String macMood, String control) {
        this.roomid = roomid;
        this.uid = uid;
        this.destuid = destuid;
        this.mtype = mtype;
        this.gtype = gtype;
        this.content = content;
        this.macMood = macMood;
        this.control = control;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
