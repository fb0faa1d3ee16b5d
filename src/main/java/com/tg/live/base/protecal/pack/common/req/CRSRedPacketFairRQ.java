/*
 * Holds three ids for a red-packet request under code 5683: the rob packet id, the sender id and
 * the big packet id. Unlike most classes here, it does not extend CRSBase or override getMsg. Its
 * code sits in the non-final static CRS_MSG, which any caller can reassign.
 */
package com.tg.live.base.protecal.pack.common.req;

public class CRSRedPacketFairRQ {
    public static int CRS_MSG = 5683;
    private long robRedPacketId;
    private long redPacketSenderId;
    private long bigRedPacketId;

    public CRSRedPacketFairRQ() {
    }

    /**
     * Argument order matches the field order: rob packet id, sender id, then big packet id. All
     * three are long, so swapped arguments still compile.
     */
    public CRSRedPacketFairRQ(long robRedPacketId, long redPacketSenderId, long bigRedPacketId) {
        this.robRedPacketId = robRedPacketId;
        this.redPacketSenderId = redPacketSenderId;
        this.bigRedPacketId = bigRedPacketId;
    }

    public long getBigRedPacketId() {
        return bigRedPacketId;
    }

    public long getRedPacketSenderId() {
        return redPacketSenderId;
    }

    public long getRobRedPacketId() {

        return robRedPacketId;
    }

    public void setBigRedPacketId(long bigRedPacketId) {
        this.bigRedPacketId = bigRedPacketId;
    }

    public void setRedPacketSenderId(long redPacketSenderId) {
        this.redPacketSenderId = redPacketSenderId;
    }

    public void setRobRedPacketId(long robRedPacketId) {
        this.robRedPacketId = robRedPacketId;
    }

    @Override
    public String toString() {
        // Returns an empty string, so logging an instance shows none of its ids.
        return "";
    }
}
