/*
 * Game switch message for an anchor's room: gtype (read through getGameId), a screen type, the
 * anchor id and a state word whose single bits flag which games are on. Each is* method tests one
 * bit, and setState replaces the whole word.
 */
package com.tg.live.base.protecal.pack.common.game;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsGameState extends CRSBase {
    public static final int CRS_MSG = 5677;
    public static final int STATE_OPEN = 1;
    public static final int STATE_CLOSE = 0;

    private int gtype;
    // 按位存放各游戏的开关状态
    private int state;

    private long anchorid;

    private int screenType;

    public int getGameId() {
        return gtype;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isOpenFish() {
        // Tests bit 0 alone: the mask leaves 1 or 0, so comparing with 1 holds for this lowest bit
        // only.
        return (state & (1 << 0)) == 1;
    }

    private boolean checkPos(int pos) {
        // Masks one bit and compares with the mask itself, which works for positions 0 to 30; e.g.
        // state 24 (binary 11000) makes positions 3 and 4 true and all others false.
        return (state & (1 << pos)) == (1 << pos);
    }

    public boolean isTwoMorrison() {
        return checkPos(3);
    }

    public boolean isDrawGuess() {
        return checkPos(4);
    }

    public boolean isCatchWatch() {
        return checkPos(5);
    }

    public boolean isSingleMobileGameLive() {
        return checkPos(8);
    }

    public boolean isDoubleMobileGameLive() {
        return checkPos(9);
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchorid() {
        return anchorid;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setAnchorid(long anchorid) {
        this.anchorid = anchorid;
    }
}
