/*
 * Plain holder for a server reply carrying a message, an error code, a cost, a result flag, a user
 * id, an effect id and an expiry given both as a String and as a long. It has only getters and
 * setters, and no field is checked or derived.
 */
package com.zalveren.library.entity;

/**
 * 设置坐骑后 服务器返回信息
 */

public class SetEffectRet {

    private String msg;
    private int e_code;
    private int cost;
    /**
     * expirt_dt holds the expiry as text while expirt_ts holds it as a long, and nothing here
     * keeps the two in step.
     */
    private String expirt_dt;
    private long effect_id;
    private long expirt_ts;
    private boolean result;
    private long user_id;

    public String getMsg() {
        return msg;
    }

    public int getE_code() {
        return e_code;
    }

    public int getCost() {
        return cost;
    }

    public String getExpirt_dt() {
        return expirt_dt;
    }

    public long getEffect_id() {
        return effect_id;
    }

    public long getExpirt_ts() {
        return expirt_ts;
    }

    public boolean isResult() {
        return result;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setE_code(int e_code) {
        this.e_code = e_code;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setExpirt_dt(String expirt_dt) {
        this.expirt_dt = expirt_dt;
    }

    public void setEffect_id(long effect_id) {
        this.effect_id = effect_id;
    }

    public void setExpirt_ts(long expirt_ts) {
        this.expirt_ts = expirt_ts;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
