/*
 * Holds two parallel sets of counters for one user_id, income and consume, each with a level, a
 * base and a diff, plus a lastUpdate stamp in seconds. now() writes the current time into
 * lastUpdate and is2miuteUpdate compares against it, so calling now() after a refresh is what
 * makes the check report fresh. UserLevelInfoDao stores each field in its own column and rebuilds
 * instances through the ten-argument constructor.
 */
package com.zalveren.library.entity;

import java.io.Serializable;

public class UserLevelInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The parameter order matches the column order read by UserLevelInfoDao.readEntity, and
     * reordering one without the other swaps values silently.
     */
    public UserLevelInfo(long user_id, long income, int incomelevle, int incomebase,
                         long incomediff, long consume, int consumelevle, int consumebase, long consumediff, long lastUpdate) {
        this.user_id = user_id;
        this.income = income;
        this.incomelevle = incomelevle;
        this.incomebase = incomebase;
        this.incomediff = incomediff;
        this.consume = consume;
        this.consumelevle = consumelevle;
        this.consumebase = consumebase;
        this.consumediff = consumediff;
        this.lastUpdate = lastUpdate;
    }

    public long user_id;
    public long income;
    public int incomelevle;
    public int incomebase;
    public long incomediff;
    public long consume;
    public int consumelevle;
    public int consumebase;
    public long consumediff;
    public long lastUpdate;


    public UserLevelInfo() {
    }


    public long getConsume() {
        return this.consume;
    }

    public int getConsumebase() {
        return this.consumebase;
    }

    public long getConsumediff() {
        return this.consumediff;
    }

    public int getConsumelevle() {
        return this.consumelevle;
    }

    public long getIncome() {
        return this.income;
    }

    public int getIncomebase() {
        return this.incomebase;
    }

    public long getIncomediff() {
        return this.incomediff;
    }

    public int getIncomelevle() {
        return this.incomelevle;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setConsume(long consume) {
        this.consume = consume;
    }

    public void setConsumebase(int consumebase) {
        this.consumebase = consumebase;
    }

    public void setConsumediff(long consumediff) {
        this.consumediff = consumediff;
    }

    public void setConsumelevle(int consumelevle) {
        this.consumelevle = consumelevle;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public void setIncomebase(int incomebase) {
        this.incomebase = incomebase;
    }

    public void setIncomediff(long incomediff) {
        this.incomediff = incomediff;
    }

    public void setIncomelevle(int incomelevle) {
        this.incomelevle = incomelevle;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * 是否在两分钟之内进行了一次从服务器的更新
     *
     * @return
     */
    public boolean is2miuteUpdate() {
        // Uses seconds, to match now(). With lastUpdate 1000, a now of 1119 gives true and 1120
        // gives false, and the default lastUpdate of 0 gives false.
        long now = System.currentTimeMillis() / 1000;
        // A lastUpdate later than the clock makes the difference negative, which also returns
        // true.
        return now - lastUpdate < 2 * 60;
    }

    public void now() {
        lastUpdate = System.currentTimeMillis() / 1000;
    }


}
