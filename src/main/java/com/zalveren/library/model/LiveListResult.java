/*
 * Wraps a status code and a list of AnchorInfo entries; the list is null until set and is returned
 * without copying.
 */
package com.zalveren.library.model;

import com.zalveren.library.entity.AnchorInfo;

import java.util.List;

public class LiveListResult {

	private int code;
	private List<AnchorInfo> info;

	public int getCode() {
		return code;
	}

	public List<AnchorInfo> getInfo() {
		return info;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setInfo(List<AnchorInfo> info) {
		this.info = info;
	}

}
