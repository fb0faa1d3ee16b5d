/*
 * Pairs the JSON duration and price values as ints and derives a grouped price string and a
 * per-unit float from them.
 */
package com.zalveren.library.entity;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

public class JiageDetail {
    @SerializedName("duration")
    private int mTime;// 单位天
    @SerializedName("price")
    private int mJiage;

    public JiageDetail(int Time, int Jiage) {
        this.mTime = Time;
        this.mJiage = Jiage;
    }

    public int getJiage() {
        return mJiage;
    }

    public String getJiageByCilp() {
        try {
            // The ,### pattern groups digits by three with the default locale's separator, so
            // 1234567 gives 1,234,567 in English.
            DecimalFormat decimalFormat = new DecimalFormat(",###");// 千位分隔格式
            return decimalFormat.format(mJiage);
        } catch (Exception e) {
            return mJiage + "";
        }
    }

    public float getSingle() {
        float dd = mJiage * 1f;
        // This is float division: 300 over 30 gives 10.0, and an mTime of 0 yields Infinity or NaN
        // rather than throwing.
        return dd / mTime;
    }

    public int getTime() {
        return mTime;
    }

    public void setJiage(int jiage) {
        this.mJiage = jiage;
    }

    public void setTime(int time) {
        this.mTime = time;
    }

}
