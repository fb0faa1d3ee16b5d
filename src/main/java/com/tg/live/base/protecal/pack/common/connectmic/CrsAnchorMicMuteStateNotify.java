/*
 * Carries a uid and a mute flag, with the code from getMsg.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsAnchorMicMuteStateNotify extends CRSBase {

    public final static int CRS_MSG = 0x157B;
    private long uid;
    private boolean state;

    public CrsAnchorMicMuteStateNotify(long uid, boolean state) {
        super();
        this.uid = uid;
        // The flag is stored inverted and isMute inverts it again, so passing true makes isMute()
        // return true.
        this.state = !state;
    }

    public long getUid() {
        return uid;
    }

    public boolean isMute() {
        return !state;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
