/*
 * Carries a signed pull-stream URL under code 5650; getCrsMsg gives that code statically, without
 * an instance.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsSecurtyPullUrl extends CRSBase {
    /**
     * 拉流地址带签名
     */
    public static final int CRS_MSG = 5650;

    public static int getCrsMsg() {
        return CRS_MSG;
    }

    public String securityUrl;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
