/*
 * Login result with code 5423 that bundles the user's uid, name, timestamp, state, reason,
 * identity, res and commonId with a set of integer levels and flags and a list of ManageBean
 * entries. Unlike the public-field classes beside it, every field is private and reached only
 * through accessors. ManageBean follows the same pattern with four integers.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class UserLoginProxyRS extends CRSBase {
    public static final int CRS_MSG = 5423;

    private long uid;
    private String name;
    private long timestamp;
    private long state;
    /**
     * reason has a getter but no setter here, so none of this class's methods change it; it starts
     * as null.
     */
    private String reason;
    /**
     * identity is typed as Object, so callers must cast or inspect it at run time; no shape is
     * fixed here.
     */
    private Object identity;
    private int res;
    private String commonId;
    private int pl1;
    private int pl2;
    private int hl1;
    private int hl2;
    private int pnum;
    private int power;
    private int lgsource;
    private int coinLevel;
    private int consumerank;
    private int showState;
    private int lnobility;
    /**
     * inAbroadWL likewise has a getter only, and it starts at 0.
     */
    private int inAbroadWL;
    /**
     * manage starts as null; setManage stores the given list reference itself rather than a copy,
     * so later changes to that list show through getManage.
     */
    private List<ManageBean> manage;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    /**
     * The setters store values exactly as given, with no range or null checks.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setState(long state) {
        this.state = state;
    }

    public void setIdentity(Object identity) {
        this.identity = identity;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public void setPl1(int pl1) {
        this.pl1 = pl1;
    }

    public void setPl2(int pl2) {
        this.pl2 = pl2;
    }

    public void setHl1(int hl1) {
        this.hl1 = hl1;
    }

    public void setHl2(int hl2) {
        this.hl2 = hl2;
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

    public void setCoinLevel(int coinLevel) {
        this.coinLevel = coinLevel;
    }

    public void setConsumerank(int consumerank) {
        this.consumerank = consumerank;
    }

    public void setShowState(int showState) {
        this.showState = showState;
    }

    public void setLnobility(int lnobility) {
        this.lnobility = lnobility;
    }

    public void setManage(List<ManageBean> manage) {
        this.manage = manage;
    }

    public long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getState() {
        return state;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns the stored Object as is, which may be null.
     */
    public Object getIdentity() {
        return identity;
    }

    public int getRes() {
        return res;
    }

    public String getCommonId() {
        return commonId;
    }

    public int getPl1() {
        return pl1;
    }

    public int getPl2() {
        return pl2;
    }

    public int getHl1() {
        return hl1;
    }

    public int getHl2() {
        return hl2;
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

    public int getCoinLevel() {
        return coinLevel;
    }

    public int getConsumerank() {
        return consumerank;
    }

    public int getShowState() {
        return showState;
    }

    public int getLnobility() {
        return lnobility;
    }

    public List<ManageBean> getManage() {
        return manage;
    }

    public int getInAbroadWL() {
        return inAbroadWL;
    }

    /**
     * Each entry holds four int values, set and read through plain accessors with no checks; all
     * default to 0.
     */
    public static class ManageBean {
        private int miType;
        private int miPrivilege;
        private int miObjId;
        private int miLevel;

        public void setMiType(int miType) {
            this.miType = miType;
        }

        public void setMiPrivilege(int miPrivilege) {
            this.miPrivilege = miPrivilege;
        }

        public void setMiObjId(int miObjId) {
            this.miObjId = miObjId;
        }

        public void setMiLevel(int miLevel) {
            this.miLevel = miLevel;
        }

        public int getMiType() {
            return miType;
        }

        public int getMiPrivilege() {
            return miPrivilege;
        }

        public int getMiObjId() {
            return miObjId;
        }

        public int getMiLevel() {
            return miLevel;
        }
    }
}
