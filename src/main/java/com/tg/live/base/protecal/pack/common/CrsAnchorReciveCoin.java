package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * A CRSBase message, id 5648, holding a total as a String plus an exp value, a multiplier, a hide
 * flag and the source user.
 */
public class CrsAnchorReciveCoin extends CRSBase {
    public static final int CRS_MSG = 5648;
    public String atotal;
    public int exp;
    public boolean isHideProp;
    public float multiple;
    public long srcUser;

    /**
     * Sets only the total; exp and srcUser stay 0, multiple stays 0.0 and isHideProp stays false.
     */
    public CrsAnchorReciveCoin(String atotal) {
        this.atotal = atotal;
    }

    public String getAtotal() {
        return this.atotal;
    }

    public int getExp() {
        return this.exp;
    }

    public float getMultiple() {
        return this.multiple;
    }

    public long getSrcUser() {
        return this.srcUser;
    }

    public boolean isHideProp() {
        return this.isHideProp;
    }

    public void setAtotal(String atotal) {
        this.atotal = atotal;
    }

    public String toString() {
        return "CrsAnchorReciveCoin{atotal='" + this.atotal + '\'' + ", exp=" + this.exp + ", multiple=" + this.multiple + ", isHideProp=" + this.isHideProp + ", srcUser=" + this.srcUser + '}';
    }

    /**
     * Leaves atotal null.
     */
    public CrsAnchorReciveCoin() {
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
