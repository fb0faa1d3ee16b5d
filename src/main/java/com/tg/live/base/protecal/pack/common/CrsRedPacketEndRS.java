/*
 * Carries a red packet's final tally under message code 5686: the sender id, the total count and
 * money, the grabbed count and money, and what remains of each.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsRedPacketEndRS extends CRSBase {
	public static final int CRS_MSG = 5686;

	/**
	 * 被红包发送者ID
	 */
	public long redPacketSenderId;

	/**
	 * 红包总数量 
	 */
	public int redPacketNum;

	/**
	 * 红包总金额 
	 */
	public long redPacketSumMoney;


	/**
	 * 已抢红包的数量
	 */
	public int alreadyRobNum;

	/**
	 * 已抢红包的金额
	 */
	public long alreadyRobMoney;
	
	/**
	 * 剩余红包数量
	 */
	public int redPacketResidueNum;

	/**
	 * 剩余红包金额
	 */
	public long redPacketResidueSumMoney;
    

	@Override
	public int getMsg() {
		return CRS_MSG;
	}
}
