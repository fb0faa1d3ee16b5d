/*
 * Builds JSON reply strings for a request identified by suid and duid plus a numeric type. Each
 * on... method answers only when type holds its expected value (6, 3 or 1) and replies with that
 * value plus one (7, 4 or 2); otherwise it returns an empty string. The constructors decide which
 * optional field, tuid or url, is filled. JSON or lookup errors are printed and also yield "", so
 * callers must treat an empty string as no reply.
 */
package com.tg.live.base.protecal.pack.common.req;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuperUtilRQ extends CRSBase{

	private long suid;//账号
	private long duid;//设备或者app的id
	private int type;
	private String url;
	private long tuid;
	public static final int CRS_MSG = 5695;

	public SuperUtilRQ(long suid, long duid, int type) {
		this.suid = suid;
		this.duid = duid;
		this.type = type;
	}

	public SuperUtilRQ(long suid, long duid, long tuid, int type) {
		this.suid = suid;
		this.duid = duid;
		this.tuid = tuid;
		this.type = type;
	}

	public SuperUtilRQ(long suid, long duid, int type, String url) {
		this.suid = suid;
		this.duid = duid;
		this.type = type;
		this.url = url;
	}

	public long getDuid() {
		return duid;
	}

	public long getSuid() {
		return suid;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Merges the caller's addresses with every address that host resolves to, skipping ones
	 * already present. For example, list [A] plus resolved A and B gives data [A, B]. A non-empty
	 * list passed in is extended in place, while a null or empty one is replaced by a fresh local
	 * list. Any failure, including name resolution, lands in the Exception catch and returns "".
	 */
	public String onGetAnchorNodeList(String host, List<String> list) {
		if (type == 6) {
			JSONObject json = new JSONObject();
			try {
				json.put("suid", suid);
				json.put("duid", duid);
				json.put("tuid", suid);
				json.put("type", 7);
				JSONArray array = new JSONArray();
				if (list == null || list.isEmpty()) {
					list = new ArrayList<>();
				}
				InetAddress[] ips = InetAddress.getAllByName(host);
				if (ips != null && ips.length > 0) {
					for (int i = 0; i < ips.length; i++) {
						InetAddress temp  = ips[i];
						String hostAddress = temp.getHostAddress();
						if (!list.contains(hostAddress)) {
							list.add(hostAddress);
						}
					}
				}
				for (int i = 0; i < list.size(); i++) {
					array.put(list.get(i));
				}
				json.put("data", array);
				return json.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return "";
	}

	/**
	 * Unlike the list overload, this puts every resolved address into data in resolution order
	 * with no de-duplication. An UnknownHostException returns "".
	 */
	public String onGetAnchorNodeList(String host) {
		if (type == 6) {
			JSONObject json = new JSONObject();
			try {
				json.put("suid", this.suid);
				json.put("duid", this.duid);
				json.put("tuid", this.suid);
				json.put("type", 7);
				JSONArray array = new JSONArray();
				InetAddress[] ips = InetAddress.getAllByName(host);
				if (ips != null && ips.length > 0) {
					for (int i = 0; i < ips.length; i++) {
						InetAddress temp  = ips[i];
						String hostAddress = temp.getHostAddress();
						array.put(hostAddress);
					}
				}
				json.put("data", array);
				return json.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}

		}
		return "";
	}

	public String onGetDeivceInfo(String roomip, String nettype,String appinfo, String ngburl, int drop) {
		if (type == 3) {
			JSONObject json = new JSONObject();
			try {
				json.put("suid", this.suid);
				json.put("duid", this.duid);
				json.put("tuid", this.tuid);
				json.put("type", 4);
				JSONObject object = new JSONObject();
				object.put("roomip", roomip);
				object.put("nettype", nettype);
				object.put("appinfo", appinfo);
				object.put("ngburl", ngburl);
				// drop is sent as a string, so 3 becomes "3".
				object.put("drop", drop+"");
				json.put("data", object);
				return json.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return "";
	}

	/**
	 * Handles a type 1 request. The ip argument is written under the "url" key, and no duid or
	 * tuid is included.
	 */
	public String onGetPullUrl(String ip) {
		if (type == 1) {
			JSONObject json = new JSONObject();
			try {
				json.put("suid", this.suid);
				json.put("url", ip);
				json.put("type", 2);
				return json.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	@Override
	public int getMsg() {
		return CRS_MSG;
	}

	public void setDuid(long duid) {
		this.duid = duid;
	}

	public void setSuid(long suid) {
		this.suid = suid;
	}

	public void setType(int type) {
		this.type = type;
	}
}
