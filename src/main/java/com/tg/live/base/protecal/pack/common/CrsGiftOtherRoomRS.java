/*
 * Holds a message about a gift from another room, code 5533, with the anchor, the fan's user id,
 * the prop, whether the fan follows the anchor and a family id. It is a plain value object with
 * getters, setters and getMsg returning the fixed code.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsGiftOtherRoomRS extends CRSBase {

    /**
     * 房间号
     */
    private long anchor_id;

    /**
     * 粉丝Id
     */
    private long user_id;

    /**
     * 礼物ID
     */
    private int prop_id;

    /**
     * 是否关注， 1： 关注， 0： 不关注
     */
    private int follow_state;

    /**
     * 家族ID
     */
    private int family_id;

    public long getAnchor_id() {
        return anchor_id;
    }

    public int getFamily_id() {
        return family_id;
    }

    /**
     * Returns follow_state as stored: 1 means following and 0 not following, and any other int
     * passes through unchanged.
     */
    public int getFollow_state() {
        return follow_state;
    }

    public int getProp_id() {
        return prop_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAnchor_id(int anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public void setFollow_state(int follow_state) {
        this.follow_state = follow_state;
    }

    public void setProp_id(int prop_id) {
        this.prop_id = prop_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * Fixed code for this message type, reported by every instance through getMsg.
     */
    public static final int CRS_MSG = 5533;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
