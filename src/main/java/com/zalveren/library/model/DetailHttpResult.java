/*
 * Wraps a detail reply as an int code plus a DetailModel. The DetailModel holds a moment, a user,
 * a list of comments and two counts. Each CommentsBean has string ids and times and an int m_id.
 * It also has two nested user summaries: puser next to a separate puid string, and user next to a
 * separate user_id string. Nothing keeps the ids inside the nested objects equal to those outer
 * strings. No getter in this file changes the value it returns.
 */
package com.zalveren.library.model;

import java.util.List;

public class DetailHttpResult {

    /**
     * code is a bare int with no success helper, so callers decide which values count as success.
     */
    private int code;
    private DetailModel data;

    public int getCode() {
        return code;
    }

    public DetailModel getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DetailModel data) {
        this.data = data;
    }

    public static class DetailModel {


        private MomentBean moment;
        private UserBean user;

        private List<CommentsBean> comments;
        private int liked_count;
        /**
         * liked_count and comnmentCount are stored ints. Neither is derived from comments.size(),
         * so they can disagree with the list actually present.
         */
        private int comnmentCount;

        public List<CommentsBean> getComments() {
            return comments;
        }

        public int getComnmentCount() {
            return comnmentCount;
        }

        public int getLiked_count() {
            return liked_count;
        }

        public MomentBean getMoment() {
            return moment;
        }

        public UserBean getUser() {
            return user;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public void setComnmentCount(int comnmentCount) {
            this.comnmentCount = comnmentCount;
        }

        public void setLiked_count(int liked_count) {
            this.liked_count = liked_count;
        }

        public void setMoment(MomentBean moment) {
            this.moment = moment;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Every id and time here is a String except m_id, which is an int. Comparing ids or
         * ordering by ctime is therefore textual unless parsed; for example "100" sorts before
         * "99".
         */
        public static class CommentsBean {

            private String user_id;
            private String c_id;
            private String ctime;
            private String f_id;
            private String status;
            private String msg;
            private String reply;
            private int m_id;
            /**
             * puser and puid are set independently, so puid need not equal puser.getUser_id(), and
             * either one may be null while the other is set.
             */
            private PuserBean puser;
            private String puid;
            private UserBeanX user;

            public String getUser_id() {
                return user_id;
            }

            public String getC_id() {
                return c_id;
            }

            public String getCtime() {
                return ctime;
            }

            public String getF_id() {
                return f_id;
            }

            public String getStatus() {
                return status;
            }

            public String getMsg() {
                return msg;
            }

            public String getReply() {
                return reply;
            }

            public int getM_id() {
                return m_id;
            }

            public PuserBean getPuser() {
                return puser;
            }

            public String getPuid() {
                return puid;
            }

            public UserBeanX getUser() {
                return user;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void setF_id(String f_id) {
                this.f_id = f_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public void setM_id(int m_id) {
                this.m_id = m_id;
            }

            public void setPuser(PuserBean puser) {
                this.puser = puser;
            }

            public void setPuid(String puid) {
                this.puid = puid;
            }

            public void setUser(UserBeanX user) {
                this.user = user;
            }

            /**
             * PuserBean and UserBeanX declare the same three String fields but are distinct
             * classes. One cannot be assigned to the other, and converting between them means
             * copying field by field.
             */
            public static class PuserBean {

                private String nick_nm;
                private String user_id;
                private String fileseed;

                public String getNick_nm() {
                    return nick_nm;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getFileseed() {
                    return fileseed;
                }

                public void setNick_nm(String nick_nm) {
                    this.nick_nm = nick_nm;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setFileseed(String fileseed) {
                    this.fileseed = fileseed;
                }
            }

            /**
             * Holds the same fields as PuserBean. Its user_id is separate from the enclosing
             * comment's own user_id field, and nothing synchronises them.
             */
            public static class UserBeanX {

                private String nick_nm;
                private String user_id;
                private String fileseed;

                public String getNick_nm() {
                    return nick_nm;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getFileseed() {
                    return fileseed;
                }

                public void setNick_nm(String nick_nm) {
                    this.nick_nm = nick_nm;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setFileseed(String fileseed) {
                    this.fileseed = fileseed;
                }
            }
        }
    }
}
