/*
 * Carries a reply code, a message and a list of InfoBean entries, each pairing a c_time string
 * with a firend_id string. It declares its own code field rather than extending BaseResponse and
 * offers no success check, so callers interpret code themselves. info is null until set.
 */
package com.zalveren.library.model;

import java.util.List;

public class FriendListResult {

    private int code;
    private String msg;
    private List<InfoBean> info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        private String c_time;
        private String firend_id;

        public String getC_time() {
            return c_time;
        }

        public String getFirend_id() {
            return firend_id;
        }

        public void setC_time(String c_time) {
            this.c_time = c_time;
        }

        public void setFirend_id(String firend_id) {
            this.firend_id = firend_id;
        }
    }
}
