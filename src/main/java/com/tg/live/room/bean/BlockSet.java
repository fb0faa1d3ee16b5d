/*
 * Wraps a set of Long ids as a Parcelable: writeToParcel writes the whole HashSet as one
 * Serializable value, and the Parcel constructor reads that same value back, so the two must stay
 * in step.
 */
package com.tg.live.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;

public class BlockSet implements Parcelable {
    public HashSet<Long> blockedIds = new HashSet<>();

    public BlockSet() {
    }

    public HashSet<Long> getBlockedIds() {
        return blockedIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(blockedIds);
    }

    /**
     * The unchecked cast assumes the Parcel holds what writeToParcel wrote.
     */
    public BlockSet(Parcel in) {
        this.blockedIds = (HashSet<Long>) in.readSerializable();
    }

    public static final Parcelable.Creator<BlockSet> CREATOR = new Parcelable.Creator<BlockSet>() {
        @Override
        public BlockSet createFromParcel(Parcel source) {
            return new BlockSet(source);
        }

        @Override
        public BlockSet[] newArray(int size) {
            return new BlockSet[size];
        }
    };
}
