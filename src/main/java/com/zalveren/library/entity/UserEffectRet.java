/*
 * Plain holder for a reply with the same kinds of values as SetEffectRet. The text expiry is named
 * expiry_dt here, and effect_id is an int rather than a long. It has only getters and setters,
 * with no checks.
 */
package com.zalveren.library.entity;

public class UserEffectRet {
    private String msg;
    private int e_code;
    private int cost;
    private long expirt_ts;
    private String expiry_dt;
    /**
     * This is an int here, so a value copied from SetEffectRet.getEffect_id needs an explicit cast
     * and loses anything above the int range.
     */
    private int effect_id;
    private boolean result;
    private long user_id;

    public void setExpirt_ts(long expirt_ts) {
        this.expirt_ts = expirt_ts;
    }

    public long getExpirt_ts() {
        return expirt_ts;
    }

    public void setEffect_id(int effect_id) {
        this.effect_id = effect_id;
    }

    public int getEffect_id() {
        return effect_id;
    }

    public String getMsg() {
        return msg;
    }

    public int getE_code() {
        return e_code;
    }

    public int getCost() {
        return cost;
    }

    public String getExpiry_dt() {
        return expiry_dt;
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

    public void setExpiry_dt(String expiry_dt) {
        this.expiry_dt = expiry_dt;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
