/*
 * Network error message carrying a type code and a text field; getMsg returns CRS_MSG.
 */
package com.tg.live.base.protecal.pack.login;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsProxyNetWorkError extends CRSBase {

    public static final int CRS_MSG = 7001;
    public int type;
    public String msg;

    /**
     * No constructor sets msg, so this returns null unless the public field is assigned.
     */
    public String getContent() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public void settype(int type) {
        this.type = type;
    }

    public CrsProxyNetWorkError(int type) {
        this.type = type;
    }

    public CrsProxyNetWorkError() {
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
