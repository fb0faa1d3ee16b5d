// Stand-in for the Geetest captcha SDK (com.geetest.sdk; its check runs in a web view against
// Geetest's servers): the error a failed check reports. The stand-in never fails a check.
package com.geetest.sdk;

import androidx.annotation.NonNull;

public class GT3ErrorBean {

    public final String errorCode;
    public final String errorDesc;

    public GT3ErrorBean(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    @NonNull
    @Override
    public String toString() {
        return "GT3ErrorBean{errorCode='" + errorCode + "', errorDesc='" + errorDesc + "'}";
    }
}
