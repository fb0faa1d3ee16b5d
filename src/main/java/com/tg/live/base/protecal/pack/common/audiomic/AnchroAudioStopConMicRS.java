/*
 * Reply with code 6013 to stopping co-mic, holding the anchor id and a push url, both exposed
 * through getters.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class AnchroAudioStopConMicRS extends CRSBase {
    public static final int CRS_MSG = 6013;

    public long anchor;
    public String pushUrl;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchor() {
        return anchor;
    }

    public String getPushUrl() {
        return pushUrl;
    }
}
