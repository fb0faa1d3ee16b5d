/*
 * Holds a page of notices: each at_list entry describes one item, base_info holds short per-user
 * records, and the top level carries code, msg, cost, id, name and last_id. Like
 * NearbyGroupListResult, it judges success itself through isSuccess rather than through
 * BaseResponse. The two lists are independent, and nothing here matches an at_list entry to a
 * base_info entry.
 */
package com.zalveren.library.model;

import java.util.List;

public class NotifyMeResult {
    /**
     * Both lists stay null until set, and their getters return the stored lists themselves, not
     * copies.
     */
    private List<AtListBean> at_list;
    private List<BaseInfoBean> base_info;
    private int code;
    private int cost;
    private int id;
    private int last_id;
    private String msg;
    private String name;

    public static class AtListBean {
        private int c_count;
        /**
         * c_id, the *_tstamp fields and transmit_uid are longs, while puid and r_id are ints, so
         * only the longs can hold values above 2,147,483,647.
         */
        private long c_id;
        private String content;
        /**
         * fileseed is an int here but a String in MobileUserInfo, so values from the two classes
         * need conversion before they can be compared.
         */
        private int fileseed;
        private String nick_nm;
        private int ok_count;
        /**
         * Timestamps are stored as raw longs with no unit conversion here.
         */
        private long pub_tstamp;
        private int puid;
        private int r_id;
        private int status;
        private long transmit_tstamp;
        private long transmit_uid;
        private int type;
        private String url;

        public int getC_count() {
            return this.c_count;
        }

        public long getC_id() {
            return this.c_id;
        }

        public String getContent() {
            return this.content;
        }

        public int getFileseed() {
            return this.fileseed;
        }

        public String getNick_nm() {
            return this.nick_nm;
        }

        public int getOk_count() {
            return this.ok_count;
        }

        public long getPub_tstamp() {
            return this.pub_tstamp;
        }

        public int getPuid() {
            return this.puid;
        }

        public int getR_id() {
            return this.r_id;
        }

        public int getStatus() {
            return this.status;
        }

        public long getTransmit_tstamp() {
            return this.transmit_tstamp;
        }

        public long getTransmit_uid() {
            return this.transmit_uid;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public void setC_count(int c_count) {
            this.c_count = c_count;
        }

        public void setC_id(long c_id) {
            this.c_id = c_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFileseed(int fileseed) {
            this.fileseed = fileseed;
        }

        public void setNick_nm(String nick_nm) {
            this.nick_nm = nick_nm;
        }

        public void setOk_count(int ok_count) {
            this.ok_count = ok_count;
        }

        public void setPub_tstamp(long pub_tstamp) {
            this.pub_tstamp = pub_tstamp;
        }

        public void setPuid(int puid) {
            this.puid = puid;
        }

        public void setR_id(int r_id) {
            this.r_id = r_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTransmit_tstamp(long transmit_tstamp) {
            this.transmit_tstamp = transmit_tstamp;
        }

        public void setTransmit_uid(long transmit_uid) {
            this.transmit_uid = transmit_uid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class BaseInfoBean {
        private int fileseed;
        private String nick_nm;
        /**
         * user_id is a long here but a String in MobileUserInfo and MomentBean, so matching users
         * across these models needs a conversion.
         */
        private long user_id;

        public int getFileseed() {
            return this.fileseed;
        }

        public String getNick_nm() {
            return this.nick_nm;
        }

        public long getUser_id() {
            return this.user_id;
        }

        public void setFileseed(int fileseed) {
            this.fileseed = fileseed;
        }

        public void setNick_nm(String nick_nm) {
            this.nick_nm = nick_nm;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }
    }

    public List<AtListBean> getAt_list() {
        return this.at_list;
    }

    public List<BaseInfoBean> getBase_info() {
        return this.base_info;
    }

    public int getCode() {
        return this.code;
    }

    public int getCost() {
        return this.cost;
    }

    public int getId() {
        return this.id;
    }

    public int getLast_id() {
        return this.last_id;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Only codes 0 and 1 count as success, so code 2 gives false; a code never set stays at its
     * default 0 and counts as success.
     */
    public boolean isSuccess() {
        int code = this.code;
        return code == 1 || code == 0;
    }

    public void setAt_list(List<AtListBean> at_list) {
        this.at_list = at_list;
    }

    public void setBase_info(List<BaseInfoBean> base_info) {
        this.base_info = base_info;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast_id(int last_id) {
        this.last_id = last_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }
}
