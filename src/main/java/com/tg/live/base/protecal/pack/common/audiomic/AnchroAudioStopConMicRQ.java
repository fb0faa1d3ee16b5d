/*
 * Request with code 6012 that stops an anchor's audio co-mic, identified only by the anchor id
 * given to the constructor.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 主播停止音频连麦
 */

public class AnchroAudioStopConMicRQ extends CRSBase {
    public static final int CRS_MSG = 6012;
    public long anchor;

    public AnchroAudioStopConMicRQ(long anchor) {
        this.anchor = anchor;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchor() {
        return anchor;
    }
}
