/*
 * Describes a red-packet send request under code 5681, holding the sender id, total amount, packet
 * count, send type and split method. Like the other req classes without a getMsg, it stands alone
 * rather than extending CRSBase. Its code is kept in a non-final static field.
 */
package com.tg.live.base.protecal.pack.common.req;

public class CRSRedPacketRQ {
    public static int CRS_MSG = 5681;
    private int redPacketNum;
    private long redPacketSenderId;//发红包人id
    private int redPacketSplitMethod;//分红包的方法
    /**
     * The total amount is a long, while the packet count is an int.
     */
    private long redPacketSumMoney;//发送的总金额
    private int type;//发红包的方式

    public CRSRedPacketRQ() {
    }

    /**
     * The parameter order differs from the field declaration order: sender, sum, count, type, then
     * split method last. count, type and split are all int, so swapping them compiles silently.
     * For example, (9L, 100L, 5, 1, 2) gives 5 packets, type 1 and split method 2.
     */
    public CRSRedPacketRQ(long redPacketSenderId, long redPacketSumMoney, int redPacketNum, int type, int redPacketSplitMethod) {
        this.redPacketSenderId = redPacketSenderId;
        this.redPacketSumMoney = redPacketSumMoney;
        this.redPacketNum = redPacketNum;
        this.type = type;
        this.redPacketSplitMethod = redPacketSplitMethod;
    }

    public int getRedPacketNum() {
        return redPacketNum;
    }

    public long getRedPacketSenderId() {
        return redPacketSenderId;
    }

    public int getRedPacketSplitMethod() {
        return redPacketSplitMethod;
    }

    public long getRedPacketSumMoney() {
        return redPacketSumMoney;
    }

    public int getType() {
        return type;
    }

    public void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public void setRedPacketSenderId(long redPacketSenderId) {
        this.redPacketSenderId = redPacketSenderId;
    }

    public void setRedPacketSplitMethod(int redPacketSplitMethod) {
        this.redPacketSplitMethod = redPacketSplitMethod;
    }

    public void setRedPacketSumMoney(long redPacketSumMoney) {
        this.redPacketSumMoney = redPacketSumMoney;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Returns an empty string, so logging an instance shows none of its values.
        return "";
    }
}
