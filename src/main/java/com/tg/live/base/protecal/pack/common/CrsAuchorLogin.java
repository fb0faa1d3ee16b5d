/*
 * A CRSBase message, id 5376, holding an anchor's login state: agent details, country and
 * language, limits, a reason, a sign and a result code. Most values are public fields with
 * getters. inAbroadWL is private and has only a getter, and only agentSwitch, islimit and tipStep
 * have setters.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

import com.google.gson.annotations.SerializedName;

public class CrsAuchorLogin extends CRSBase {
    public static final int CRS_MSG = 5376;
    public long agentId;
    /**
     * "switch" is a Java keyword and cannot be a field name, so the JSON key is mapped onto
     * agentSwitch.
     */
    @SerializedName("switch")
    public int agentSwitch;
    public String anchorCountry;
    public String anchorLanguage;
    public int avstoken;
    public boolean bAllowMic;
    public String commonId;
    public int gameState;
    private int inAbroadWL;
    public int islimit;
    public int limitNum;
    public String reason;
    public int res;
    public String sign;
    public int tipStep;
    public long uid;

    public long getAgentId() {
        return this.agentId;
    }

    public int getAgentSwitch() {
        return this.agentSwitch;
    }

    public String getAnchorCountry() {
        return this.anchorCountry;
    }

    public String getAnchorLanguage() {
        return this.anchorLanguage;
    }

    public int getAvstoken() {
        return this.avstoken;
    }

    public String getCommonId() {
        return this.commonId;
    }

    public int getGameState() {
        return this.gameState;
    }

    public int getInAbroadWL() {
        return this.inAbroadWL;
    }

    public int getIslimit() {
        return this.islimit;
    }

    public int getLimitNum() {
        return this.limitNum;
    }

    public int getRes() {
        return this.res;
    }

    public String getSign() {
        return this.sign;
    }

    /**
     * Returns the reason field despite the different getter name.
     */
    public String getSzReason() {
        return this.reason;
    }

    public int getTipStep() {
        return this.tipStep;
    }

    public long getUid() {
        return this.uid;
    }

    public boolean isSwitchOpen() {
        // True only when the switch value is exactly 1; 0, 2 or any other value counts as closed.
        return this.agentSwitch == 1;
    }

    public void setAgentSwitch(int agentSwitch) {
        this.agentSwitch = agentSwitch;
    }

    public void setIslimit(int islimit) {
        this.islimit = islimit;
    }

    public void setTipStep(int tipStep) {
        this.tipStep = tipStep;
    }

    public int getMsg() {
        return CRS_MSG;
    }
}
