package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * A CRSBase message, id 5299, carrying an agent id, a timestamp, a sign string and an agent switch
 * value, with getters and setters for each.
 */
public class CrsAgentRecharge extends CRSBase {
    public static final int CRS_MSG = 5299;
    public long agentId;
    public int agentSwitch;
    public String sign;
    public long timestamp;

    /**
     * The parameter order (agentId, timestamp, sign, agentSwitch) differs from the field order, so
     * swapping arguments of the same type is not caught by the compiler.
     */
    public CrsAgentRecharge(long agentId, long timestamp, String sign, int agentSwitch) {
        this.timestamp = timestamp;
        this.agentId = agentId;
        this.sign = sign;
        this.agentSwitch = agentSwitch;
    }

    public long getAgentId() {
        return this.agentId;
    }

    public int getAgentSwitch() {
        return this.agentSwitch;
    }

    public String getSign() {
        return this.sign;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setAgentSwitch(int agentSwitch) {
        this.agentSwitch = agentSwitch;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Leaves sign null and the numbers at 0 until the setters run.
     */
    public CrsAgentRecharge() {
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
