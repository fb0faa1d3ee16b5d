/*
 * Carries a background change by the anchor under code 6018 as a type, a url and the anchor id;
 * the constructor sets all three, and the getters read them back.
 */
package com.tg.live.base.protecal.pack.common.audiomic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 主播进行了背景切换
 */

public class AnchorUpdateLiveBGNotify extends CRSBase {
    public static final int CRS_MSG = 6018;
    public int type;
    public String url;
    public long anchor;

    public AnchorUpdateLiveBGNotify(int type, String url, long anchor) {
        this.type = type;
        this.url = url;
        this.anchor = anchor;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long getAnchor() {
        return anchor;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
