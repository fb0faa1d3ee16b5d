/*
 * Request with code 6000 to open audio co-mic for an anchor, carrying the co-mic type and the
 * onMicMode choice; it has no getters, so its public fields are read directly.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 主播音频连麦
 */

public class AnchroAudioConMicRQ extends CRSBase {
    public static final int CRS_MSG = 6000;
    public long anchor;
    public int micType;//连麦类型
    public int onMicMode;//0:上麦后使用主播的音频； 1:上麦后观众继续使用自己的音频

    public AnchroAudioConMicRQ(long anchor, int micType, int onMicMode) {
        this.anchor = anchor;
        this.micType = micType;
        this.onMicMode = onMicMode;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
