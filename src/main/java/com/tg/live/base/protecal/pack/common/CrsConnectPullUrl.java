/*
 * Carries one network-wide co-hosting message, code 5663, with the initiating and receiving
 * anchors, a stream url, the receiver's name, a count, a photo and an action state. It exposes
 * getters only; anchor and url are public and can also be written directly.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 全网连麦
 */
public class CrsConnectPullUrl extends CRSBase {

    /**
     * 1：申请，2：接受，0：挂断
     */
    private int isActive;
    public long anchor;//发起方的id
    private long destAnchor;//接收方的Id
    public String url;
    private String destName;//接收方的昵称
    private int num;
    private int photo;

    public long getAnchor() {
        return anchor;
    }

    public long getDestAnchor() {
        return destAnchor;
    }

    public String getDestName() {
        return destName;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getNum() {
        return num;
    }

    public int getPhoto() {
        return photo;
    }

    /**
     * True only when isActive is 1, the apply state; 0 (hang up), 2 (accept) and any other value
     * all give false.
     */
    public boolean isInvite(){
        return isActive==1;
    }

    public String getUrl() {
        return url;
    }

    public static final int CRS_MSG = 5663;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
