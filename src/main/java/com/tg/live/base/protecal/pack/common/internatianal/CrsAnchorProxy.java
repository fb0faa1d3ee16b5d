/*
 * Describes an anchor's room session as a CRS message with code 5416. It covers the room id, uid,
 * nick, token, version and device fields, live and game settings, lock and password, the CRS
 * server address, country locale and ticket pricing. Instances come only from the nested Builder,
 * whose setters each store one value and return the builder for chaining. build copies every
 * builder field into a new object through the private constructor. Afterwards, setLanguageId,
 * setRegionCode and setTicketInfo are the only ways to change a built object.
 */
package com.tg.live.base.protecal.pack.common.internatianal;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsAnchorProxy extends CRSBase {

    public static final int CRS_MSG = 5416;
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
    private int realname;
    private int liveType;
    private String gameName;
    private String position;
    private int screenType;
    /**
     * connectMic has no builder setter and the constructor never assigns it, so every built
     * instance keeps the initial 1.
     */
    private int connectMic = 1;
    private int gameid;
    private int isLock;
    private String roomPwd;
    /**
     * crsip and crsport are stored exactly as the builder received them, with no parsing or range
     * check of the address or port.
     */
    private String crsip;
    private int crsport;

    //国家定位信息
    private String languageId;
    private String regionCode;

    //收费信息
    private int payroom;
    private int tpropid;
    private int tpcount;
    private int tpprice;
    /**
     * newUserList starts at 1 here and in the Builder. The constructor overwrites it with the
     * builder's value, which also stays 1 because the Builder has no setter for it.
     */
    private int newUserList = 1;

    public int getRoomid() {
        return roomid;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Replaces all four ticket fields in one call, overriding whatever the builder supplied. For
     * example, setTicketInfo(1, 20, 3, 100) stores payroom 1, tpropid 20, tpcount 3 and tpprice
     * 100.
     */
    public void setTicketInfo(int payroom, int tpropid, int tpcount, int tpprice) {
        this.payroom = payroom;
        this.tpropid = tpropid;
        this.tpcount = tpcount;
        this.tpprice = tpprice;
    }

    /**
     * Copies the Builder fields onto the instance, including languageId and regionCode.
     */
    private CrsAnchorProxy(Builder builder) {
        // Builder fields are read once, at build time, so setter calls made on the builder later
        // do not reach this instance. Builder fields left unset arrive here as 0 or null.
        roomid = builder.roomid;
        uid = builder.uid;
        nick = builder.nick;
        atoken = builder.atoken;
        theme = builder.theme;
        ver = builder.ver;
        pl1 = builder.pl1;
        pl2 = builder.pl2;
        hl1 = builder.hl1;
        hl2 = builder.hl2;
        pid = builder.pid;
        mac = builder.mac;
        cversion = builder.cversion;
        realname = builder.realname;
        liveType = builder.liveType;
        gameName = builder.gameName;
        position = builder.position;
        screenType = builder.screenType;
        gameid = builder.gameid;
        isLock = builder.isLock;
        roomPwd = builder.roomPwd;
        crsip = builder.crsip;
        crsport = builder.crsport;

        languageId = builder.languageId;
        regionCode = builder.regionCode;

        payroom = builder.payroom;
        tpropid = builder.tpropid;
        tpcount = builder.tpcount;
        tpprice = builder.tpprice;

        newUserList = builder.newUserList;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }


    /**
     * A mutable builder with no required fields. Unset values stay at the Java defaults of 0 and
     * null, except newUserList, which is 1. One builder can be built several times, and each build
     * yields a new object holding the values current at that moment.
     */
    public static final class Builder {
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
        private int realname;
        private int liveType;
        private String gameName;
        private String position;
        private int gameid;
        private int isLock;
        private String roomPwd;
        private int screenType;


        //国家定位信息
        private String languageId;
        /**
         * languageId and regionCode are set independently, and build does not check that they
         * agree with each other.
         */
        private String regionCode;


        private String crsip;
        private int crsport;

        //收费信息
        private int payroom;
        private int tpropid;
        private int tpcount;
        private int tpprice;
        private int newUserList = 1;

        /**
         * The stored value is carried into the built object by the constructor.
         */
        public Builder languageId(String val) {
            languageId = val;
            return this;
        }

        public Builder regionCode(String val) {
            regionCode = val;
            return this;
        }


        /**
         * The ticket setters use a set prefix, unlike the other builder methods, but they chain
         * the same way. Together they do the same job as setTicketInfo on the built object.
         */
        public Builder setPayroom(int payroom) {
            this.payroom = payroom;
            return this;
        }

        public Builder setTpropid(int tpropid) {
            this.tpropid = tpropid;
            return this;
        }

        public Builder setTpcount(int tpcount) {
            this.tpcount = tpcount;
            return this;
        }

        public Builder setTpprice(int tpprice) {
            this.tpprice = tpprice;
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

        public Builder cversion(String val) {
            cversion = val;
            return this;
        }

        public Builder realname(int val) {
            realname = val;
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

        /**
         * Nothing is validated here, so a missing roomid, uid or crsip goes into the object as 0
         * or null.
         */
        public CrsAnchorProxy build() {
            return new CrsAnchorProxy(this);
        }

        public Builder screenType(int val) {
            screenType = val;
            return this;
        }

        public Builder crsip(String crsip) {
            this.crsip = crsip;
            return this;
        }

        public Builder crsport(int crsport) {
            this.crsport = crsport;
            return this;
        }

        /**
         * isLock and roomPwd are stored separately, and setting one leaves the other unchanged.
         */
        public Builder isLock(int isLock) {
            this.isLock = isLock;
            return this;
        }

        public Builder roomPwd(String val) {
            roomPwd = val;
            return this;
        }

    }

}
