// Stand-in for the Geetest captcha SDK (com.geetest.sdk; its check runs in a web view against
// Geetest's servers): the callbacks of a captcha check. Every method has an empty default.
package com.geetest.sdk;

public abstract class GT3Listener {

    /** Custom flow: the app should fetch the api1 parameters and call GT3GeetestUtils.getGeetest. */
    public void onButtonClick() {
    }

    /** The check passed; result is the JSON with geetest_challenge, geetest_validate, geetest_seccode. */
    public void onDialogResult(String result) {
    }

    public void onDialogReady(String duration) {
    }

    public void onReceiveCaptchaCode(int code) {
    }

    public void onStatistics(String result) {
    }

    public void onClosed(int num) {
    }

    public void onSuccess(String result) {
    }

    public void onFailed(GT3ErrorBean errorBean) {
    }
}
