/*
 * Holds the lock state of each mic slot, along with an anchor, an operator uid, an on/off flag and
 * an operation type. getMsg reports its code.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsAllMicCloseNotify extends CRSBase {
    public final static int CRS_MSG = 0x155A;

    /**
     * No method in this class assigns micInfo, anchor or opUid. They keep their defaults (null, 0,
     * 0) unless filled from outside, so callers should check getMicInfo for null.
     */
    private List<MicInfo> micInfo;
    private long anchor;
    private long opUid;
    public boolean bState;
    public int opType;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public List<MicInfo> getMicInfo() {
        return micInfo;
    }

    public long getAnchor() {
        return anchor;
    }

    public long getOpUid() {
        return opUid;
    }

    public boolean isbState() {
        return bState;
    }

    public int getOpType() {
        return opType;
    }

    /**
     * One slot entry: its index, the uid that last changed its lock, and whether it is locked.
     * Unlike the outer class, it has a setter for every field.
     */
    public static class MicInfo {
        private int index;
        private long opLockUser;
        private boolean bLockMic;

        public int getIndex() {
            return index;
        }

        public long getOpLockUser() {
            return opLockUser;
        }

        public boolean isbLockMic() {
            return bLockMic;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setOpLockUser(long opLockUser) {
            this.opLockUser = opLockUser;
        }

        public void setbLockMic(boolean bLockMic) {
            this.bLockMic = bLockMic;
        }
    }
}
