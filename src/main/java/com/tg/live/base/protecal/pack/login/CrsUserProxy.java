/*
 * Carries a user's room parameters, assembled through a nested Builder whose chained calls collect
 * values and whose build() copies them into a new instance via the private constructor. Unset
 * fields keep defaults of 0 or null. Some builder methods take strings and parse them, so
 * malformed input throws while the builder is being filled, before build() is reached. After
 * construction only languageId and regionCode change, and roomid is the only getter. The class is
 * declared Serializable, and its instance fields are primitives and Strings.
 */
package com.tg.live.base.protecal.pack.login;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.io.Serializable;

public class CrsUserProxy extends CRSBase implements Serializable {

    /**
     * As in the anchor message, this is the code getMsg returns, distinct from the sibling
     * classes' codes.
     */
    public static final int CRS_MSG = 5417;
    private int ubase;
    private String crsip;
    private int crsport;
    private int roomid;
    private long uid;
    private String nick;
    private String roomPwd;
    private int ulevel;
    private String upwd;
    private String ver;
    private String cversion;
    private int state;
    private int pid;
    private long aid;
    private String mac;
    private int abase;
    private int alevel;
    private int pnum;
    private int qid;
    private int subqid;
    private int support_func;
    private String token;
    private String languageId;
    private String regionCode;

    /**
     * Copies all 24 builder fields; later builder changes do not reach an instance already built.
     */
    private CrsUserProxy(Builder builder) {
        this.ubase = builder.ubase;
        this.roomid = builder.roomid;
        this.uid = builder.uid;
        this.nick = builder.nick;
        this.roomPwd = builder.roomPwd;
        this.ulevel = builder.ulevel;
        this.upwd = builder.upwd;
        this.ver = builder.ver;
        this.cversion = builder.cversion;
        this.state = builder.state;
        this.pid = builder.pid;
        this.aid = builder.aid;
        this.mac = builder.mac;
        this.abase = builder.abase;
        this.alevel = builder.alevel;
        this.pnum = builder.pnum;
        this.qid = builder.qid;
        this.subqid = builder.subqid;
        this.support_func = builder.support_func;
        this.token = builder.token;
        this.crsip = builder.crsip;
        this.crsport = builder.crsport;
        this.languageId=builder.languageId;
        this.regionCode = builder.regionCode;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    /**
     * pid and qid can only be set from strings, while uid can be set from a long or a string. The
     * last call for a field wins.
     */
    public static final class Builder {
        private int ubase;

        private int roomid;
        private long uid;
        private String nick;
        private String roomPwd;
        private int ulevel;
        private String upwd;
        private String ver;
        private String cversion;
        private int state;
        private int pid;
        private long aid;
        private String mac;
        private int abase;
        private int alevel;
        private int pnum;
        private int qid;
        private int subqid;
        private int support_func;
        private String token;
        private String languageId;
        private String crsip;
        private int crsport;
        private String regionCode;
        public Builder regionCode(String val) {
            regionCode = val;
            return this;
        }

        public Builder languageId(String languageId) {
            this.languageId = languageId;
            return this;
        }

        public Builder ubase(int val) {
            ubase = val;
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

        /**
         * String form of uid. An empty string becomes 0, so uid("") matches uid(0L), and "42"
         * gives 42. A null argument throws NullPointerException from isEmpty, and non-digits throw
         * NumberFormatException from parseLong.
         */
        public Builder uid(String val) {
            uid = Long.parseLong(val.isEmpty()?"0":val);
            return this;
        }

        public Builder nick(String val) {
            nick = val;
            return this;
        }

        public Builder roomPwd(String val) {
            roomPwd = val;
            return this;
        }

        public Builder ulevel(int val) {
            ulevel = val;
            return this;
        }

        public Builder upwd(String val) {
            upwd = val;
            return this;
        }

        public Builder ver(String val) {
            ver = val;
            return this;
        }

        public Builder cversion(String val) {
            cversion = val;
            return this;
        }

        public Builder state(int val) {
            state = val;
            return this;
        }

        /**
         * Parses with Integer.parseInt and, unlike uid(String), has no empty-string case. "" or
         * "abc" throws NumberFormatException, as do values beyond the int range.
         */
        public Builder pid(String val) {
            pid = Integer.parseInt(val);
            return this;
        }

        public Builder aid(long val) {
            aid = val;
            return this;
        }

        public Builder mac(String val) {
            mac = val;
            return this;
        }

        public Builder abase(int val) {
            abase = val;
            return this;
        }

        public Builder alevel(int val) {
            alevel = val;
            return this;
        }

        public Builder pnum(int val) {
            pnum = val;
            return this;
        }

        /**
         * Same parsing as pid: "7" gives 7, and "" throws NumberFormatException.
         */
        public Builder qid(String val) {
            qid = Integer.parseInt(val);
            return this;
        }

        public Builder subqid(int val) {
            subqid = val;
            return this;
        }

        public Builder support_func(int val) {
            support_func = val;
            return this;
        }

        public Builder token(String val) {
            token = val;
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
         * Each call produces a new instance from the current values, so the builder can be reused.
         */
        public CrsUserProxy build() {
            return new CrsUserProxy(this);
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
