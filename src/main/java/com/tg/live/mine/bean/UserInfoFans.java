/*
 * Holds a user profile response: the GetUserInfo details, a fans count kept as a string that
 * defaults to "0", the isGuanzhu flag, an item count and a countdown in nLeftGet. GetUserInfo
 * derives the avatar audit state from its own avatar code and, when examine is present, the photo
 * code in Examine. It builds an avatar URL from the numeric user id and photo count. GetUserInfo
 * and Examine are inner, non-static classes, so creating either needs an enclosing UserInfoFans
 * instance.
 */
package com.tg.live.mine.bean;

import com.zalveren.library.entity.IdentityInfo;
import com.zalveren.library.entity.ManageInfo;

import app.util.AvatarUrls;

import java.util.List;

public class UserInfoFans {
    public GetUserInfo info;
    public String fansCount = "0";
    public boolean isGuanzhu;
    public int itemNum = 0;

    public class GetUserInfo {
        public String reg_date;
        public String nick_nm;
        public String user_intro;
        public String user_sex;
        public String user_birth;
        public String country_code;
        public String state;
        public String user_id;
        public String avatarremark;
        public String photo_num;
        public List<IdentityInfo> identity;
        public List<ManageInfo> manage;
        /**
         * Defaults to -1, which matches no audit code, so until it is set the audit checks depend
         * only on examine.
         */
        public int avatar = -1;
        public Examine examine;

        /**
         * 1  :  不合法
         * 3  :  审核中
         * 5  :  审核成功
         */
        public boolean isAvatarAuditing() {
            // Either source can report the state: avatar -1 with examine.photo 3 still counts as
            // auditing. A null examine is skipped.
            return avatar == 3 || (examine != null && examine.photo == 3);
        }

        public boolean isAvatarAuditSuccess() {
            return avatar == 5 || (examine != null && examine.photo == 5);
        }

        public boolean isAvatarAuditFailed() {
            // Code 0 also counts as failed here, but only for avatar, not for examine.photo.
            return avatar == 1 || avatar == 0 || (examine != null && examine.photo == 1);
        }


        public String getUser_intro() {
            return user_intro;
        }

        public void setUser_intro(String user_intro) {
            this.user_intro = user_intro;
        }

        public List<IdentityInfo> getIdentity() {
            return identity;
        }

        public void setIdentity(List<IdentityInfo> identity) {
            this.identity = identity;
        }

        public List<ManageInfo> getManage() {
            return manage;
        }

        public void setManage(List<ManageInfo> manage) {
            this.manage = manage;
        }

        public String getReg_date() {
            return reg_date;
        }

        public void setReg_date(String reg_date) {
            this.reg_date = reg_date;
        }

        public String getNick_nm() {
            return nick_nm;
        }

        public void setNick_nm(String nick_nm) {
            this.nick_nm = nick_nm;
        }

        public String getUser_sex() {
            return user_sex;
        }

        public void setUser_sex(String user_sex) {
            this.user_sex = user_sex;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public void setUser_birth(String user_birth) {
            this.user_birth = user_birth;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPhoto_num() {
            return photo_num;
        }

        public void setPhoto_num(String photo_num) {
            this.photo_num = photo_num;
        }

        public String getAvatarUrl() {
            // Both strings are parsed as numbers, so a null or non-numeric user_id or photo_num
            // throws NumberFormatException. For example, user_id "1001" and photo_num "2" pass
            // 1001L and 2.
            return AvatarUrls.getAvatarUrl200(Long.parseLong(user_id), Integer.parseInt(photo_num));
        }

        public String getAvatarremark() {
            return avatarremark;
        }

        public void setAvatarremark(String avatarremark) {
            this.avatarremark = avatarremark;
        }

        public int getAvatar() {
            return avatar;
        }

        public void setAvatar(int avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Per-field codes; the audit checks above read only photo.
     */
    public class Examine {
        public int photo;
        public int nk;
        public int intro;
    }

    /**
     * Leaves info null; callers have to check it before reading profile fields.
     */
    public UserInfoFans() {
    }

    public UserInfoFans(GetUserInfo info, String fansCount, boolean isGuanzhu) {
        this.info = info;
        this.fansCount = fansCount;
        this.isGuanzhu = isGuanzhu;
    }


    public boolean isGuanzhu() {
        return isGuanzhu;
    }

    public GetUserInfo getInfo() {
        return info;
    }

    public void setGuanzhu(boolean guanzhu) {
        isGuanzhu = guanzhu;
    }

    public void setInfo(GetUserInfo info) {
        this.info = info;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * Starts at 1; each realeasGet call lowers it by one, and nothing stops it from going below
     * zero.
     */
    public int nLeftGet = 1;

    public void realeasGet() {
        --nLeftGet;
    }

    public int getnLeftGet() {
        return nLeftGet;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }
}
