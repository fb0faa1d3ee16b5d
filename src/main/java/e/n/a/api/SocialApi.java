/*
 * Retrofit declarations for the social service, mixing Observable streams and Call objects, raw
 * String bodies and parsed entities. Methods marked SignConfig name the query parameters meant for
 * signing and take a LinkedHashMap, whose iteration keeps insertion order, so the query string
 * follows the order in which entries were put.
 */
package e.n.a.api;

import com.zalveren.library.entity.AnchorListResult;
import com.zalveren.library.entity.ProxyServer;
import com.zalveren.library.entity.SpecialAnchor;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 社交接口
 */
public interface SocialApi {

    /**
     * SignConfig adds no parameters itself; only the map entries, plus any query written in the
     * path, go into the URL.
     */
    @SignConfig(target = {
            @SignParam(name = "user_id"),
            @SignParam(name = "key"),
            @SignParam(name = "token"),
            @SignParam(name = "time")
    })
    @GET("/cgi-bin/get_fans_nums.fcgi")
    Observable<String> getFansNum(@QueryMap LinkedHashMap<String, String> map);

    @SignConfig(target = {
            @SignParam(name = "user_id"),
            @SignParam(name = "key"),
            @SignParam(name = "token"),
            @SignParam(name = "time")
    })
    @GET("/cgi-bin/get_focus_on_nums.fcgi")
    Observable<String> getFocusCount(@QueryMap LinkedHashMap<String, String> map);

    /**
     * No leading slash, so this resolves under the base URL's path, unlike the slash-led endpoints
     * here.
     */
    @GET("cgi-bin/statistics.fcgi")
    Call<String> report(@QueryMap HashMap<String, String> map);

    /**
     * The fixed page=1 in the path is sent along with the map entries; a page key in the map would
     * add a second page parameter.
     */
    @GET("cgi-bin/get_recpos_anchor_overseas.fcgi?page=1")
    Call<SpecialAnchor> getRecommendAnchors(@QueryMap HashMap<String, String> map);

    /**
     * Resolved relative to the base URL's path, with no cgi-bin segment, unlike its neighbors.
     */
    @GET("get_officialSales_list.fcgi?")
    Call<AnchorListResult> getOfficialSalesList(@QueryMap HashMap<String, String> map);

    /**
     * Leading slash: resolved from the host root, ignoring any path in the base URL.
     */
    @GET("/cgi-bin/get_hotlist_overseas.fcgi?")
    Call<AnchorListResult> getHotList(@QueryMap HashMap<String, String> map);

    @GET("/cgi-bin/get_full_anchor_live_info.fcgi")
    Call<String> getUserInfo(@QueryMap HashMap<String, String> map);

    /**
     * Twelve names, including sign itself; this list puts to_user_id before user_id, the reverse
     * of getPersonalPageFollow's list.
     */
    @SignConfig(target = {
            @SignParam(name = "a"),
            @SignParam(name = "isJump"),
            @SignParam(name = "to_user_id"),
            @SignParam(name = "user_id"),
            @SignParam(name = "pid"),
            @SignParam(name = "reg_mac"),
            @SignParam(name = "token"),
            @SignParam(name = "version"),
            @SignParam(name = "timestamp"),
            @SignParam(name = "sign"),
            @SignParam(name = "regionCode"),
            @SignParam(name = "languageCode")
    })
    @GET("/cgi-bin/get_fans_list.fcgi")
    Observable<String> getFansList(@QueryMap LinkedHashMap<String, String> map);

    /**
     * Takes a plain Map, and the body is parsed into a Gson JsonObject instead of an entity.
     */
    @GET("/cgi-bin/get_pull_stream_key.fcgi")
    Observable<com.google.gson.JsonObject> getPullStreamKey(@QueryMap Map<String, String> map);

    /**
     * The body is parsed into a ProxyServer entity; the path sits at the host root.
     */
    @GET("/cgi-bin/proxy_overseas_dispatch.fcgi")
    Observable<ProxyServer> getProxyServer(@QueryMap HashMap<String, String> map);

    @GET("/cgi-bin/get_anchor_list.fcgi")
    Call<String> getFamilyAnchors(@QueryMap Map<String, String> map);

    @GET("/cgi-bin/get_abroad_new_anchor_list.fcgi?")
    Call<AnchorListResult> getAbroadNewAnchors(@QueryMap HashMap<String, String> map);

    @GET("/cgi-bin/search_user.fcgi")
    Observable<String> searchUsers(@QueryMap Map<String, String> params);

    /**
     * 增加关注
     *
     * @param map
     */
    @SignConfig(target = {
            @SignParam(name = "a"),
            @SignParam(name = "isJump"),
            @SignParam(name = "user_id"),
            @SignParam(name = "to_user_id"),
            @SignParam(name = "pid"),
            @SignParam(name = "reg_mac"),
            @SignParam(name = "token"),
            @SignParam(name = "version"),
            @SignParam(name = "timestamp"),
            @SignParam(name = "sign"),
            @SignParam(name = "regionCode"),
            @SignParam(name = "languageCode")
    })
    @GET("/cgi-bin/personal_page_follow.fcgi")
    Observable<String> getPersonalPageFollow(@QueryMap LinkedHashMap<String, String> map);

    /**
     * The fixed isJump=1 stays in the path, and the map entries are appended after it.
     */
    @GET("/cgi-bin/follow_list.fcgi?isJump=1")
    Call<AnchorListResult> getFollowList(@QueryMap HashMap<String, String> map);

    /* 检测是否关注 */
    @SignConfig(target = {
            @SignParam(name = "a"),
            @SignParam(name = "key"),
            @SignParam(name = "b"),
            @SignParam(name = "version"),
            @SignParam(name = "timestamp"),
            @SignParam(name = "token"),
            @SignParam(name = "reg_mac"),
    })
    @GET("/cgi-bin/is_follow.fcgi")
    Observable<String> isFollow(@QueryMap LinkedHashMap<String, String> map);

    /**
     * 增加关注
     *
     * @param map
     */
    @SignConfig(target = {
            @SignParam(name = "user_id"),
            @SignParam(name = "key"),
            @SignParam(name = "uid"),
            @SignParam(name = "version"),
            @SignParam(name = "token"),
            @SignParam(name = "reg_mac"),
            @SignParam(name = "timestamp"),
    })
    @GET("/cgi-bin/add_follow.fcgi")
    Observable<String> addFollow(@QueryMap LinkedHashMap<String, String> map);
}
