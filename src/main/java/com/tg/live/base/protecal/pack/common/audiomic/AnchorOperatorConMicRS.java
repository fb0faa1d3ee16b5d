/*
 * Result of the anchor's mic operation, under code 6007: it holds who acted, on which mic slot and
 * with which opType, plus the affected user's nickname, photo number and a res code. There is no
 * constructor of its own, so the public fields are filled directly and read through the getters.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class AnchorOperatorConMicRS extends CRSBase {
    public static final int CRS_MSG = 6007;

    public long anchor;
    public long uid;
    public long opUid;
    public String nickName;
    public int photo;
    public int res;//错误码
    public int micIndex;
    public int opType;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchor() {
        return anchor;
    }

    public int getMicIndex() {
        return micIndex;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOpType() {
        return opType;
    }

    public long getOpUid() {
        return opUid;
    }

    public int getPhoto() {
        return photo;
    }

    public int getRes() {
        return res;
    }

    public long getUid() {
        return uid;
    }
}
