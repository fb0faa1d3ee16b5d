/*
 * Builds a connect-mic request from an anchor with a mic type, and optionally a target anchor and
 * room. Neither constructor fills the stream URLs, common id, photo or name. Those are public
 * fields that a caller sets directly before the request is used.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsAnchorConnectMicRQ extends CRSBase {
    public final static int CRS_MSG = 0x1618;

    public long anchor;
    public int micType;
    public long destAnchor;
    public int destRoom;
    public String pullUrl;
    public String pushUrl;
    public String commonId;
    /**
     * Boxed, so an unset photo stays null rather than 0 inside the object.
     */
    public Integer photo;
    public String name;

    public CrsAnchorConnectMicRQ(long anchor, int micType, long destAnchor, int destRoom) {
        super();
        this.anchor = anchor;
        this.micType = micType;
        this.destAnchor = destAnchor;
        this.destRoom = destRoom;
    }

    /**
     * This constructor leaves destAnchor and destRoom at 0.
     */
    public CrsAnchorConnectMicRQ(long anchor, int micType) {
        super();
        this.anchor = anchor;
        this.micType = micType;
    }

    public long getAnchor() {
        return anchor;
    }

    public int getMicType() {
        return micType;
    }

    public long getDestAnchor() {
        return destAnchor;
    }

    public int getDestRoom() {
        return destRoom;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getCommonId() {
        return commonId;
    }

    /**
     * Returns 0 while photo is still null, which is the case after either
     * constructor.
     */
    public int getPhoto() {
        return photo == null ? 0 : photo;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
