/*
 * A system note with code 5667; the two-argument constructor sets type and content and leaves
 * subtype at 0.
 */
package com.tg.live.base.protecal.pack.common;

public class CrsSystemNote extends CrsSystemNoteBase {
	public static final int CRS_MSG = 5667;

	public static final int TYPE_0 = 0;

	public CrsSystemNote(int type,String content) {
		this.type=type;
		this.content=content;
	}

	public CrsSystemNote() {
		
	}

	@Override
	public int getMsg() {
		return CRS_MSG;
	}
}
