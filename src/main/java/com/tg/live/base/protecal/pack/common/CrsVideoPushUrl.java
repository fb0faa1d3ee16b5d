/*
 * Holds two URL strings, url and url2, as public fields with getters; getMsg returns 5649.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsVideoPushUrl extends CRSBase {

    public static final int CRS_MSG = 5649;

    public String url;

    public String url2;

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
