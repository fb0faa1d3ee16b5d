/*
 * Reply with code 6001 to the anchor's co-mic request: besides anchor, micType and onMicMode, it
 * returns a res code, a push url and a commonId. Only getters are defined, so the public fields
 * are assigned directly.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class AnchroAudioConMicRS extends CRSBase {
    public static final int CRS_MSG = 6001;
    public long anchor;
    public int micType;
    public int res;//错误码，0表示连麦成功
    public String pushUrl;
    public String commonId;
    public int onMicMode;//0:上麦后使用主播的音频； 1:上麦后观众继续使用自己的音频

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchor() {
        return anchor;
    }

    public String getCommonId() {
        return commonId;
    }

    public int getMicType() {
        return micType;
    }

    public int getOnMicMode() {
        return onMicMode;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public int getRes() {
        return res;
    }
}
