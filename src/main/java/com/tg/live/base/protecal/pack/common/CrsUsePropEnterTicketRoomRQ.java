/*
 * Requests use of a privilege prop for a room under code 5743, with the anchor id, prop name, prop
 * id and count, all set by its only constructor.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsUsePropEnterTicketRoomRQ extends CRSBase {
	/**
	 * 使用特权道具
	 */
	public static final int CRS_MSG = 5743;

	/**
	 * 房间主播id
	 */
	public long uid;

	/**
	 * 特权道具名称
	 */
	public String tpname;

	/**
	 * 特权道具id
	 */
	public int tpropid;

	/**
	 * 特权道具数量
	 */
	public int tpcount;

	public CrsUsePropEnterTicketRoomRQ(long uid, String tpname, int tpropid, int tpcount) {
		this.uid = uid;
		this.tpname = tpname;
		this.tpropid = tpropid;
		this.tpcount = tpcount;
	}

	@Override
	public int getMsg() {
		return CRS_MSG;
	}
}
