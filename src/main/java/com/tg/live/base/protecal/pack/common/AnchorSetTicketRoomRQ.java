package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * A CRSBase request, id 5740, that sends an anchor's ticket-room settings.
 */
public class AnchorSetTicketRoomRQ extends CRSBase {
    public static final int CRS_MSG = 5740;
    public long anchor;
    public int payroom;
    public int tpcount;
    public int tpprice;
    public int tpropid;

    /**
     * The parameters put tpropid before tpcount, which differs from the field order.
     */
    public AnchorSetTicketRoomRQ(long anchor, int payroom, int tpropid, int tpcount, int tpprice) {
        this.anchor = anchor;
        this.payroom = payroom;
        this.tpropid = tpropid;
        this.tpcount = tpcount;
        this.tpprice = tpprice;
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
