/*
 * Holds four int values with plain getters and setters and no logic, and every field starts at 0
 * until it is set.
 */
package com.zalveren.library.entity;

public class GameLimitBean {
    /**
     * The fields are private, so the getters and setters below are the only declared access from
     * other classes.
     */
    private int code;
    private int enter;
    private int piaotiao;
    private int piaotiaocoin;

    public int getCode() {
        return code;
    }

    public int getEnter() {
        return enter;
    }

    public int getPiaotiao() {
        return piaotiao;
    }

    public int getPiaotiaocoin() {
        return piaotiaocoin;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEnter(int enter) {
        this.enter = enter;
    }

    public void setPiaotiao(int piaotiao) {
        this.piaotiao = piaotiao;
    }

    public void setPiaotiaocoin(int piaotiaocoin) {
        this.piaotiaocoin = piaotiaocoin;
    }
}
