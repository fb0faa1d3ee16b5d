/*
 * Models one feed post and its nested parts: FContentBean entries in f_content, a list of
 * MediasBean, an optional RContentBean in r_content, and UserBean authors. Implementing
 * MultiItemEntity lets a multi-type list adapter ask each item for getItemType, which returns the
 * stored type for ordinary posts and a value derived from the inner RContentBean for posts whose
 * type is TYPE_FORWARD. Everything else is plain field storage, with getters and setters that pass
 * references in and out.
 */
package com.zalveren.library.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MomentBean implements MultiItemEntity {
    /**
     * getItemType compares against the literal 4 rather than this constant, so the two must stay
     * equal; for the defined codes it returns 1 to 3 for ordinary posts and 11 to 13 for forwards,
     * so an adapter must register view types for both ranges.
     */
    public static final int TYPE_FORWARD = 4;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_TXT = 1;
    public static final int TYPE_VIDEO = 3;
    /**
     * Counters are ints that read 0 when absent.
     */
    private int c_count;
    /**
     * c_id is a String here but an int in FContentBean and RContentBean, while r_id is an int here
     * but a String in both nested beans, so ids cannot be compared across them without conversion.
     */
    private String c_id;
    private String content;
    private String ctime;
    /**
     * Stays null until set; the getter hands back the stored list itself, so a caller's changes to
     * it show up in this bean.
     */
    private List<FContentBean> f_content;
    private String f_id;
    private String latitude;
    private int liked_count;
    private String location;
    private String longitude;
    private String ltime;
    private List<MediasBean> medias;
    private int ok_count;
    /**
     * May be null; getItemType treats a missing r_content as text.
     */
    private RContentBean r_content;
    private int r_id;
    private int s_count;
    private String status;
    /**
     * Any int may be stored; getItemType returns it unchanged unless it is 4.
     */
    private int type;
    private UserBean user;
    private String user_id;

    /**
     * Here type is a String, unlike the int type of RContentBean, so this bean never feeds
     * getItemType.
     */
    public static class FContentBean {
        private int c_id;
        private String content;
        private String ctime;
        private String f_id;
        private String r_id;
        private String type;
        private UserBean user;
        private String user_id;

        public int getC_id() {
            return this.c_id;
        }

        public String getContent() {
            return this.content;
        }

        public String getCtime() {
            return this.ctime;
        }

        public String getF_id() {
            return this.f_id;
        }

        public String getR_id() {
            return this.r_id;
        }

        public String getType() {
            return this.type;
        }

        public UserBean getUser() {
            return this.user;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setF_id(String f_id) {
            this.f_id = f_id;
        }

        public void setR_id(String r_id) {
            this.r_id = r_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * One media entry of a moment; its fields are not read anywhere.
     */
    public static class MediasBean {
    }

    /**
     * The inner content that getItemType reads when the outer post's type is 4.
     */
    public static class RContentBean {
        private int c_id;
        private String content;
        private String ctime;
        private String f_id;
        private List<MediasBean> medias;
        private String r_id;
        private UserBean user;
        private String user_id;
        /**
         * Starts at 1, the text code, so an RContentBean whose type is never set makes a forward
         * report item type 11.
         */
        private int type = 1;

        public int getC_id() {
            return this.c_id;
        }

        public String getContent() {
            return this.content;
        }

        public String getCtime() {
            return this.ctime;
        }

        public String getF_id() {
            return this.f_id;
        }

        public List<MediasBean> getMedias() {
            return this.medias;
        }

        public String getR_id() {
            return this.r_id;
        }

        public int getType() {
            return this.type;
        }

        public UserBean getUser() {
            return this.user;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setF_id(String f_id) {
            this.f_id = f_id;
        }

        public void setMedias(List<MediasBean> medias) {
            this.medias = medias;
        }

        public void setR_id(String r_id) {
            this.r_id = r_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    public int getC_count() {
        return this.c_count;
    }

    public String getC_id() {
        return this.c_id;
    }

    public String getContent() {
        return this.content;
    }

    public String getCtime() {
        return this.ctime;
    }

    public List<FContentBean> getF_content() {
        return this.f_content;
    }

    public String getF_id() {
        return this.f_id;
    }

    @Override
    public int getItemType() {
        // Forwarded moments map to 10 + the original's type (nested forwards count as text)
        if (this.type == 4) {
            // Worked cases: outer type 4 with r_content of type 3 gives 13; with r_content null
            // the fallback 1 gives 11.
            RContentBean rContentBean = this.r_content;
            int type = rContentBean != null ? rContentBean.getType() : 1;
            // Without this step a forward of a forward would report 14; collapsing 4 to 1 gives 11
            // instead.
            if (type == 4) {
                type = 1;
            }
            return type + 10;
        }
        // Non-forward posts report their raw type; a post whose type was never set reports 0,
        // which matches none of the constants.
        return getType();
    }

    public String getLatitude() {
        return this.latitude;
    }

    public int getLiked_count() {
        return this.liked_count;
    }

    public String getLocation() {
        return this.location;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getLtime() {
        return this.ltime;
    }

    public List<MediasBean> getMedias() {
        return this.medias;
    }

    public int getOk_count() {
        return this.ok_count;
    }

    public RContentBean getR_content() {
        return this.r_content;
    }

    public int getR_id() {
        return this.r_id;
    }

    public int getS_count() {
        return this.s_count;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Returns the raw stored value even for forwards, unlike getItemType, which turns 4 into 11 to
     * 13 for the defined inner types.
     */
    public int getType() {
        return this.type;
    }

    public UserBean getUser() {
        return this.user;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setC_count(int c_count) {
        this.c_count = c_count;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setF_content(List<FContentBean> f_content) {
        this.f_content = f_content;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLiked_count(int liked_count) {
        this.liked_count = liked_count;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLtime(String ltime) {
        this.ltime = ltime;
    }

    public void setMedias(List<MediasBean> medias) {
        this.medias = medias;
    }

    public void setOk_count(int ok_count) {
        this.ok_count = ok_count;
    }

    public void setR_content(RContentBean r_content) {
        this.r_content = r_content;
    }

    public void setR_id(int r_id) {
        this.r_id = r_id;
    }

    public void setS_count(int s_count) {
        this.s_count = s_count;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
