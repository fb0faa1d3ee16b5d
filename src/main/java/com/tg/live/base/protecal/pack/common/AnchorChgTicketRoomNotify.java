/*
 * A CRSBase message, id 5742, carrying an anchor's ticket-room settings through public fields and
 * getters. It has no setters or constructor, so its values are set through the public fields.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class AnchorChgTicketRoomNotify extends CRSBase {
    public static final int CRS_MSG = 5742;
    public long anchor;
    public int payment;
    public int payroom;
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
