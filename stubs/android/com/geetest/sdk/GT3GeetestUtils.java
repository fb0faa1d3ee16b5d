// Stand-in for the Geetest captcha SDK (com.geetest.sdk; its check runs in a web view against
// Geetest's servers). No dialog is shown and the check always passes: startCustomFlow asks the
// app for the api1 parameters (onButtonClick); getGeetest then reports success through
// onDialogResult with JSON {"geetest_challenge", "geetest_validate", "geetest_seccode"} built
// from the api1 challenge (validate = MD5 hex of the challenge, seccode = validate + "|jordan").
// Callbacks are posted on the main looper.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GT3GeetestUtils {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;
    private boolean showing;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** Opens the (invisible) captcha and asks the app for the api1 parameters. */
    public void startCustomFlow() {
        GT3ConfigBean current = config;
        if (current == null) {
            return;
        }
        showing = true;
        mainHandler.post(() -> {
            GT3Listener listener = current.getListener();
            if (showing && listener != null && current == config) {
                listener.onButtonClick();
            }
        });
    }

    /** Runs the check with the api1 answer set on the config; it passes. */
    public void getGeetest() {
        GT3ConfigBean current = config;
        if (current == null) {
            return;
        }
        String result = resultJson(current.getApi1Json());
        mainHandler.post(() -> {
            GT3Listener listener = current.getListener();
            if (!showing || listener == null || current != config) {
                return;
            }
            listener.onDialogReady("0");
            listener.onReceiveCaptchaCode(1);
            listener.onDialogResult(result);
        });
    }

    public void showSuccessDialog() {
        GT3ConfigBean current = config;
        boolean wasShowing = showing;
        showing = false;
        if (current != null && wasShowing && current.getListener() != null) {
            GT3Listener listener = current.getListener();
            mainHandler.post(() -> listener.onSuccess(""));
        }
    }

    public void dismissGeetestDialog() {
        showing = false;
    }

    /** Releases the SDK; nothing is reported afterwards. */
    public void destory() {
        showing = false;
        config = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static String resultJson(JSONObject api1) {
        JSONObject source = api1;
        if (source != null && !source.has("challenge") && source.optJSONObject("data") != null) {
            source = source.optJSONObject("data");
        }
        String challenge = source == null ? "" : source.optString("challenge");
        String validate = md5Hex(challenge);
        try {
            return new JSONObject()
                    .put("geetest_challenge", challenge)
                    .put("geetest_validate", validate)
                    .put("geetest_seccode", validate + "|jordan")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
