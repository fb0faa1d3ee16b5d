/*
 * Request with code 6003 carrying only the uid of the user joining the queue; uid has no getter
 * and is read as a public field.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 观众发起音频连麦操作
 */

public class AudioUserSortConMicRQ extends CRSBase {
    public static final int CRS_MSG = 6003;
    public long uid;

    public AudioUserSortConMicRQ(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
