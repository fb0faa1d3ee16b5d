/*
 * Holds one running gift total with the time it was last touched, mutated in place by
 * GiftCountMgr.
 */
package com.tg.live.room.giftplay.small.tools;

public class InfoGiftCount {
	private int iGiftID;
	private long lFromUserID;
	private long lDestUserID;
	private long lStartTime;
	private int iGiftCount;

	public InfoGiftCount(int iGiftID, long lFromUserID, long lDestUserID,
						 long lStartTime, int iGiftCout) {
		super();
		this.iGiftID = iGiftID;
		this.lFromUserID = lFromUserID;
		this.lDestUserID = lDestUserID;
		this.lStartTime = lStartTime;
		this.iGiftCount = iGiftCout;
	}

	/**
	 * Returns lStartTime, which setGiftTime overwrites on each added gift, so this is the
	 * last-update time rather than the first.
	 */
	public long getGiftTime() {
		return lStartTime;
	}

	public int getiGiftCount() {
		return iGiftCount;
	}

	/**
	 * The stored int id is widened to long on return.
	 */
	public long getiGiftID() {
		return iGiftID;
	}

	public long getlDestUserID() {
		return lDestUserID;
	}

	public long getlFromUserID() {
		return lFromUserID;
	}

	public void setGiftCout(int iGiftCout) {
		this.iGiftCount = iGiftCout;
	}

	public void setGiftTime(long iTime) {
		lStartTime = iTime;

	}
}
