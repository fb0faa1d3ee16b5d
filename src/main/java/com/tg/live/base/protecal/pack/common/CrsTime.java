/*
 * Pairs an anchor id with a timestamp under code 5692; the two-argument constructor takes anchorid
 * first and timestamp second, the opposite of the field declarations.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsTime extends CRSBase {
	public static final int CRS_MSG = 5692;

	public long timestamp;
	public long anchorid;

	public CrsTime() {

	}

	public CrsTime(long anchorid,long timestamp) {
		this.timestamp=timestamp;
		this.anchorid=anchorid;
	}

	public long getAnchorid() {
		return anchorid;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setAnchorid(long anchorid) {
		this.anchorid = anchorid;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public int getMsg() {
		return CRS_MSG;
	}

}
