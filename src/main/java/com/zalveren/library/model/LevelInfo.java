/*
 * Holds consume and income level figures for one user, each group as total, base, diff and level
 * strings, behind plain accessors.
 */
package com.zalveren.library.model;

import java.io.Serializable;

public class LevelInfo implements Serializable {
	/**
	 * The only numeric field; it is 0 until set, while every string field is null until set.
	 */
	private long user_id;
	/**
	 * Values are kept as the strings given and are never parsed, so any arithmetic on them falls
	 * to the caller.
	 */
	private String consume;
	private String consumebase;
	private String consumediff;
	private String consumelevle;
	/**
	 * The income group mirrors the consume group field for field: total, base, diff and level.
	 */
	private String income;
	private String incomebase;
	private String incomediff;
	private String incomelevle;

	public String getConsume() {
		return consume;
	}

	public String getConsumebase() {
		return consumebase;
	}

	public String getConsumediff() {
		return consumediff;
	}

	public String getConsumelevle() {
		return consumelevle;
	}

	public String getIncome() {
		return income;
	}

	public String getIncomebase() {
		return incomebase;
	}

	public String getIncomediff() {
		return incomediff;
	}

	public String getIncomelevle() {
		return incomelevle;
	}

	public long getUser_id() {
		return this.user_id;
	}

	public void setConsume(String consume) {
		this.consume = consume;
	}

	public void setConsumebase(String consumebase) {
		this.consumebase = consumebase;
	}

	public void setConsumediff(String consumediff) {
		this.consumediff = consumediff;
	}

	public void setConsumelevle(String consumelevle) {
		this.consumelevle = consumelevle;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public void setIncomebase(String incomebase) {
		this.incomebase = incomebase;
	}

	public void setIncomediff(String incomediff) {
		this.incomediff = incomediff;
	}

	public void setIncomelevle(String incomelevle) {
		this.incomelevle = incomelevle;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

}
