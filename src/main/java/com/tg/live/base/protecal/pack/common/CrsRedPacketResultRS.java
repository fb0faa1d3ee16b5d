/*
 * Reports one red packet grab under message code 5684: the big and small packet ids, the points
 * taken, the sender's id, nickname and avatar, the grabbing user, and an error code with text.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsRedPacketResultRS extends CRSBase {
	public static final int CRS_MSG = 5684;

	/**
	 * 大红包id
	 */
	public long bigRedPacketId;

	/**
	 * 小红包id
	 */
	public long smallRedPacketId;

	/**
	 * 抢取的点
	 */
	public long robpoint;

	/**
	 * 红包发送者用户编号
	 */
	public long redPacketSenderId;

	/**
	 * 红包发送者昵称
	 */
	public String redPacketSenderName;

	/**
	 * 红包发送者头像
	 */
	public String senderHeaderImage;

	/**
	 * 抢红包的用户编号
	 */
	public long robRedPacketId;

	/**
	 * 红包结果消息
	 * 
	 * 0：成功
	 */
	public int err_code;

	public String msg;

	@Override
	public int getMsg() {
		return CRS_MSG;
	}
}
