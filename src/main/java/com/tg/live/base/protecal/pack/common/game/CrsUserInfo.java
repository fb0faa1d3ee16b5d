/*
 * One player's record in a game: name, uid, gametype, gamestate, the numeric fields pl1, pl2, hl1,
 * hl2, pnum, power and lgsource, a manage string and a list of identity entries. Every field has a
 * getter and setter, so a record can be read after it is filled from a message or assembled by
 * hand. CrsUserList carries a list of these records.
 */
package com.tg.live.base.protecal.pack.common.game;

import com.google.gson.annotations.SerializedName;
import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsUserInfo extends CRSBase {
    public static final int CRS_MSG = 5673;

    private String name;
    private int pl1;
    private int pl2;
    private int state;
    /**
     * Starts at 0L explicitly, the same value a long field gets by default, so an unset record
     * reads as uid 0.
     */
    private long uid = 0L;
    private int gametype;
    private int hl1;
    private int hl2;
    private int gamestate;
    private int pnum;
    private int power;
    private String manage;
    private int lgsource;

    public String getName() {
        return name;
    }

    public int getPl1() {
        return pl1;
    }

    public int getPl2() {
        return pl2;
    }

    public int getState() {
        return state;
    }

    public long getUid() {
        return uid;
    }

    public int getGametype() {
        return gametype;
    }

    public int getHl1() {
        return hl1;
    }

    public int getHl2() {
        return hl2;
    }

    public int getGamestate() {
        return gamestate;
    }

    public int getPnum() {
        return pnum;
    }

    public int getPower() {
        return power;
    }

    public int getLgsource() {
        return lgsource;
    }

    public String getManage() {
        return manage;
    }

    public void setManage(String manage) {
        this.manage = manage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPl1(int pl1) {
        this.pl1 = pl1;
    }

    public void setPl2(int pl2) {
        this.pl2 = pl2;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setGametype(int gametype) {
        this.gametype = gametype;
    }

    public void setHl1(int hl1) {
        this.hl1 = hl1;
    }

    public void setHl2(int hl2) {
        this.hl2 = hl2;
    }

    public void setGamestate(int gamestate) {
        this.gamestate = gamestate;
    }

    public void setPnum(int pnum) {
        this.pnum = pnum;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setLgsource(int lgsource) {
        this.lgsource = lgsource;
    }

    /**
     * Gson's SerializedName binds this field to the JSON key identity; the list stays null until
     * it is set or filled, so callers must check for null before iterating.
     */
    @SerializedName("identity")
    private List<IdentityBean> identity;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public List<IdentityBean> getIdentity() {
        return identity;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getIdentity.
     */
    public void setIdentity(List<IdentityBean> identity) {
        this.identity = identity;
    }

    /**
     * One identity entry holding four int values, miPrivilege, miLevel, miType and mvType, each 0
     * until set, with plain getters and setters.
     */
    public static class IdentityBean {

        private int miPrivilege;
        private int miLevel;
        private int miType;
        private int mvType;

        public int getMiLevel() {
            return miLevel;
        }

        public int getMiPrivilege() {
            return miPrivilege;
        }

        public int getMiType() {
            return miType;
        }

        public int getMvType() {
            return mvType;
        }

        public void setMiLevel(int miLevel) {
            this.miLevel = miLevel;
        }

        public void setMiPrivilege(int miPrivilege) {
            this.miPrivilege = miPrivilege;
        }

        public void setMiType(int miType) {
            this.miType = miType;
        }

        public void setMvType(int mvType) {
            this.mvType = mvType;
        }
    }
}
