/*
 * Carries a status made of ret, necode and msg, a server_type int and one AnchorInfo object,
 * through plain getters and setters. Unlike the BaseResponse subclasses, it declares its own
 * status fields. info stays null until setInfo is called.
 */
package com.zalveren.library.model;

import com.zalveren.library.entity.AnchorInfo;

public class AnchorInfoResult {

    private int server_type;
    private AnchorInfo info;
    private int necode;
    private String msg;
    private int ret;

    public AnchorInfo getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public int getNecode() {
        return necode;
    }

    public int getRet() {
        return ret;
    }

    public int getServer_type() {
        return server_type;
    }

    public void setInfo(AnchorInfo info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNecode(int necode) {
        this.necode = necode;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setServer_type(int server_type) {
        this.server_type = server_type;
    }
}
