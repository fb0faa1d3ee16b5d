package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 创建红包成功返回协议
 * 
 */
public class CrsRedPacketRS extends CRSBase {
	/**
	 * Reply (message 5682) to creating a red packet; err_code tells whether sending succeeded.
	 */
	public static final int CRS_MSG = 5682;

	/**
	 * 红包发送者用户编号
	 */
	public long redPacketSenderId;

	/**
	 * 大红包Id
	 */
	public long bigRedPacketId;

	/**
	 * 小红包数量
	 */
	public int redPacketNum;

	/**
	 * 红包总金额 单位（萝卜：点）
	 */
	public long redPacketSumMoney;

	/***
	 * 拆分方式
	 * 
	 * 2：手气最佳
	 * 
	 * 3：平均分配
	 */
	public int redPacketSplitMethod;

	/**
	 * 红包返回结果
	 * 
	 * 0：发红包成功
	 * 
	 * 1：钱不足,发红包失败
	 * 
	 * 2: 不在房间
	 */
	public int err_code;

	/**
	 * Text that goes with err_code; nothing here checks it for null.
	 */
	public String msg;

	@Override
	public int getMsg() {
		return CRS_MSG;
	}
}
