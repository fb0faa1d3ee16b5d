// Stand-in for the Geetest captcha SDK (com.geetest.sdk; its check runs in a web view against
// Geetest's servers): the settings of a check and the api1 answer the app hands over.
package com.geetest.sdk;

import org.json.JSONObject;

public class GT3ConfigBean {

    private int pattern;
    private boolean canceledOnTouchOutside = true;
    private String lang;
    private int timeout;
    private int webviewTimeout;
    private GT3Listener listener;
    private JSONObject api1Json;

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setWebviewTimeout(int webviewTimeout) {
        this.webviewTimeout = webviewTimeout;
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    GT3Listener getListener() {
        return listener;
    }

    /** The api1 answer: challenge and gt, at the top level or under "data". */
    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }

    JSONObject getApi1Json() {
        return api1Json;
    }
}
