/*
 * Holds a comment list reply: a status code, a message, a num count and a list of InfoBean
 * entries. isSuccess looks only at code. A reply with code 0 and a non-empty msg still counts as a
 * success, and code 1 counts as a failure whatever info holds.
 */
package com.zalveren.library.model;

import com.zalveren.library.utils.UrlCodeUtils;

import java.util.List;

public class CommentDetailResult {

    private int code;
    private String msg;
    /**
     * num is stored as given and is never checked against info.size().
     */
    private int num;
    private List<InfoBean> info;

    public int getCode() {
        return code;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public int getNum() {
        return num;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Field widths are mixed. comment_id, photo, stair_id and uid are long, while r_uphoto, r_uid
     * and msg_id are int, so those three cannot hold values above 2147483647.
     */
    public static class InfoBean {
        private long comment_id;
        private long photo;
        private String content;
        private String uname;
        private int r_uphoto;
        private String r_uname;
        private int r_uid;
        private long stair_id;
        private int msg_id;
        private String date;
        private long uid;

        public long getComment_id() {
            return comment_id;
        }

        /**
         * The text getters for content, r_uname and uname run the stored string through
         * UrlCodeUtils.replacer on every call, while the setters store raw text. Feeding a
         * getter's result back into a setter therefore passes that text through replacer again on
         * the next read.
         */
        public String getContent() {
            return UrlCodeUtils.replacer(content);
        }

        public String getDate() {
            return date;
        }

        public int getMsg_id() {
            return msg_id;
        }

        public long getPhoto() {
            return photo;
        }

        public int getR_uid() {
            return r_uid;
        }

        public String getR_uname() {
            return UrlCodeUtils.replacer(r_uname);
        }

        public int getR_uphoto() {
            return r_uphoto;
        }

        public long getStair_id() {
            return stair_id;
        }

        public long getUid() {
            return uid;
        }

        public String getUname() {
            return UrlCodeUtils.replacer(uname);
        }

        public void setComment_id(long comment_id) {
            this.comment_id = comment_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setMsg_id(int msg_id) {
            this.msg_id = msg_id;
        }

        public void setPhoto(long photo) {
            this.photo = photo;
        }

        public void setR_uid(int r_uid) {
            this.r_uid = r_uid;
        }

        public void setR_uname(String r_uname) {
            this.r_uname = r_uname;
        }

        public void setR_uphoto(int r_uphoto) {
            this.r_uphoto = r_uphoto;
        }

        public void setStair_id(long stair_id) {
            this.stair_id = stair_id;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }
    }
}
