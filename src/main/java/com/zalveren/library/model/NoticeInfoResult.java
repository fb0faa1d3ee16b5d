/*
 * Holds three reminder values as strings; it extends BaseResponse typed on itself, so its payload
 * type is this same class.
 */
package com.zalveren.library.model;

import net.ellazo.BaseResponse;

public class NoticeInfoResult extends BaseResponse<NoticeInfoResult> {
    /**
     * Kept as raw strings that stay null until set, with no parsing into flags or numbers.
     */
    private String dt_reminder;
    private String fr_reminder;
    private String in_reminder;

    public String getDt_reminder() {
        return this.dt_reminder;
    }

    public String getFr_reminder() {
        return this.fr_reminder;
    }

    public String getIn_reminder() {
        return this.in_reminder;
    }

    public void setDt_reminder(String dt_reminder) {
        this.dt_reminder = dt_reminder;
    }

    public void setFr_reminder(String fr_reminder) {
        this.fr_reminder = fr_reminder;
    }

    public void setIn_reminder(String in_reminder) {
        this.in_reminder = in_reminder;
    }
}
