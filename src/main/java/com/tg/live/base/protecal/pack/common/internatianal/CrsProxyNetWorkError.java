/*
 * Reports a proxy network failure as a CRS message with code 7001. It holds a type and a text;
 * through Gson's SerializedName, the JSON key msg maps onto content.
 */
package com.tg.live.base.protecal.pack.common.internatianal;

import com.tg.live.crsprotecal.beans.CRSBase;

import com.google.gson.annotations.SerializedName;

public class CrsProxyNetWorkError extends CRSBase {
    public static final int CRS_MSG = 7001;
    public int type;//1,网络断开;2,连接初始化失败;

    @SerializedName("msg")
    public String content;


    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void settype(int type) {
        this.type = type;
    }

    /**
     * The empty constructor leaves type at 0 and content null until they are set.
     */
    public CrsProxyNetWorkError() {
    }

    public CrsProxyNetWorkError(int type) {
        this.type = type;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
