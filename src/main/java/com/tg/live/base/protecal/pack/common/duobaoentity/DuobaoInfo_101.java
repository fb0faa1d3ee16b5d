/*
 * Mutable holder pairing a duobao id with a progress value; both are int fields with getters and
 * setters, and toString prints them as DuobaoInfo_101{duobaoId_101=..., progress=...}.
 */
package com.tg.live.base.protecal.pack.common.duobaoentity;

public class DuobaoInfo_101 {
    private int duobaoId_101;
    private int progress;

    public int getDuobaoId_101() {
        return duobaoId_101;
    }

    public int getProgress() {
        return progress;
    }

    public void setDuobaoId_101(int duobaoId_101) {
        this.duobaoId_101 = duobaoId_101;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "DuobaoInfo_101{" +
                "duobaoId_101=" + duobaoId_101 +
                ", progress=" + progress +
                '}';
    }
}
