/*
 * Holds an entry's resource id, its hit string and a Runnable for clicks; the fields are public
 * and also reachable through getters and setters.
 */
package com.tg.live.mine.bean;

public class MineUIBeans {
    public int resId;
    public Runnable onClick;
    public String hit;

    /**
     * Parameter order is resId, hit, onClick, unlike the field order.
     */
    public MineUIBeans(int resId, String hit, Runnable onClick) {
        this.resId = resId;
        this.hit = hit;
        this.onClick = onClick;
    }

    public String getHit() {
        return hit;
    }

    public Runnable getOnClick() {
        return onClick;
    }

    public int getResId() {
        return resId;
    }

    public void setHit(String hit) {
        this.hit = hit;
    }

    public void setOnClick(Runnable onClick) {
        this.onClick = onClick;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
