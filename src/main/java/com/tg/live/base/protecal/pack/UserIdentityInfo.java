/*
 * Carries six user identity values that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. Two fields take their values from JSON keys that differ from
 * their own names. writeToParcel and the Parcel constructor must keep the same field order and the
 * same int or long types.
 */
package com.tg.live.base.protecal.pack;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserIdentityInfo implements Parcelable {

    private int miType;
    /**
     * Filled from the JSON key "mvType".
     */
    @SerializedName("mvType")
    private int miTimeType;
    private int miLevel;
    private long mi64RemainTime;
    /**
     * Filled from the JSON key "miPrivilege".
     */
    @SerializedName("miPrivilege")
    private int miAuth;
    private int miExData;

    public long getMi64RemainTime() {
        return mi64RemainTime;
    }

    public int getMiAuth() {
        return miAuth;
    }

    public int getMiExData() {
        return miExData;
    }

    public int getMiLevel() {
        return miLevel;
    }

    public int getMiTimeType() {
        return miTimeType;
    }

    public int getMiType() {
        return miType;
    }

    public boolean hasRid() {
        // True only for a type of 251.
        return miType == 251;
    }

    public void setMi64RemainTime(long mi64RemainTime) {
        this.mi64RemainTime = mi64RemainTime;
    }

    public void setMiAuth(int miAuth) {
        this.miAuth = miAuth;
    }

    public void setMiExData(int miExData) {
        this.miExData = miExData;
    }

    public void setMiLevel(int miLevel) {
        this.miLevel = miLevel;
    }

    public void setMiTimeType(int miTimeType) {
        this.miTimeType = miTimeType;
    }

    public void setMiType(int miType) {
        this.miType = miType;
    }

    public static final Parcelable.Creator<UserIdentityInfo> CREATOR = new Parcelable.Creator<UserIdentityInfo>() {
        public UserIdentityInfo createFromParcel(Parcel in) {
            return new UserIdentityInfo(in);
        }

        public UserIdentityInfo[] newArray(int size) {
            return new UserIdentityInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public UserIdentityInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is type, time type, level, remaining time as a long, auth, extra data; the Parcel
        // constructor reads in exactly this order.
        dest.writeInt(miType);
        dest.writeInt(miTimeType);
        dest.writeInt(miLevel);
        dest.writeLong(mi64RemainTime);
        dest.writeInt(miAuth);
        dest.writeInt(miExData);
    }

    public UserIdentityInfo(Parcel in) {
        miType = in.readInt();
        miTimeType = in.readInt();
        miLevel = in.readInt();
        mi64RemainTime = in.readLong();
        miAuth = in.readInt();
        miExData = in.readInt();
    }
}
