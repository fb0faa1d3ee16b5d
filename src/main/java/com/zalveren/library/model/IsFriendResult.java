/*
 * Holds a friendship check result: a code, a message and the is_firend flag.
 */
package com.zalveren.library.model;

/*
 * 是否好友 请求结果
 */
public class IsFriendResult {

	private int code;
	private String msg;
	/**
	 * Defaults to false when never set.
	 */
	private boolean is_firend;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public boolean isIs_firend() {
		return is_firend;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setIs_firend(boolean is_firend) {
		this.is_firend = is_firend;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
