/*
 * Carries message type 5373 with extended room data: an error code and its tip, agent id and
 * switch, anchor and room ids, a sign, a count, a server timestamp, atotal, a game state and a
 * list of MsgBean texts. Every field has a getter and a setter, so the object can be filled field
 * by field or by Gson, whose SerializedName annotation fixes one JSON key. Callers read the text
 * list through getMsgContent.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房间信息扩展
 */
public class CrsLiveExRoomInfo extends CRSBase {
    public static final int CRS_MSG = 5373;

    /**
     * 错误码
     */
    private int code;
    private long agentId;
    private int state;
    private long anchorid;
    private int roomid;
    private String sign;
    private int count;
    private long timestamp;//系统时间
    /**
     * Gson reads the JSON key switch into this field, because switch is a Java keyword and cannot
     * name a field.
     */
    @SerializedName("switch")
    private int agentSwitch;
    /**
     * atotal is kept as a String, so callers parse it before doing arithmetic.
     */
    private String atotal;
    /**
     * The list is read through getMsgContent, because getMsg is already taken by the override that
     * returns the message number.
     */
    private List<MsgBean> msg;
    private int gameState;
    /**
     * 对应错误提示
     */
    private String tip;

    public long getAgentId() {
        return agentId;
    }

    public int getAgentSwitch() {
        return agentSwitch;
    }

    public long getAnchorid() {
        return anchorid;
    }

    public String getAtotal() {
        return atotal;
    }

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getGameState() {
        return gameState;
    }

    /**
     * May return null when no list was set or none came from JSON.
     */
    public List<MsgBean> getMsgContent() {
        return msg;
    }

    public int getRoomid() {
        return roomid;
    }

    public String getSign() {
        return sign;
    }

    public int getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTip() {
        return tip;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setAgentSwitch(int agentSwitch) {
        this.agentSwitch = agentSwitch;
    }

    public void setAnchorid(long anchorid) {
        this.anchorid = anchorid;
    }

    public void setAtotal(String atotal) {
        this.atotal = atotal;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    /**
     * The setter name follows the field, but the matching getter is getMsgContent, so the two
     * names differ.
     */
    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * This int method is why the msg list cannot have a getter named getMsg.
     */
    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    /**
     * Each list entry wraps one content string, read and written through its own getter and
     * setter.
     */
    public static class MsgBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
