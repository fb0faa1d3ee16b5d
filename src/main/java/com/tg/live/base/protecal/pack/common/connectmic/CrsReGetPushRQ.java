/*
 * Request asking the server again for the stream push address; it carries only the anchor id,
 * fixed at construction, and getMsg returns its message id.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 重新请求流地址
 */
public class CrsReGetPushRQ extends CRSBase {
    public static final int CRS_MSG= 5665;
    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    private long anchor;

    public CrsReGetPushRQ(long anchor){
        this.anchor =anchor;
    }

}
