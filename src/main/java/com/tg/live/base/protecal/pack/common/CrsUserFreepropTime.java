/*
 * Carries a user id fixed at construction, plus a countdown value and a propFull flag that stay 0
 * and false until their setters are called; getMsg always returns 5446.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsUserFreepropTime extends CRSBase {

    public static final int CRS_MSG = 5446;

    /**
     * Only uid is taken here; coutDownTime and propFull keep their Java defaults.
     */
    public CrsUserFreepropTime(long uid) {
        this.uid = uid;
    }

    private long uid;

    private int coutDownTime;

    private boolean propFull;

    public int getCoutDownTime() {
        return coutDownTime;
    }

    public long getUid() {
        return uid;
    }

    public boolean isPropFull() {
        return propFull;
    }

    public void setCoutDownTime(int coutDownTime) {
        this.coutDownTime = coutDownTime;
    }

    public void setPropFull(boolean propFull) {
        this.propFull = propFull;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
