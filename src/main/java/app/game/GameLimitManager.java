/*
 * Fetches a game limit record from the main API and caches the latest one in a shared singleton,
 * which isEnabled reads. fetchLimit builds the request from the logged-in user, device id,
 * version, channel and saved language. The cache is set only when a caller subscribes and a value
 * arrives.
 */
package app.game;

import com.tg.live.base.LiveApp;
import com.zalveren.library.entity.GameLimitBean;

import lib.app.base.AppConstants;
import app.user.LoginManager;
import app.util.AppInfo;
import app.util.DeviceIds;
import app.util.LanguageUtils;
import e.n.a.api.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class GameLimitManager {
    public volatile static GameLimitManager instance;
    public GameLimitBean limit;

    public static GameLimitManager getInstance() {
        if (instance == null) {
            synchronized (GameLimitManager.class) {
                if (instance == null) {
                    instance = new GameLimitManager();
                }
            }
        }
        return instance;
    }

    private void setLimit(GameLimitBean limit) throws Throwable {
        this.limit = limit;
    }

    public Observable<GameLimitBean> fetchLimit() {
        // Every field is sent as a string. The user id and token are read from LoginManager at
        // call time, not cached.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", LoginManager.Companion.getInstance().getUserId());
        map.put("token", LoginManager.Companion.getInstance().getToken());
        map.put("reg_mac", DeviceIds.getDeviceId());
        map.put("version", AppInfo.getVersionName(LiveApp.Companion.getApp()));
        map.put("pid", "202");
        map.put("qid", AppConstants.CHANNEL_ID);
        map.put("country_code", LanguageUtils.getInstance().getSavedLanguage());
        // The request runs on the io scheduler and results arrive on the main thread. doOnNext
        // stores each result there before the subscriber sees it.
        return ApiClient.getMainApiAt(" https://api.example/")
                .getGameLimit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setLimit);
    }

    /**
     * Returns true until a limit has been fetched. After that it is true only when getPiaotiao
     * equals 1.
     */
    public boolean isEnabled() {
        if (limit == null) return true;
        return limit.getPiaotiao() == 1;
    }
}
