/*
 * Models a comment thread reply on top of the raw BaseResponse type: a num count and a list of
 * top-level InfoBean comments. Each comment carries its own sub_num count and a list of
 * SubCommentBean replies, so the data forms a two-level tree of comment and replies. Every numeric
 * field in both levels is a long, except sub_num, which is an int. Counts and lists are stored
 * separately, so neither num nor sub_num is kept equal to the size of its list.
 */
package com.zalveren.library.model;

import com.zalveren.library.utils.UrlCodeUtils;

import net.ellazo.BaseResponse;

import java.util.List;

/**
 * BaseResponse is extended without a type argument, so it is a raw type here and any generic
 * member it declares is seen with its erased type. The comment data lives in this class's own
 * fields.
 */
public class CommentHttpResult extends BaseResponse {

    private int num;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public int getNum() {
        return num;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public static class InfoBean {


        private long comment_id;
        private long photo;
        private String content;
        private String uname;
        private long stair_id;
        private long msg_id;
        private String date;
        private long uid;
        private long answer_id;
        /**
         * sub_num is independent of sub_comment, so values such as sub_num 5 with only two entries
         * in sub_comment can occur. Callers should not assume the two match.
         */
        private int sub_num;
        private List<SubCommentBean> sub_comment;

        public long getAnswer_id() {
            return answer_id;
        }

        public long getComment_id() {
            return comment_id;
        }

        /**
         * Each call applies UrlCodeUtils.replacer to the stored content, so the returned text can
         * differ from what setContent received. No getter here exposes the raw value.
         */
        public String getContent() {
            return UrlCodeUtils.replacer(content);
        }

        public String getDate() {
            return date;
        }

        public long getMsg_id() {
            return msg_id;
        }

        public long getPhoto() {
            return photo;
        }

        public long getStair_id() {
            return stair_id;
        }

        /**
         * Returns the stored list itself, so a caller's changes show up in this comment. It is
         * null when never set.
         */
        public List<SubCommentBean> getSub_comment() {
            return sub_comment;
        }

        public int getSub_num() {
            return sub_num;
        }

        public long getUid() {
            return uid;
        }

        public String getUname() {
            return UrlCodeUtils.replacer(uname);
        }

        public void setAnswer_id(long answer_id) {
            this.answer_id = answer_id;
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

        public void setMsg_id(long msg_id) {
            this.msg_id = msg_id;
        }

        public void setPhoto(long photo) {
            this.photo = photo;
        }

        public void setStair_id(long stair_id) {
            this.stair_id = stair_id;
        }

        public void setSub_comment(List<SubCommentBean> sub_comment) {
            this.sub_comment = sub_comment;
        }

        public void setSub_num(int sub_num) {
            this.sub_num = sub_num;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        /**
         * A reply in the thread. Besides its own author fields, it records a second user through
         * r_uid, r_uname and r_uphoto.
         */
        public static class SubCommentBean {


            private long comment_id;
            private long photo;
            private String content;
            private String uname;
            private long r_uphoto;
            private String r_uname;
            private long r_uid;
            private long stair_id;
            private long msg_id;
            private String date;
            private long uid;
            private long answer_id;

            public long getAnswer_id() {
                return answer_id;
            }

            public long getComment_id() {
                return comment_id;
            }

            public String getContent() {
                return UrlCodeUtils.replacer(content);
            }

            public String getDate() {
                return date;
            }

            public long getMsg_id() {
                return msg_id;
            }

            public long getPhoto() {
                return photo;
            }

            public long getR_uid() {
                return r_uid;
            }

            public String getR_uname() {
                return UrlCodeUtils.replacer(r_uname);
            }

            public long getR_uphoto() {
                return r_uphoto;
            }

            public long getStair_id() {
                return stair_id;
            }

            public long getUid() {
                return uid;
            }

            public String getUname() {
                return uname;
            }

            public void setAnswer_id(long answer_id) {
                this.answer_id = answer_id;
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

            public void setMsg_id(long msg_id) {
                this.msg_id = msg_id;
            }

            public void setPhoto(long photo) {
                this.photo = photo;
            }

            public void setR_uid(long r_uid) {
                this.r_uid = r_uid;
            }

            public void setR_uname(String r_uname) {
                this.r_uname = r_uname;
            }

            public void setR_uphoto(long r_uphoto) {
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
}
