package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * A CRSBase message, id 5454, holding private counters and an expiry time in seconds, read only
 * through getters.
 */
public class CrsAddFreepropResult extends CRSBase {

    public static final int CRS_MSG = 5454;
    private int add;
    private int code;
    private int expire_ts;
    private int is_first;
    private int max_num;
    private int remain;

    public int getAdd() {
        return this.add;
    }

    public int getCode() {
        return this.code;
    }

    public int getExpire_ts() {
        return this.expire_ts;
    }

    public int getIs_first() {
        return this.is_first;
    }

    public int getMax_num() {
        return this.max_num;
    }

    public int getRemain() {
        return this.remain;
    }

    /**
     * Converts the current time from milliseconds to seconds. For example, expire_ts 5000 and
     * 4,400,000 ms gives 5000 − 4400 = 600 seconds left; the result turns negative once the expiry
     * time has passed.
     */
    public long periodValidity() {
        return ((long) getExpire_ts()) - (System.currentTimeMillis() / 1000);
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
