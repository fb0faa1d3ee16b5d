/*
 * Models a response that lists image upload data: an int file seed, p_id and user_id strings, and
 * a list of key and token pairs. Every field is set and read through plain accessors, with no
 * checks.
 */
package com.zalveren.library.model;

import net.ellazo.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ImageListEntity extends BaseResponse<ImageListEntity> {
    private int fileseed;
    private String p_id;
    /**
     * Null until set; getQntoken hands back the stored list itself, so a caller's changes to it
     * show here.
     */
    private List<QntokenModel> qntoken;
    private String user_id;

    public int getFileseed() {
        return fileseed;
    }

    public String getP_id() {
        return p_id;
    }

    public List<QntokenModel> getQntoken() {
        return qntoken;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setFileseed(int fileseed) {
        this.fileseed = fileseed;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setQntoken(List<QntokenModel> qntoken) {
        this.qntoken = qntoken;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * One key and token pair. It implements Serializable itself, which the outer class does not
     * declare directly.
     */
    public static class QntokenModel implements Serializable {
        private String key;
        private String token;

        public String getKey() {
            return key;
        }

        public String getToken() {
            return token;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
