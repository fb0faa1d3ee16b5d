/*
 * Base for protocol message beans; each subclass reports an int from getMsg.
 */
package com.tg.live.crsprotecal.beans;

public abstract class CRSBase {
    public CRSBase() {
    }

    public abstract int getMsg();
}
