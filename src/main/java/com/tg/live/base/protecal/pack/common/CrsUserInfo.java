/*
 * Models one user as received from the server: Gson fills fields by their @SerializedName keys,
 * and the object can also be passed as an Android Parcelable. Beyond plain getters and setters it
 * derives status from its data: bit flags in mState give forbidden, hidden and leaving states, the
 * identity list drives the noble and number-type checks, and the manage list gives the highest
 * manager level. Level, state and rank setters raise an updated flag that isUpdated reports once
 * and then clears. Equality and hash codes depend only on the user id.
 */
package com.tg.live.base.protecal.pack.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.util.AvatarUrls;
import app.gift.ui.UserBadgeRes;
import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.base.protecal.pack.UserManagerInfo;
import com.tg.live.crsprotecal.beans.CRSBase;
import com.zalveren.library.entity.IdentityInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CrsUserInfo extends CRSBase implements Parcelable {

    public static final int CRS_MSG = 5653;
    public static final int MANAGER_CHAOGUAN = 240;
    public static final int MANAGER_XUNGUAN = 220;
    public static final int MANAGER_GUANFANG = 230;
    public static final int MANAGER_JIAZUZHANG = 170;
    public static final int MANAGER_FUJIAZUZHANG = 160;
    public static final int MANAGER_JIAZUGUANLI = 130;
    public static final int MANAGER_FANGJIANGUANLI = 80;
    public static final int MANAGER_ZHUBO = 90;

    /**
     * The seven values getGuiZuLevel can return besides 0; a stored level that is not one of these
     * gives 0.
     */
    public static final int GUTONG_GUI = 10;
    public static final int BAIYIN_GUI = 20;
    public static final int HUANGJIN_GUI = 30;
    public static final int LANZUAN_GUI = 40;
    public static final int HONGZUAN_GUI = 50;
    public static final int FENZUAN_GUI = 60;
    public static final int ZHIZUN_GUI = 70;
    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor, which must read
     * fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CrsUserInfo> CREATOR = new Parcelable.Creator<CrsUserInfo>() {
        @Override
        public CrsUserInfo createFromParcel(Parcel source) {
            return new CrsUserInfo(source);
        }

        @Override
        public CrsUserInfo[] newArray(int size) {
            return new CrsUserInfo[size];
        }
    };
    /**
     * Identity type codes compared with UserIdentityInfo.getMiType by the is* checks; GUIZU_TYPE
     * also keys the miLevels cache.
     */
    private static final int XIAO_TYPE = 62;
    private static final int LIANG_TYPE = 61;
    private static final int EXPERI_LIANG_TYPE = 63;
    private static final int GUIZU_TYPE = 9;
    /**
     * Public and possibly null; every public reader checks for null, and the private check helpers
     * rely on their callers having done so.
     */
    public List<UserManagerInfo> manage;
    public List<UserIdentityInfo> identity;

    /**
     * Raised by the level, state and rank setters and cleared by isUpdated.
     */
    private boolean updated;

    /**
     * Gson writes the JSON key "uid" here; fields without the annotation, such as weight or
     * sortkey, are matched by their own field names.
     */
    @SerializedName(value = "uid")
    private long mUserId = 0;

    @SerializedName(value = "name")
    private String mUserNickName;

    @SerializedName(value = "pnum")
    private int mPhotoNum;

    @SerializedName(value = "pl1")
    private int mUserBaseLevel;

    @SerializedName(value = "pl2")
    private int mUserLevel;

    @SerializedName(value = "hl1")
    private int mAnchorBaseLevel;

    @SerializedName(value = "hl2")
    private int mAnchorLevel;

    @SerializedName(value = "robot")
    private boolean isRobot;

    @SerializedName(value = "state")
    private int mState; //Forbidden = 1, UnShow = 2.
    private int mPower;
    private int mLoginSource;
    @SerializedName(value = "sex")
    private short mSex;

    private int consumerank;

    private int weight;

    @SerializedName(value = "coinLevel")
    private int mCoinLevel;

    private int miManageAuth;

    private int miManageLevel;

    private long sortkey;

    @SerializedName(value = "coin")
    private long mCoin;

    @Deprecated
    private Object mlstIdentity;

    private int miIdentityCount;
    /**
     * Cache keyed by identity type, filled only for GUIZU_TYPE by getGuiZuLevel; HashMap is
     * serializable, so writeToParcel can store it whole.
     */
    private HashMap<Integer, UserIdentityInfo> miLevels = new HashMap<Integer, UserIdentityInfo>();
    private int miType;

    public CrsUserInfo() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a new field must be added at the
     * same position in both, or every later value is read from the wrong place. The photo number
     * is narrowed to short before it is stored.
     */
    public CrsUserInfo(Parcel src) {
        mUserId = src.readLong();
        mUserNickName = src.readString();
        mPhotoNum = (short) src.readInt();
        mUserBaseLevel = src.readInt();
        mUserLevel = src.readInt();
        mAnchorBaseLevel = src.readInt();
        mAnchorLevel = src.readInt();
        isRobot = src.readByte() != 0;
        mState = src.readInt();
        mPower = src.readInt();
        mLoginSource = src.readInt();
        mSex = (short) src.readInt();
        consumerank = src.readInt();
        mCoinLevel = src.readInt();
        mCoin = src.readLong();
        // The UserIdentityInfo class loader lets the list entries be rebuilt from the parcel.
        identity = src.readArrayList(UserIdentityInfo.class.getClassLoader());
        miIdentityCount = src.readInt();
        miLevels = (HashMap<Integer, UserIdentityInfo>) src.readSerializable();
        miType = src.readInt();
    }

    /**
     * Levels, state and power stay zero, and identity and manage stay null.
     */
    public CrsUserInfo(long userId, String nickname, short photonum) {
        this.mUserId = userId;
        this.mUserNickName = nickname;
        this.mPhotoNum = photonum;
    }

    public CrsUserInfo(long userId, String nickname, short photonum, int userBaseLevel,
                       int userLevel, int anchorBaseLevel, int anchorLevel, boolean robot,
                       int state, int power, int loginsource, short sex) {
        this.mUserId = userId;
        this.mUserNickName = nickname;
        this.mPhotoNum = photonum;

        this.mUserBaseLevel = userBaseLevel;
        this.mUserLevel = userLevel;

        this.mAnchorBaseLevel = anchorBaseLevel;
        this.mAnchorLevel = anchorLevel;
        this.isRobot = robot;
        this.mState = state;
        this.mPower = power;
        this.mLoginSource = loginsource;
        this.mSex = sex;
    }

    /**
     * True if any identity entry has the given type; identity must be non-null, which each public
     * caller checks first.
     */
    private boolean checkProperty(int type) {

        for (UserIdentityInfo ui : identity) {
            if (ui.getMiType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when one entry matches both the type and the time type; entries of the right type
     * but another time type are skipped rather than ending the search.
     */
    private boolean checkTimeType(int type, int timetype) {

        for (UserIdentityInfo ui : identity) {
            if (ui.getMiType() == type) {
                if (ui.getMiTimeType() == timetype) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when their user ids match, whatever their other fields hold;
     * hashCode agrees with this.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof CrsUserInfo) {
            CrsUserInfo uobj = (CrsUserInfo) o;
            if (mUserId != uobj.getUserId()) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public int getAnchorBaseLevel() {
        return mAnchorBaseLevel;
    }

    public int getAnchorLevel() {
        return mAnchorLevel;
    }

    /**
     * Robots get a generated picture path built from sex and an index, the user id modulo 7133 for
     * sex 0 or 4223 otherwise, so sex 0 and id 10000 give index 2867. Other users get AvatarUrls'
     * 200 size URL from id and photo number.
     */
    public String getAvatarUrl() {
        if (isRobot()) {
            return "http://img.avatars.example/pic/rebot/" + getSex() + "/" +
                    getUserId() % (getSex() == 0 ? 7133 : 4223) + ".jpg";
        } else {
            return AvatarUrls.getAvatarUrl200(getUserId(), getPhotoNum());
        }
    }

    public long getCoin() {
        return mCoin;
    }

    public int getCoin_level() {
        return mCoinLevel;
    }


    public int getConsumerank() {
        return consumerank;
    }

    /**
     * Picks the highest-level identity entry of GUIZU_TYPE, caches it in miLevels, and returns its
     * level only when it equals one of the seven *_GUI constants. No entry, an unlisted level or
     * any exception gives 0. With entries at levels 20 and 50, the 50 entry wins and 50 is
     * returned.
     */
    public int getGuiZuLevel() {

        try {

            // Clearing the slot first keeps an entry cached by an earlier call from surviving once
            // the list no longer holds one.
            miLevels.put(GUIZU_TYPE, null); // 初始化
            if (identity != null) {
                for (UserIdentityInfo ui : identity) {
                    // Null entries and entries of other types are skipped.
                    if (ui == null || ui.getMiType() != GUIZU_TYPE) {
                        continue;
                    }

                    UserIdentityInfo oldui = miLevels.get(GUIZU_TYPE);
                    if (oldui == null) {
                        miLevels.put(GUIZU_TYPE, ui);
                    } else {
                        if (ui.getMiLevel() > oldui.getMiLevel()) {
                            miLevels.put(GUIZU_TYPE, ui);
                        }
                    }
                }

                if (miLevels.get(GUIZU_TYPE) != null) {
                    int level = miLevels.get(GUIZU_TYPE).getMiLevel();
                    if (level == GUTONG_GUI) {
                        return GUTONG_GUI;
                    } else if (level == BAIYIN_GUI) {
                        return BAIYIN_GUI;
                    } else if (level == HUANGJIN_GUI) {
                        return HUANGJIN_GUI;
                    } else if (level == LANZUAN_GUI) {
                        return LANZUAN_GUI;
                    } else if (level == HONGZUAN_GUI) {
                        return HONGZUAN_GUI;
                    } else if (level == FENZUAN_GUI) {
                        return FENZUAN_GUI;
                    } else if (level == ZHIZUN_GUI) {
                        return ZHIZUN_GUI;
                    }
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Converts mlstIdentity, which must hold an Object array of UserIdentityInfo, into
     * IdentityInfo values. exData becomes its string form and the fifth argument is an empty
     * string. Returns null when mlstIdentity is null.
     */
    public List<IdentityInfo> getIdentitys() {

        if (mlstIdentity != null) {
            List<IdentityInfo> list = new ArrayList<IdentityInfo>();

            for (Object item : (Object[]) mlstIdentity) {
                UserIdentityInfo info = (UserIdentityInfo) item;
                list.add(new IdentityInfo(info.getMiType(), info.getMiTimeType(),
                        info.getMiLevel(), "" + info.getMiExData(), "",
                        info.getMi64RemainTime()));
            }
            return list;
        }
        return null;

    }

    /**
     * Returns the wealth icon that UserBadgeRes maps from the anchor base level.
     */
    public int getLevelUrl() {
        return UserBadgeRes.getWealthIcon(getAnchorBaseLevel());
    }

    public int getLoginSource() {
        return mLoginSource;
    }

    /**
     * Highest level among the manage entries, starting from 0. A null or empty list, or levels all
     * at or below 0, give 0; levels 80 and 170 give 170.
     */
    public int getMiManageLevel() {

        int miLevel = 0;
        if (manage != null) {
            for (UserManagerInfo info : manage) {
                if (info.getMiLevel() > miLevel) {
                    miLevel = info.getMiLevel();
                }
            }
        }
        return miLevel;
    }

    public int getMiType() {
        return miType;
    }

    public int getPhotoNum() {
        return mPhotoNum;
    }

    public int getPower() {
        return mPower;
    }

    /**
     * First identity entry whose hasRid is true, or null when there is none or identity is null.
     */
    public UserIdentityInfo getRideInfo() {

        if (identity != null) {

            for (UserIdentityInfo uf : identity) {
                if (uf.hasRid()) {
                    return uf;
                }
            }
        }
        return null;
    }

    public int getSex() {
        return mSex;
    }

    public long getSortkey() {
        return sortkey;
    }

    public int getState() {
        return mState;
    }

    public int getUserBaseLevel() {
        return mUserBaseLevel;
    }

    public long getUserId() {
        return mUserId;
    }

    /**
     * Casts mlstIdentity directly, so it returns null while that field is null.
     */
    public UserIdentityInfo[] getUserIdentitys() {
        return (UserIdentityInfo[]) mlstIdentity;
    }

    public int getUserLevel() {
        return mUserLevel;
    }

    public String getUserNickName() {
        return mUserNickName;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public int hashCode() {
        // Keeps only the low 32 bits of the id; ids that differ only above bit 31 share a hash,
        // and equals still tells them apart.
        return (int) mUserId;
    }

    /**
     * True when an identity of GUIZU_TYPE has time type 5; a null identity list gives false.
     */
    public boolean isExperiGuiZu() {

        if (identity != null) {
            return checkTimeType(GUIZU_TYPE, 5);
        }
        return false;
    }

    public boolean isExperiLiangHao() {

        if (identity != null) {
            return checkProperty(EXPERI_LIANG_TYPE);
        }
        return false;
    }

    /**
     * Bit value 1 of mState, matching Forbidden = 1 in the field comment.
     */
    public boolean isForbit() {
        return (mState & 0x00000001) == 0x00000001;
    }

    public boolean isGuiZu() {

        if (identity != null) {
            return checkProperty(GUIZU_TYPE);
        }
        return false;
    }

    /**
     * Tests only bit 0x4000 of mState; other bits do not affect it.
     */
    public boolean isLeaving() {
        return (mState & 0x00004000) == 0x00004000;
    }

    public boolean isLiangHao() {

        if (identity != null) {
            return checkProperty(LIANG_TYPE);
        }
        return false;
    }

    public boolean isRobot() {
        return isRobot;
    }

    /**
     * Power strictly above 40 counts as manager; 40 itself does not.
     */
    public boolean isRoomManager() {
        return mPower > 40;
    }

    /**
     * Shown unless bit value 2 is set, matching UnShow = 2; a state of 3 is both forbidden and
     * hidden.
     */
    public boolean isShow() {
        return (mState & 0x00000002) != 0x00000002;
    }

    /**
     * Read-and-clear: returns whether a tracked setter ran since the last call and resets the
     * flag, so a second call returns false until another change.
     */
    public boolean isUpdated() {
        boolean update = updated;
        updated = false;
        return update;
    }

    public boolean isXiaoShou() {

        if (identity != null) {
            return checkProperty(XIAO_TYPE);
        }
        return false;
    }

    /**
     * Removes every manage entry at that level through the iterator, so entries can be deleted
     * while walking; does nothing when manage is null.
     */
    public void removeMiManageLevel(int mlevel) {
        if (manage == null) {
            return;
        }
        for (Iterator<UserManagerInfo> it = manage.iterator(); it.hasNext(); ) {
            UserManagerInfo mitem = it.next();
            if (mitem.getMiLevel() == mlevel) {
                it.remove();
            }
        }
    }

    public void setAnchorBaseLevel(int nLevel) {
        updated = true;
        mAnchorBaseLevel = nLevel;
    }

    public void setAnchorLevel(int nLevel) {
        updated = true;
        mAnchorLevel = nLevel;
    }

    public void setConsumerank(int consumerank) {
        updated = true;
        this.consumerank = consumerank;
    }

    /**
     * Sets or clears only bit value 1, leaving the show and leaving bits as they were.
     */
    public void setForbit(boolean forbit) {
        updated = true;
        if (forbit) {
            mState |= 0x00000001;
        } else {
            mState &= ~0x00000001;
        }
    }

    /**
     * Both this and setIdentty store the given list reference itself, with no copy.
     */
    public void setIdentity(List<UserIdentityInfo> identity) {
        this.identity = identity;
    }

    public void setIdentty(List<UserIdentityInfo> identity) {
        this.identity = identity;
    }


    public void setLoginSource(int loginSource) {
        mLoginSource = loginSource;
    }

    public void setManage(List<UserManagerInfo> manage) {
        this.manage = manage;
    }

    /**
     * Creates the list on first use and appends even when that level is already present;
     * removeMiManageLevel deletes all such duplicates at once.
     */
    public void setMiManageLevel(int lv) {

        if (manage == null) {
            manage = new ArrayList<UserManagerInfo>(3);
        }
        UserManagerInfo mitem = new UserManagerInfo(lv);
        manage.add(mitem);
    }

    public void setPhotoNum(int photoNum) {
        mPhotoNum = photoNum;
    }

    public void setPower(int power) {
        mPower = power;
    }

    /**
     * Hiding sets bit value 2 and showing clears it, the reverse of the parameter's sense; other
     * bits stay.
     */
    public void setShowState(boolean show) {
        updated = true;
        if (!show) {
            mState |= 0x00000002;
        } else {
            mState &= ~0x00000002;
        }
    }

    public void setUserBaseLevel(int nLevel) {
        updated = true;
        mUserBaseLevel = nLevel;
    }

    /**
     * Unlike the level and state setters, this does not raise updated.
     */
    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    public void setUserLevel(int nLevel) {
        updated = true;
        mUserLevel = nLevel;
    }

    public void setUserNickName(String userNickName) {
        this.mUserNickName = userNickName;
    }

    @Override
    public String toString() {
        return "CrsUserInfo{" +
                "mUserId=" + mUserId +
                ", mUserNickName='" + mUserNickName + '\'' +
                ", mPhotoNum=" + mPhotoNum +
                ", mUserBaseLevel=" + mUserBaseLevel +
                ", mUserLevel=" + mUserLevel +
                ", mAnchorBaseLevel=" + mAnchorBaseLevel +
                ", mAnchorLevel=" + mAnchorLevel +
                ", isRobot=" + isRobot +
                ", mState=" + mState +
                ", mPower=" + mPower +
                ", mLoginSource=" + mLoginSource +
                ", mSex=" + mSex +
                '}';
    }

    /**
     * This order defines the parcel layout read by the Parcel constructor. manage, weight,
     * sortkey, the miManage fields and updated are not written, so they return to their defaults
     * after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mUserId);
        dest.writeString(mUserNickName);
        dest.writeInt(mPhotoNum);
        dest.writeInt(mUserBaseLevel);
        dest.writeInt(mUserLevel);
        dest.writeInt(mAnchorBaseLevel);
        dest.writeInt(mAnchorLevel);
        // The boolean travels as byte 1 or 0 and is read back as true for any nonzero byte.
        dest.writeByte((byte) (isRobot ? 1 : 0));
        dest.writeInt(mState);
        dest.writeInt(mPower);
        dest.writeInt(mLoginSource);
        dest.writeInt(mSex);
        dest.writeInt(consumerank);
        dest.writeInt(mCoinLevel);
        dest.writeLong(mCoin);
        dest.writeList(identity);
        dest.writeInt(miIdentityCount);
        dest.writeSerializable(miLevels);
        dest.writeInt(miType);
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
