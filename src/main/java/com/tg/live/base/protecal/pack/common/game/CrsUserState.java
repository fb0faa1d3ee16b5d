/*
 * Message about a user's state in a game: target, type, protocl, gameState, gameId, a content
 * string and the uid, each with a getter and setter, plus the int constants GAME_CREATE (1) and
 * GAME_CLOSE (0).
 */
package com.tg.live.base.protecal.pack.common.game;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 用户状态
 */
public class CrsUserState extends CRSBase {
    public static final int CRS_MSG = 5676;

    public static final int GAME_CREATE = 1;
    public static final int GAME_CLOSE = 0;

    private int target;
    private int type;
    private int protocl;
    private int gameState;
    private int gameId;
    private String content;
    private long uid;


    public int getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public int getProtocl() {
        return protocl;
    }

    public int getGameState() {
        return gameState;
    }

    public String getContent() {
        return content;
    }

    public int getGameId() {
        return gameId;
    }

    public long getUid() {
        return uid;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setProtocl(int protocl) {
        this.protocl = protocl;
    }

    /**
     * Stores any int as given, with no check against GAME_CREATE or GAME_CLOSE.
     */
    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
