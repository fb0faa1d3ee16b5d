/*
 * Keeps running totals of repeated gifts, one per gift id, sender and receiver, in a HashMap held
 * without synchronization. A total stays live while each new gift arrives within 30 seconds of the
 * last update. Stale entries are cleared on lookup, and by a full sweep whenever a new entry is
 * created.
 */
package com.tg.live.room.giftplay.small.tools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GiftCountMgr {
	/**
	 * Expiry window in milliseconds, 30 000, compared against each entry's last-update time.
	 */
	private final int COUNT_TIME = 30 * 1000;
	private final Map<GiftKey, InfoGiftCount> mapGiftCount = new HashMap<>();

	public GiftCountMgr() {
	}

	/**
	 * Drops every entry idle for more than the window; any exception during iteration is
	 * swallowed, leaving the rest unchecked.
	 */
	private void checkNeadRemove() {

		Iterator<Map.Entry<GiftKey, InfoGiftCount>> it = mapGiftCount.entrySet().iterator();
		long ltime = System.currentTimeMillis();
		InfoGiftCount tmpCount;
		try {
			while (it.hasNext()) {
				Map.Entry<GiftKey, InfoGiftCount> entry = it.next();
				tmpCount = entry.getValue();
				if (ltime - tmpCount.getGiftTime() > COUNT_TIME) {
					it.remove();
				}
			}
		} catch (Exception e) {
		}
	}

	public void clearCount() {
		mapGiftCount.clear();
	}

	/**
	 * Trace: first call with iCount 1 stores and returns 1; a call 10 s later with bAdd true
	 * returns 2 and restarts the window; a call 31 s after that starts over at iCount. With bAdd
	 * false, a live entry is returned unchanged, but a missing one is still created.
	 */
	public int getGiftCount(int iGiftID, long lFromUID, long lDestUID, int iCount, boolean bAdd) {

		InfoGiftCount tmpGiftCount;
		long lTime = System.currentTimeMillis();

		GiftKey tmpKey = new GiftKey(iGiftID, lFromUID, lDestUID);

		tmpGiftCount = mapGiftCount.get(tmpKey);

		if (tmpGiftCount != null) {
			if (lTime - tmpGiftCount.getGiftTime() > COUNT_TIME) {
				mapGiftCount.remove(tmpKey);
			} else {
				if (bAdd) {
					tmpGiftCount.setGiftCout(tmpGiftCount.getiGiftCount() + iCount);
					tmpGiftCount.setGiftTime(lTime);

				}
				return tmpGiftCount.getiGiftCount();
			}
		}
		tmpGiftCount = new InfoGiftCount(iGiftID, lFromUID, lDestUID, lTime, iCount);

		mapGiftCount.put(tmpKey, tmpGiftCount);

		// The sweep runs only on this new-entry path, never on updates.
		checkNeadRemove();

		return iCount;
	}

	static public class GiftKey {
		public int iGiftID;
		public long lFromUID;
		public long lDestUID;

		public GiftKey(int iGiftID, long lFromUID, long lDestUID) {
			this.iGiftID = iGiftID;
			this.lFromUID = lFromUID;
			this.lDestUID = lDestUID;
		}

		@Override
		public boolean equals(Object o) {
			if (o == null)
				return false;
			else {
				GiftKey giftKey = (GiftKey) o;
				if ((giftKey.iGiftID == this.iGiftID) && (giftKey.lFromUID == this.lFromUID)
					&& (giftKey.lDestUID == this.lDestUID)
				)
					return true;
				else
					return false;
			}
		}

		@Override
		public int hashCode() {
			// Gift 3 from 10 to 12 hashes to 3 + 1000 * 2 = 2003; swapping sender and receiver
			// changes the sign, and equals still tells keys apart.
			return (int) (this.iGiftID + 1000 * (this.lDestUID - this.lFromUID));
		}

	}
}
