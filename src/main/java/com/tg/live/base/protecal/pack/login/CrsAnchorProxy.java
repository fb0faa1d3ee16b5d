/*
 * Carries an anchor's room parameters as a message assembled through a nested Builder. Callers set
 * values with chained Builder calls, then build() copies every builder field into a new instance
 * through the private constructor. Fields never set keep Java defaults, 0 or null. After building,
 * only languageId and regionCode can change, through their setters, and roomid is the only value
 * readable through a getter. getMsg returns the fixed CRS_MSG code, which differs from the codes
 * of the sibling CRSBase classes shown.
 */
package com.tg.live.base.protecal.pack.login;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsAnchorProxy extends CRSBase {
    public static final int CRS_MSG = 5416;
    private String crsip;
    private int crsport;
    private int roomid;
    private long uid;
    private String nick;
    private String atoken;
    private String theme;
    private String ver;
    private int pl1;
    private int pl2;
    private int hl1;
    private int hl2;
    private int pid;
    private String mac;
    private String cversion;
    private String roomPwd;
    private int realname;
    /**
     * connectMic starts at 1 and has neither a builder method nor a setter, so every instance
     * carries 1.
     */
    private int connectMic = 1;
    private int liveType;
    private int isLock;
    private String gameName;
    private String position;//展示地址：深圳-南山
    private int gameid;
    private int screenType;//横屏竖屏
    private String languageId;
    private String regionCode;
    /**
     * Copies all 25 builder fields one by one. The values are primitives or String references, so
     * later changes to the builder do not affect an instance already built.
     */
    private CrsAnchorProxy(Builder builder) {
        this.roomid = builder.roomid;
        this.uid = builder.uid;
        this.nick = builder.nick;
        this.atoken = builder.atoken;
        this.theme = builder.theme;
        this.ver = builder.ver;
        this.pl1 = builder.pl1;
        this.pl2 = builder.pl2;
        this.hl1 = builder.hl1;
        this.hl2 = builder.hl2;
        this.pid = builder.pid;
        this.mac = builder.mac;
        this.cversion = builder.cversion;
        this.realname = builder.realname;
        this.liveType = builder.liveType;
        this.gameName = builder.gameName;
        this.position = builder.position;
        this.screenType = builder.screenType;
        this.gameid = builder.gameid;
        this.isLock = builder.isLock;
        this.roomPwd=builder.roomPwd;
        this.crsip=builder.crsip;
        this.crsport=builder.crsport;
        this.languageId = builder.languageId;
        this.regionCode = builder.regionCode;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    /**
     * Each method stores one value and returns this so calls chain, e.g. new
     * Builder().roomid(8).uid(42L).build(). Setting the same field twice keeps the last value.
     */
    public static final class Builder {
        private String cversion;
        private int realname;
        private int roomid;
        private long uid;
        private String nick;
        private String atoken;
        private String theme;
        private String ver;
        private int pl1;
        private int pl2;
        private int hl1;
        private int hl2;
        private int pid;
        private String mac;
        private String languageId;
        private int liveType;
        private int isLock;
        private String gameName;
        private String position;//展示地址：深圳-南山
        private int gameid;
        private int screenType;//横屏竖屏
        private String roomPwd;
        private String crsip;
        private int crsport;
        private String regionCode;

        /**
         * No field is required: build() with nothing set yields roomid 0, uid 0 and null strings.
         */
        public Builder() {
        }

        public Builder languageId(String val) {
            languageId = val;
            return this;
        }

        public Builder regionCode(String val) {
            regionCode = val;
            return this;
        }

        public Builder roomPwd(String val) {
            roomPwd = val;
            return this;
        }

        public Builder cversion(String val) {
            cversion = val;
            return this;
        }

        public Builder realname(int val) {
            realname = val;
            return this;
        }

        public Builder roomid(int val) {
            roomid = val;
            return this;
        }

        public Builder uid(long val) {
            uid = val;
            return this;
        }

        public Builder nick(String val) {
            nick = val;
            return this;
        }


        public Builder atoken(String val) {
            atoken = val;
            return this;
        }

        public Builder theme(String val) {
            theme = val;
            return this;
        }

        public Builder ver(String val) {
            ver = val;
            return this;
        }

        public Builder pl1(int val) {
            pl1 = val;
            return this;
        }

        public Builder pl2(int val) {
            pl2 = val;
            return this;
        }

        public Builder hl1(int val) {
            hl1 = val;
            return this;
        }

        public Builder hl2(int val) {
            hl2 = val;
            return this;
        }

        public Builder pid(int val) {
            pid = val;
            return this;
        }

        public Builder mac(String val) {
            mac = val;
            return this;
        }

        public Builder liveType(int val) {
            liveType = val;
            return this;
        }

        public Builder gameName(String val) {
            gameName = val;
            return this;
        }

        public Builder position(String val) {
            position = val;
            return this;
        }

        public Builder gameid(int val) {
            gameid = val;
            return this;
        }

        public Builder screenType(int val) {
            screenType = val;
            return this;
        }

        public Builder isLock(int val) {
            isLock = val;
            return this;
        }

        public Builder crsip(String val) {
            crsip = val;
            return this;
        }

        public Builder crsport(int val) {
            crsport = val;
            return this;
        }

        /**
         * Each call creates a separate instance from the builder's current values, so one Builder
         * can produce several messages.
         */
        public CrsAnchorProxy build() {
            return new CrsAnchorProxy(this);
        }
    }

    public int getRoomid() {
        return roomid;
    }

    /**
     * languageId and regionCode are the only fields that can be changed after build().
     */
    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
