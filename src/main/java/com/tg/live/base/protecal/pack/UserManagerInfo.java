/*
 * Holds four int values about a user's management role and passes them between Android components
 * as a Parcelable. Values are written to and read from the parcel in the same fixed order, and all
 * four are ints.
 */
package com.tg.live.base.protecal.pack;

import android.os.Parcel;
import android.os.Parcelable;

public class UserManagerInfo implements Parcelable {
    private int miLevel;
    private int miObjId;
    private int miPrivilege;
    private int miType;


    public int getMiLevel() {
        return this.miLevel;
    }

    public int getMiObjId() {
        return this.miObjId;
    }

    public int getMiPrivilege() {
        return this.miPrivilege;
    }

    public int getMiType() {
        return this.miType;
    }

    public void setMiLevel(int miLevel) {
        this.miLevel = miLevel;
    }

    public void setMiObjId(int miObjId) {
        this.miObjId = miObjId;
    }

    public void setMiPrivilege(int miPrivilege) {
        this.miPrivilege = miPrivilege;
    }

    public void setMiType(int miType) {
        this.miType = miType;
    }

    public static final Parcelable.Creator<UserManagerInfo> CREATOR = new Parcelable.Creator<UserManagerInfo>() {
        public UserManagerInfo createFromParcel(Parcel in) {
            return new UserManagerInfo(in);
        }

        public UserManagerInfo[] newArray(int size) {
            return new UserManagerInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public UserManagerInfo() {
    }

    /**
     * Sets only the level; the object id, privilege and type keep their default of 0.
     */
    public UserManagerInfo(int level) {
        this.miLevel = level;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Order is level, object id, privilege, type, matching the Parcel constructor; changing
        // one side alone would shift every later value.
        dest.writeInt(this.miLevel);
        dest.writeInt(this.miObjId);
        dest.writeInt(this.miPrivilege);
        dest.writeInt(this.miType);
    }

    public UserManagerInfo(Parcel in) {
        this.miLevel = in.readInt();
        this.miObjId = in.readInt();
        this.miPrivilege = in.readInt();
        this.miType = in.readInt();
    }
}
