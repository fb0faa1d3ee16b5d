/*
 * Serializable holder for one mic slot: the seated user's details in the nested UserInfo, the slot
 * index, two close flags and two long op values. Ids and times here are longs, whereas the mic
 * beans in MakeFriendsListResult use ints.
 */
package com.zalveren.library.model;

import java.io.Serializable;

/**
 * 麦序信息
 */

public class MicInfo implements Serializable {

    private UserInfo userInfo;
    private int index;
    private boolean bCloseMic;
    private boolean bCloseSpeak;
    private long opSpeakUser;
    private long opMicUser;

    /**
     * A non-static inner class, so each UserInfo holds a reference to a MicInfo and must be
     * created from one, as micInfo.new UserInfo(). Serializing a UserInfo also writes that
     * enclosing MicInfo.
     */
    public class UserInfo implements Serializable{

        private long uid;
        private int photo;
        private long conTime;
        private String nickName;
        private int sex;
        private long propExp;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public int getPhoto() {
            return photo;
        }

        public void setPhoto(int photo) {
            this.photo = photo;
        }

        public long getConTime() {
            return conTime;
        }

        public void setConTime(long conTime) {
            this.conTime = conTime;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getPropExp() {
            return propExp;
        }

        public void setPropExp(long propExp) {
            this.propExp = propExp;
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Accessors use a lowercase b after is and set, as in isbCloseMic and setbCloseSpeak.
     */
    public boolean isbCloseMic() {
        return bCloseMic;
    }

    public void setbCloseMic(boolean bCloseMic) {
        this.bCloseMic = bCloseMic;
    }

    public boolean isbCloseSpeak() {
        return bCloseSpeak;
    }

    public void setbCloseSpeak(boolean bCloseSpeak) {
        this.bCloseSpeak = bCloseSpeak;
    }

    /**
     * Returns the stored long; the is prefix does not mean a boolean here, and isOpMicUser follows
     * the same pattern.
     */
    public long isOpSpeakUser() {
        return opSpeakUser;
    }

    public void setOpSpeakUser(long opSpeakUser) {
        this.opSpeakUser = opSpeakUser;
    }

    public long isOpMicUser() {
        return opMicUser;
    }

    public void setOpMicUser(long opMicUser) {
        this.opMicUser = opMicUser;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
