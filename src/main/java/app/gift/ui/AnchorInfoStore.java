/*
 * Persists the current anchor as JSON under one fixed key in a key-value store and reads it back.
 * getInstance keeps one shared instance built on the application context. getNowAnchor returns
 * null when nothing is stored and lets parse errors propagate to the caller.
 */
package app.gift.ui;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zalveren.library.entity.AnchorInfo;

import app.util.JsonUtils;
import app.util.MmkvUtils;

/**
 * 主播信息缓存
 *
 */
public class AnchorInfoStore {

    @SuppressLint("StaticFieldLeak")
    public static AnchorInfoStore instance;
    public Context context;

    public AnchorInfoStore(Context context) {
        this.context = context;
    }

    public static AnchorInfoStore getInstance(Context context) {
        if (instance == null) {
            synchronized (AnchorInfoStore.class) {
                instance = new AnchorInfoStore(context.getApplicationContext());
            }
        }
        return instance;
    }

    public final String cacheKey = "KEY_NOW_ANCHORINFO";

    public AnchorInfo getNowAnchor() throws Exception {
        String json = MmkvUtils.get2(cacheKey, "");
        // An empty string is the default for a missing key, so this case means no anchor was
        // saved.
        if (json.isEmpty()) {
            return null;
        }
        return JsonUtils.jsonToBean(json, AnchorInfo.class);
    }

    public void saveNowAnchor(AnchorInfo anchor) {
        MmkvUtils.put(cacheKey, JsonUtils.toJson(anchor));
    }
}
