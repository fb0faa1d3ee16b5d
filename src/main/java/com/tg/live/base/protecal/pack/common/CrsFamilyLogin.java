/*
 * Holds one family-login message, code 5672, describing a user in an anchor's room along with
 * family and room role flags and experience values. The only constructor takes all eleven values,
 * so an instance always starts fully populated, and setters can later overwrite single fields.
 * getMsg reports the fixed code.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsFamilyLogin extends CRSBase {

     public static final int CRS_MSG = 5672;
    /**
     * 主播用户ID
     */
    private long anchorid;

    /**
     * 主播昵称
     */
    private String anchorname;

    /**
     * 当前用户ID
     */
    private long uid;

    /**
     * 当前用户花名
     */
    private String name;

    /**
     * 房间号
     */
    private int roomid;

    /**
     * 1： 家族成员。 0:不是
     */
    private int gbase;

    /**
     * 2： 家族管理员。 0:不是
     */
    private int glevel;

    /**
     * 家族经验值
     */
    private long gexp;

    /**
     * 1： 是。 0:不是
     */
    private int rbase;

    /**
     * 2： 房管。 0:不是
     */
    private int rlevel;

    /**
     * 房间经验值
     */
    private long rexp;

    /**
     * Values are copied straight into the fields with no checks. gbase and glevel are both int, as
     * are rbase and rlevel, so swapping two of them still compiles. For example, passing 1, 2 sets
     * member and admin, while 2, 1 stores 2 in gbase and 1 in glevel.
     */
    public CrsFamilyLogin(long anchorid, String anchorname, long uid, String name, int roomid, int gbase, int glevel, long gexp, int rbase, int rlevel, long rexp) {
        this.anchorid = anchorid;
        this.anchorname = anchorname;
        this.uid = uid;
        this.name = name;
        this.roomid = roomid;
        this.gbase = gbase;
        this.glevel = glevel;
        this.gexp = gexp;
        this.rbase = rbase;
        this.rlevel = rlevel;
        this.rexp = rexp;
    }

    public long getAnchorid() {
        return anchorid;
    }

    public String getAnchorname() {
        return anchorname;
    }

    public int getGbase() {
        return gbase;
    }

    public long getGexp() {
        return gexp;
    }

    public int getGlevel() {
        return glevel;
    }

    public String getName() {
        return name;
    }

    public int getRbase() {
        return rbase;
    }

    public long getRexp() {
        return rexp;
    }

    public int getRlevel() {
        return rlevel;
    }

    public int getRoomid() {
        return roomid;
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

    public void setGbase(int gbase) {
        this.gbase = gbase;
    }

    public void setGexp(long gexp) {
        this.gexp = gexp;
    }

    public void setGlevel(int glevel) {
        this.glevel = glevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRbase(int rbase) {
        this.rbase = rbase;
    }

    public void setRexp(long rexp) {
        this.rexp = rexp;
    }

    public void setRlevel(int rlevel) {
        this.rlevel = rlevel;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
