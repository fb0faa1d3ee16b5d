/*
 * Exposes the session to page scripts through a JavaScript bridge named userInfo. Values are read
 * from SessionStore on every call, so the page always sees the current login.
 */
package com.tg.live.web;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import app.util.SessionStore;

/**
 * Helpers for the app's web pages.
 */
public class WebViewUtils {

    /**
     * Lets the page ask for the signed-in user: window.userInfo.getUserInfo() returns a JSON
     * object with user_id and token.
     */
    public static void webViewAddGetUserInfo(WebView webView, Context context) {
        if (webView == null) {
            return;
        }
        // Only methods marked @JavascriptInterface are callable from the page, and the object
        // becomes visible to scripts after the next page load.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String getUserInfo() {
                JsonObject info = new JsonObject();
                info.addProperty("user_id", SessionStore.getUserId());
                info.addProperty("token", SessionStore.getToken());
                return info.toString();
            }
        }, "userInfo");
    }
}
