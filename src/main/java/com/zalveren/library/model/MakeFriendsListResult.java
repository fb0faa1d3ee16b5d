/*
 * Holds one list response: a status code, a message and a log_info string, plus two lists of
 * entries, info for person entries (InfoBean) and recpos_anchor for anchor entries (RecposAnchor).
 * The anchor entries carry nested mic, history, level and address objects. Everything is mutable
 * and filled through setters with no validation, and the plain getters return the stored
 * references. The few computed members sit on the two entry types, which share method names such
 * as getNickName, getCity, getAvatar, getUserId and isMockLocation but draw them from different
 * fields. Those computed getters only read fields, so their results depend on the fields they use
 * having been set first.
 */
package com.zalveren.library.model;

import com.zalveren.library.utils.UrlCodeUtils;
import com.zalveren.library.utils.UserAvatarUtils;

import java.util.List;

public class MakeFriendsListResult {

    /**
     * code, msg and log_info are plain status values that nothing in this class reads or checks,
     * so any meaning given to them lies with whoever fills and reads the result.
     */
    private int code;
    private String msg;
    private String log_info;

    /**
     * Read and written through getRecposAnchorList and setRecposAnchorList, whose names do not
     * follow the field name; null until set.
     */
    private List<RecposAnchor> recpos_anchor;
    /**
     * Person entries, null until set; getInfo hands back this same list reference, so a caller
     * that changes the returned list changes the list held here.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLog_info() {
        return log_info;
    }

    public void setLog_info(String log_info) {
        this.log_info = log_info;
    }

    public List<MakeFriendsListResult.RecposAnchor> getRecposAnchorList() {
        return recpos_anchor;
    }

    public void setRecposAnchorList(List<MakeFriendsListResult.RecposAnchor> recpos_anchor) {
        this.recpos_anchor = recpos_anchor;
    }


    /**
     * One person entry. Most members are plain accessors; getUserType, getAvatar and
     * isMockLocation derive values from the raw fields. Several pairs of getters return the same
     * field under two names: getUserId and getUid, getNickName and getNick_nm, getInfo and
     * getUser_intro, and getCity and getUser_city.
     */
    public static class InfoBean {

        private String uid;
        /**
         * Held as a long while uid is a String; nothing here converts between the two or checks
         * that they agree.
         */
        private long yx_accid;
        private String nick_nm;
        private int gender;
        /**
         * Numeric value that getAvatar turns into decimal text and passes together with uid to
         * UserAvatarUtils.
         */
        private int fileseed;
        private String user_city;
        private int height;
        private String user_province;
        /**
         * Read raw by getUser_type and mapped to a label by getUserType, where only 1, 2 and 3
         * have labels of their own.
         */
        private int user_type;
        private int livestate;
        /**
         * Set through setMyLike and read through isMyLike; false until set.
         */
        private boolean isMyLike;
        private String user_country;
        private int weight;
        /**
         * Stored as given; RecposAnchor has no such field and returns 0 from its getDistance
         * method.
         */
        private double distance;
        /**
         * Coordinate list read by isMockLocation, which looks at index 0 and, in one check, index
         * 1; it may be null or empty, and both cases count as a mock location.
         */
        private List<Double> loc;
        private int liveType;
        private int age;
        private String user_intro;
        private int income;
        private int job;
        private int marriage;
        private int online_status;
        private int strproperty;
        private int stype;

        /**
         * An int flag rather than a boolean, read through both isVip() and getIsVip(), which
         * return the same value.
         */
        private int isVip;

        /**
         * Returns the same int as getIsVip; the is prefix here does not mean a boolean result.
         */
        public int isVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getIncome() {
            return income;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public int getJob() {
            return job;
        }

        public void setJob(int job) {
            this.job = job;
        }

        public int getMarriage() {
            return marriage;
        }

        public void setMarriage(int marriage) {
            this.marriage = marriage;
        }

        public int getOnline_status() {
            return online_status;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }

        public int getStrproperty() {
            return strproperty;
        }

        public void setStrproperty(int strproperty) {
            this.strproperty = strproperty;
        }

        public int getStype() {
            return stype;
        }

        public void setStype(int stype) {
            this.stype = stype;
        }

        /**
         * Returns the same field as getUid; RecposAnchor has a method of this name that returns
         * its anchorid instead.
         */
        public String getUserId() {
            return uid;
        }

        /**
         * Maps user_type to a fixed display label. The values 3, 2 and 1 each get a bracketed
         * label, and any other value falls to the unbracketed default, including the 0 of a field
         * never set. For example, user_type 2 gives "[真机器人]" and user_type 5 gives "未知身份".
         */
        public String getUserType() {
            switch (user_type) {
                case 3:
                    return "[假机器人]";
                case 2:
                    return "[真机器人]";
                case 1:
                    return "[真人]";
                default:
                    return "未知身份";
            }
        }

        /**
         * Builds the avatar value by passing uid and fileseed to UserAvatarUtils. The expression
         * fileseed + "" turns the int into its decimal text, so fileseed 42 is passed as "42" and
         * an unset fileseed as "0".
         */
        public String getAvatar() {
            return UserAvatarUtils.getUserAvatar(uid, fileseed + "");
        }

        /**
         * Returns the intro text, not the outer result's info list. The name matches
         * RecposAnchor.getInfo, which returns that type's anchortitle.
         */
        public String getInfo() {
            return user_intro;
        }

        public double getDistance() {
            return distance;
        }

        /**
         * Same field as getUser_city. isMockLocation treats a null value here as a mock location
         * once the coordinate checks have passed.
         */
        public String getCity() {
            return user_city;
        }

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public String getNickName() {
            return nick_nm;
        }

        public int getLiveType() {
            return liveType;
        }

        /**
         * Reads livestate; the matching setter is setLivestate, with a lowercase s.
         */
        public int getLiveState() {
            return livestate;
        }

        public String getUid() {
            return uid;
        }

        public long getYx_accid() {
            return yx_accid;
        }

        public String getNick_nm() {
            return nick_nm;
        }

        public int getFileseed() {
            return fileseed;
        }

        public String getUser_city() {
            return user_city;
        }

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public String getUser_province() {
            return user_province;
        }

        public int getUser_type() {
            return user_type;
        }

        public boolean isMyLike() {
            return isMyLike;
        }

        public String getUser_country() {
            return user_country;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setYx_accid(long yx_accid) {
            this.yx_accid = yx_accid;
        }

        public void setNick_nm(String nick_nm) {
            this.nick_nm = nick_nm;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setFileseed(int fileseed) {
            this.fileseed = fileseed;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setUser_province(String user_province) {
            this.user_province = user_province;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public void setLivestate(int livestate) {
            this.livestate = livestate;
        }

        public void setLiveType(int livetype) {
            this.liveType = livetype;
        }

        public void setMyLike(boolean myLike) {
            isMyLike = myLike;
        }

        public void setUser_country(String user_country) {
            this.user_country = user_country;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setUser_intro(String user_intro) {
            this.user_intro = user_intro;
        }

        public List<Double> getLoc() {
            return loc;
        }

        public void setLoc(List<Double> loc) {
            this.loc = loc;
        }

        /**
         * Returns true at the first check that holds, in this order: loc is null or empty; the
         * first coordinate equals 0; the pair is exactly 106.816 and -6.166; the city is null. The
         * checks use exact equality on the unboxed values, so 106.8160001 does not match the pair.
         * For example, loc [0.0, 5.0] gives true at the second check. Loc [120.1, 30.2] with city
         * "A" passes every check and gives false.
         */
        public boolean isMockLocation() {
            if (this.loc == null || this.loc.isEmpty()) {
                return true;
            }
            // The Double is unboxed and compared with 0 as a number, so both 0.0 and -0.0 match.
            if (this.loc.get(0) == 0) {
                return true;
            }

            if (this.loc.get(0) == 106.816 && this.loc.get(1) == -6.166) {
                return true;
            }

            // Reached only when loc has a nonzero first value and is not the fixed pair; from here
            // the city alone decides the result.
            return getCity() == null;
        }

    }

    /**
     * One entry of the recpos_anchor list. Alongside its own accessors it offers getNickName,
     * getCity, getInfo, getGender, getAvatar, getUserId, getDistance, getUserType and
     * isMockLocation, matching the names on InfoBean. These draw on anchorname, position,
     * anchortitle, sex, anchorid and photonum, and distance and user type return fixed values.
     */
    public static class RecposAnchor {

        private String anchorname;
        private String cversion;
        /**
         * Doubles as the city: getCity returns this field, and isMockLocation reads it through
         * getCity.
         */
        private String position;
        /**
         * Kept as a String and passed unchanged to UserAvatarUtils by getAvatar, along with
         * anchorid.
         */
        private String photonum;
        private String coverid;
        private int isVip;
        private int age;
        private int usercount;
        private int stype;
        private int rec_pos;

        private String anchorid;
        private String anchortitle;
        private int nobility;
        private int micNum;
        /**
         * Nested level figures; null unless set.
         */
        private LevelInfoBean levelInfo;
        private int liveType;
        private int familyid;
        private String familyname;
        /**
         * Mic slot entries, returned by getMicInfo as the same list reference that setMicInfo
         * stored.
         */
        private List<MicInfoBean> micInfo;
        /**
         * Address entries, returned by getIp as the same list reference that setIp stored.
         */
        private List<IpBean> ip;
        private int anchorType;
        private int sex;
        private boolean isMyLike;
        private String video_url;
        private String commonId;
        /**
         * Read by both getLiveState and getLivestate, which return the same value.
         */
        private int livestate;
        private int roomType;
        private int service;
        private int regionlimit;
        private int index;
        private String theme;
        private int hall_id;
        /**
         * History entries of type HistroyInfoBean, which has the same fields as MicInfoBean; the
         * spelling histroyInfo is used in the field and in both accessors.
         */
        private List<HistroyInfoBean> histroyInfo;

        /**
         * Returns true when position is null. Otherwise it runs position through
         * UrlCodeUtils.replacer and returns whether the result contains "火星". Unlike
         * InfoBean.isMockLocation there are no coordinates here, so the place text alone decides.
         */
        public boolean isMockLocation() {
            if (getCity() == null) {
                return true;
            }
            String city = UrlCodeUtils.replacer(getCity());
            return city.contains("火星");
        }

        public int getIsVip() {
            return isVip;
        }

        /**
         * Returns the same int as getIsVip; the is prefix does not mean a boolean here.
         */
        public int isVip() {
            return isVip;
        }

        public int getIndex() {
            return index;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public boolean isMyLike() {
            return isMyLike;
        }

        public void setMyLike(boolean myLike) {
            isMyLike = myLike;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAnchorType() {
            return anchorType;
        }

        public void setAnchorType(int anchorType) {
            this.anchorType = anchorType;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIp(List<IpBean> ip) {
            this.ip = ip;
        }

        public List<MicInfoBean> getMicInfo() {
            return micInfo;
        }

        public void setMicInfo(List<MicInfoBean> micInfo) {
            this.micInfo = micInfo;
        }

        public int getFamilyid() {
            return familyid;
        }

        public void setFamilyid(int familyid) {
            this.familyid = familyid;
        }

        public String getFamilyname() {
            return familyname;
        }

        public void setFamilyname(String familyname) {
            this.familyname = familyname;
        }

        public int getLiveType() {
            return liveType;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public int getLiveState() {
            return livestate;
        }

        public void setLivestate(int livestate) {
            this.livestate = livestate;
        }

        public String getPhotonum() {
            return photonum;
        }

        /**
         * Same value as getLiveState; both names read livestate.
         */
        public int getLivestate() {
            return livestate;
        }


        public String getAnchorname() {
            return anchorname;
        }

        public void setAnchorname(String anchorname) {
            this.anchorname = anchorname;
        }

        /**
         * Returns anchorname under the name InfoBean uses for nick_nm.
         */
        public String getNickName() {
            return anchorname;
        }

        public String getCversion() {
            return cversion;
        }

        public void setCversion(String cversion) {
            this.cversion = cversion;
        }

        public String getPosition() {
            return position;
        }

        /**
         * Returns position under the name InfoBean uses for user_city.
         */
        public String getCity() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setPhotonum(String photonum) {
            this.photonum = photonum;
        }

        /**
         * Passes anchorid and photonum straight to UserAvatarUtils. Unlike InfoBean.getAvatar
         * there is no int-to-text step, so a photonum never set is passed as null rather than "0".
         */
        public String getAvatar() {
            return UserAvatarUtils.getUserAvatar(anchorid, photonum);
        }

        public String getCoverid() {
            return coverid;
        }

        public void setCoverid(String coverid) {
            this.coverid = coverid;
        }

        public int getAge() {
            return age;
        }

        /**
         * Returns sex under the name InfoBean uses for gender.
         */
        public int getGender() {
            return sex;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getUsercount() {
            return usercount;
        }

        public void setUsercount(int usercount) {
            this.usercount = usercount;
        }

        public int getStype() {
            return stype;
        }

        public void setStype(int stype) {
            this.stype = stype;
        }

        public int getRec_pos() {
            return rec_pos;
        }

        public void setRec_pos(int rec_pos) {
            this.rec_pos = rec_pos;
        }

        public String getAnchorid() {
            return anchorid;
        }

        public void setAnchorid(String anchorid) {
            this.anchorid = anchorid;
        }

        public String getAnchortitle() {
            return anchortitle;
        }

        /**
         * Returns anchortitle under the name InfoBean uses for the intro text.
         */
        public String getInfo() {
            return anchortitle;
        }

        public void setAnchortitle(String anchortitle) {
            this.anchortitle = anchortitle;
        }

        public int getNobility() {
            return nobility;
        }

        public void setNobility(int nobility) {
            this.nobility = nobility;
        }

        public int getMicNum() {
            return micNum;
        }

        public void setMicNum(int micNum) {
            this.micNum = micNum;
        }

        public LevelInfoBean getLevelInfo() {
            return levelInfo;
        }

        public void setLevelInfo(LevelInfoBean levelInfo) {
            this.levelInfo = levelInfo;
        }

        public List<IpBean> getIp() {
            return ip;
        }

        /**
         * Always 0, since this type holds no distance; every anchor entry reports the same value
         * to callers.
         */
        public double getDistance() {
            return 0;
        }

        /**
         * Always the empty string, whereas InfoBean builds a label from its user_type.
         */
        public String getUserType() {
            return "";
        }

        /**
         * Returns anchorid under the name InfoBean uses for uid.
         */
        public String getUserId() {
            return anchorid;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public int getService() {
            return service;
        }

        public void setService(int service) {
            this.service = service;
        }

        public int getRegionlimit() {
            return regionlimit;
        }

        public void setRegionlimit(int regionlimit) {
            this.regionlimit = regionlimit;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public int getHall_id() {
            return hall_id;
        }

        public void setHall_id(int hall_id) {
            this.hall_id = hall_id;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public List<HistroyInfoBean> getHistroyInfo() {
            return histroyInfo;
        }

        public void setHistroyInfo(List<HistroyInfoBean> histroyInfo) {
            this.histroyInfo = histroyInfo;
        }

        /**
         * One mic slot: the user on it, its index, two boolean close flags and two int op values.
         * It has the same fields as HistroyInfoBean but is a separate type with its own user
         * class.
         */
        public static class MicInfoBean {

            private UserInfoBeanX userInfo;
            private int index;
            /**
             * Accessed as isBCloseMic and setBCloseMic, with a capital B; bCloseSpeak follows the
             * same pattern.
             */
            private boolean bCloseMic;
            private boolean bCloseSpeak;
            private int opSpeakUser;
            private int opMicUser;


            public UserInfoBeanX getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBeanX userInfo) {
                this.userInfo = userInfo;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public boolean isBCloseMic() {
                return bCloseMic;
            }

            public void setBCloseMic(boolean bCloseMic) {
                this.bCloseMic = bCloseMic;
            }

            public boolean isBCloseSpeak() {
                return bCloseSpeak;
            }

            public void setBCloseSpeak(boolean bCloseSpeak) {
                this.bCloseSpeak = bCloseSpeak;
            }

            public int getOpSpeakUser() {
                return opSpeakUser;
            }

            public void setOpSpeakUser(int opSpeakUser) {
                this.opSpeakUser = opSpeakUser;
            }

            public int getOpMicUser() {
                return opMicUser;
            }

            public void setOpMicUser(int opMicUser) {
                this.opMicUser = opMicUser;
            }


            /**
             * Same fields as HistroyInfoBean.UserInfoBean. uid here is an int, whereas InfoBean
             * holds uid as a String.
             */
            public static class UserInfoBeanX {

                private int uid;
                private int photo;
                private int conTime;
                private String nickName;
                private int sex;
                private int propExp;
                private String position;
                private int age;
                private int sortTime;
                /**
                 * Spelled heigh in the field and in both accessors.
                 */
                private int heigh;

                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public int getPhoto() {
                    return photo;
                }

                public void setPhoto(int photo) {
                    this.photo = photo;
                }

                public int getConTime() {
                    return conTime;
                }

                public void setConTime(int conTime) {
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

                public int getPropExp() {
                    return propExp;
                }

                public void setPropExp(int propExp) {
                    this.propExp = propExp;
                }

                public String getPosition() {
                    return position;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public int getAge() {
                    return age;
                }

                public void setAge(int age) {
                    this.age = age;
                }

                public int getSortTime() {
                    return sortTime;
                }

                public void setSortTime(int sortTime) {
                    this.sortTime = sortTime;
                }

                public int getHeigh() {
                    return heigh;
                }

                public void setHeigh(int heigh) {
                    this.heigh = heigh;
                }

            }
        }

        /**
         * Income and consume figures, each with level, base and diff values, all held as Strings.
         * No arithmetic is done on them here, so any parsing is left to the caller.
         */
        public static class LevelInfoBean {

            /**
             * The only numeric field in this type.
             */
            private int user_id;
            private String income;
            private String incomelevle;
            private String incomebase;
            private String incomediff;
            private String consume;
            private String consumelevle;
            private String consumebase;
            private String consumediff;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getIncomelevle() {
                return incomelevle;
            }

            public void setIncomelevle(String incomelevle) {
                this.incomelevle = incomelevle;
            }

            public String getIncomebase() {
                return incomebase;
            }

            public void setIncomebase(String incomebase) {
                this.incomebase = incomebase;
            }

            public String getIncomediff() {
                return incomediff;
            }

            public void setIncomediff(String incomediff) {
                this.incomediff = incomediff;
            }

            public String getConsume() {
                return consume;
            }

            public void setConsume(String consume) {
                this.consume = consume;
            }

            public String getConsumelevle() {
                return consumelevle;
            }

            public void setConsumelevle(String consumelevle) {
                this.consumelevle = consumelevle;
            }

            public String getConsumebase() {
                return consumebase;
            }

            public void setConsumebase(String consumebase) {
                this.consumebase = consumebase;
            }

            public String getConsumediff() {
                return consumediff;
            }

            public void setConsumediff(String consumediff) {
                this.consumediff = consumediff;
            }


        }

        /**
         * Same fields and accessors as MicInfoBean, with UserInfoBean in place of UserInfoBeanX.
         */
        public static class HistroyInfoBean {
            private UserInfoBean userInfo;
            private int index;
            private boolean bCloseMic;
            private boolean bCloseSpeak;
            private int opSpeakUser;
            private int opMicUser;

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public boolean isBCloseMic() {
                return bCloseMic;
            }

            public void setBCloseMic(boolean bCloseMic) {
                this.bCloseMic = bCloseMic;
            }

            public boolean isBCloseSpeak() {
                return bCloseSpeak;
            }

            public void setBCloseSpeak(boolean bCloseSpeak) {
                this.bCloseSpeak = bCloseSpeak;
            }

            public int getOpSpeakUser() {
                return opSpeakUser;
            }

            public void setOpSpeakUser(int opSpeakUser) {
                this.opSpeakUser = opSpeakUser;
            }

            public int getOpMicUser() {
                return opMicUser;
            }

            public void setOpMicUser(int opMicUser) {
                this.opMicUser = opMicUser;
            }

            /**
             * Same fields as MicInfoBean.UserInfoBeanX, kept as a separate type.
             */
            public static class UserInfoBean {

                private int uid;
                private int photo;
                private int conTime;
                private String nickName;
                private int sex;
                private int propExp;
                private String position;
                private int age;
                private int sortTime;
                private int heigh;

                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public int getPhoto() {
                    return photo;
                }

                public void setPhoto(int photo) {
                    this.photo = photo;
                }

                public int getConTime() {
                    return conTime;
                }

                public void setConTime(int conTime) {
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

                public int getPropExp() {
                    return propExp;
                }

                public void setPropExp(int propExp) {
                    this.propExp = propExp;
                }

                public String getPosition() {
                    return position;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public int getAge() {
                    return age;
                }

                public void setAge(int age) {
                    this.age = age;
                }

                public int getSortTime() {
                    return sortTime;
                }

                public void setSortTime(int sortTime) {
                    this.sortTime = sortTime;
                }

                public int getHeigh() {
                    return heigh;
                }

                public void setHeigh(int heigh) {
                    this.heigh = heigh;
                }

            }
        }

        /**
         * Address entry: ip as text and port as an int, plus isp and property ints stored as
         * given.
         */
        public static class IpBean {

            private String ip;
            /**
             * No range check; any int is accepted.
             */
            private int port;
            private int isp;
            private int property;

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public int getPort() {
                return port;
            }

            public void setPort(int port) {
                this.port = port;
            }

            public int getIsp() {
                return isp;
            }

            public void setIsp(int isp) {
                this.isp = isp;
            }

            public int getProperty() {
                return property;
            }

            public void setProperty(int property) {
                this.property = property;
            }
        }
    }

}
