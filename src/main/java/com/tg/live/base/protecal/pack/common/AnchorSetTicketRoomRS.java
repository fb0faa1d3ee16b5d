package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * A CRSBase message, id 5741, that holds the reply to a ticket-room change: the settings plus ret.
 * It has no setters, so values arrive through the public fields.
 */
public class AnchorSetTicketRoomRS extends CRSBase {
    public static final int CRS_MSG = 5741;
    public long anchor;
    public int payment;
    public int payroom;
    public int ret;
    public int t_sopt;
    public int t_start;
    public int tpcount;
    public int tpprice;
    public int tpropid;

    public long getAnchor() {
        return this.anchor;
    }

    public int getPayment() {
        return this.payment;
    }

    public int getPayroom() {
        return this.payroom;
    }

    public int getRet() {
        return this.ret;
    }

    public int getT_sopt() {
        return this.t_sopt;
    }

    public int getT_start() {
        return this.t_start;
    }

    public int getTpcount() {
        return this.tpcount;
    }

    public int getTpprice() {
        return this.tpprice;
    }

    public int getTpropid() {
        return this.tpropid;
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
