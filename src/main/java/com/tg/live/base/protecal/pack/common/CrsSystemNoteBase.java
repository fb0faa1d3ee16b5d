/*
 * Shared base for the system note messages, holding public type, subtype and content fields with
 * plain getters and setters; the subclasses add their own message codes.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public abstract class CrsSystemNoteBase  extends CRSBase{
	public int type;

	public int subtype;

	public String content;

	public String getContent() {
		return content;
	}

	public int getSubtype() {
		return subtype;
	}

	public int getType() {
		return type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setSubtype(int subtype) {
		this.subtype = subtype;
	}

	public void setType(int type) {
		this.type = type;
	}
}
