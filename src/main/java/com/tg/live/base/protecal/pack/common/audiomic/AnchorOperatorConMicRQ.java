/*
 * Request payload for the anchor acting on audio co-mic users under message code 6006: it carries
 * an operation code from the OP_TYPE constants, the anchor id, the acting and the target user ids,
 * and a mic slot index. The constructor sets all five fields once, and the getters read them back
 * unchanged.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 在音频连麦时，主播操作观众的连麦请求
 */

public class AnchorOperatorConMicRQ extends CRSBase {
    public static final int CRS_MSG = 6006;

    public static final int OP_TYPE_CLEAR = 1;//清理麦列表
    public static final int OP_TYPE_ON_MIC = 2;//指定用户上麦
    public static final int OP_TYPE_OFF_MIC = 3;//指定用户下麦
    public static final int OP_TYPE_OFF_ALL_MIC = 4;//全体下麦
    public static final int OP_TYPE_MUTE_ALL_MIC = 5;//全体禁麦

    /**
     * The codes run 1 to 5 and then 7; no constant here takes the value 6.
     */
    public static final int OP_TYPE_REMOVE_MIC = 7;//移除麦位

    public int opType;
    public long anchor;
    public long opUid;
    public int micIndex;
    public long bOpUid;

    public AnchorOperatorConMicRQ(int opType, long anchor, long opUid, int micIndex, long bOpUid) {
        this.opType = opType;
        this.anchor = anchor;
        this.opUid = opUid;
        this.micIndex = micIndex;
        this.bOpUid = bOpUid;
    }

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

    public int getOpType() {
        return opType;
    }

    public long getOpUid() {
        return opUid;
    }

    public long getbOpUid() {
        return bOpUid;
    }
}
