/*
 * Requests closing the phone mic in a live room and dropping the link to the other side, under
 * code 5659; the constructor fixes both anchor ids, which the getters also expose.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 直播场房间内关闭手机麦，并断开与对方的连接
 * 
 */
public class CrsRoomCloseMicStop extends CRSBase {

	/**
	 * 直播场房间内关闭手机麦，并断开与对方的连接
	 */
	public static final int CRS_MSG = 5659;

	public long anchor;

	public long destAnchor;

	public CrsRoomCloseMicStop(long anchor, long destAnchor) {
		this.anchor = anchor;
		this.destAnchor = destAnchor;

	}

	public long getAnchor() {
		return anchor;
	}

	public long getDestAnchor() {
		return destAnchor;
	}

	@Override
	public int getMsg() {
		return CRS_MSG;
	}
}
