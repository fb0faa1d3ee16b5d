/*
 * Holds the reply to a mic-slot operation: operation type, slot index, flag, bOpUid, opUid,
 * anchor, result code and uid. getMsg reports its code.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsAnchorUserOpMicRS extends CRSBase {
    public final static int CRS_MSG = 0x155B;

    private int opType;
    private int micIndex;
    private boolean bState;
    private long bOpUid;
    private long opUid;
    private long anchor;
    /**
     * Kept as a raw code with no accept test in this class, so callers must compare getRes
     * themselves.
     */
    private int res;
    /**
     * The only field here with a getter but no setter, so it reads 0 unless filled from outside.
     */
    private long uid;

    public long getAnchor() {
        return anchor;
    }

    public long getBOpUid() {
        return bOpUid;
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

    public int getRes() {
        return res;
    }

    public long getUid() {
        return uid;
    }

    public boolean isBState() {
        return bState;
    }

    public void setAnchor(long anchor) {
        this.anchor = anchor;
    }

    public void setBOpUid(long bOpUid) {
        this.bOpUid = bOpUid;
    }

    public void setBState(boolean bState) {
        this.bState = bState;
    }

    public void setMicIndex(int micIndex) {
        this.micIndex = micIndex;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public void setOpUid(long opUid) {
        this.opUid = opUid;
    }

    public void setRes(int res) {
        this.res = res;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
