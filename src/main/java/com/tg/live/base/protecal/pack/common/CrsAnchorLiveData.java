package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * A CRSBase message, id 5644, holding live-session statistics. activetime is an int and the other
 * values are Strings; only activetime has a setter.
 */
public class CrsAnchorLiveData extends CRSBase {
    public static final int CRS_MSG = 5644;
    private int activetime;
    private String audience;
    private String liketimes;
    private String m;
    private String newfans;
    private String showtimes;

    public int getActivetime() {
        return this.activetime;
    }

    public String getAudience() {
        return this.audience;
    }

    public String getLiketimes() {
        return this.liketimes;
    }

    public String getM() {
        return this.m;
    }

    public String getNewfans() {
        return this.newfans;
    }

    public String getShowtimes() {
        return this.showtimes;
    }

    public void setActivetime(int activetime) {
        this.activetime = activetime;
    }

    public String toString() {
        // String fields are wrapped in single quotes, and a null shows as 'null'.
        return "CrsAnchorLiveData{activetime=" + this.activetime + ", audience='" + this.audience + '\'' + ", liketimes='" + this.liketimes + '\'' + ", m='" + this.m + '\'' + ", newfans='" + this.newfans + '\'' + ", showtimes='" + this.showtimes + '\'' + '}';
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
