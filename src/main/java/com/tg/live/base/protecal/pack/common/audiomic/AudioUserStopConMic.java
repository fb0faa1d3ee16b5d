/*
 * Message with code 6014 that ends a user's co-mic, identified by user, anchor and mic index.
 * Unlike most classes here, it has setters as well as a constructor, so one instance can be
 * refilled and reused; each setter changes a single field, and none checks its value.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 结束连麦操作
 */

public class AudioUserStopConMic extends CRSBase {
    public static final int CRS_MSG = 6014;
    public long uid;
    public long anchor;
    public int micIndex;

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

    public long getUid() {
        return uid;
    }

    public void setAnchor(long anchor) {
        this.anchor = anchor;
    }

    public void setMicIndex(int micIndex) {
        this.micIndex = micIndex;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public AudioUserStopConMic(long uid, long anchor, int micIndex) {
        this.uid = uid;
        this.anchor = anchor;
        this.micIndex = micIndex;
    }
}
