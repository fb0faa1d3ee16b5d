/*
 * Retrofit declarations for the main service endpoints. Paths with a leading slash resolve from
 * the host root and drop any path in the base URL; the others resolve relative to that path.
 * Retrofit rejects a null key or value in a query or field map, so callers must fill every entry.
 */
package e.n.a.api;

import net.ellazo.BaseResponse;

import com.zalveren.library.entity.AnchorListResult;
import com.zalveren.library.entity.CheckGoogle;
import com.zalveren.library.entity.GameLimitBean;
import com.zalveren.library.entity.GoodsInfo;
import com.zalveren.library.entity.LoginEntity;
import com.zalveren.library.entity.UserLevelInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 主要接口
 */
public interface MainApi {


    @GET("news/getinfo/index.html")
    Observable<String> getNewsInfo(@QueryMap HashMap<String, String> map);


    @GET("userinfo/effect.html")
    Observable<GoodsInfo> getGoods(@QueryMap HashMap<String, String> map);

    /**
     * SignKey only attaches a key string, readable by reflection at runtime; Retrofit skips method
     * annotations it does not know when building the request.
     */
    @SignKey(key = "RkCtNXR2Pgn1GBZFRQE3FWGNCPr5EfPr")
    @GET("/news/loginphone/login.html")
    Observable<BaseResponse<LoginEntity>> phoneLogin(@QueryMap HashMap<String, String> map);


    //海外登录
    @FormUrlEncoded
    @POST("/userinfo/loginthr/abroad.html")
    Observable<BaseResponse<LoginEntity>> thirdLogin(@FieldMap HashMap<String, String> params);

    /**
     * Call results are run by the caller; Observable results are reactive streams.
     */
    @GET("news/jump/active.html")
    Call<String> getBannerInfo(@QueryMap HashMap<String, String> params);


    @GET("userinfo/stat/client.html")
    Call<String> reportEvent(@QueryMap HashMap<String, String> params);

    //获取用户等级信息
    @GET("userinfo/getuserinfo/getlevle.html")
    Observable<BaseResponse<UserLevelInfo>> getUserLevel(@QueryMap HashMap<String, String> params);

    /**
     * The data part is left as a Gson JsonObject, so the caller reads its fields by name.
     */
    @GET("news/tab/index.html")
    Call<BaseResponse<com.google.gson.JsonObject>> getTabIndex(@QueryMap HashMap<String, String> params);

    /**
     * FormUrlEncoded with FieldMap sends the map URL-encoded in the POST body, not in the query
     * string.
     */
    @FormUrlEncoded
    @POST("/news/getuserinfo/info.html")
    Observable<String> getUserInfos(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("news/editinfo/index.html")
    Observable<String> editUserInfo(@FieldMap HashMap<String, String> params);

    //注册
    @SignKey(key = "RUJFNkY3QjRGODRFNDJCODM0MzlCNDg5")
    @FormUrlEncoded
    @POST("news/reg/index.html")
    Call<String> bindPhone(@FieldMap HashMap<String, String> params);

    //重置密码
    @SignKey(key = "OEVBNzE2QTNCQ0FDMDBBODNGNDNCMTIz")
    @GET("news/editinfo/repass.html")
    Call<String> changePassword(@QueryMap HashMap<String, String> params);

    //获取极验验证码
    @GET("news/geetest/api1.html")
    Call<String> loadConfig(@QueryMap HashMap<String, String> map);

    //获取用户GameLimit信息
    @GET("userv2/gamelimit")
    Observable<GameLimitBean> getGameLimit(@QueryMap HashMap<String, String> map);

    //获取虚拟用户信息
    @GET("userinfo/getuserinfo/virtual.html")
    Observable<String> getPrice(@QueryMap HashMap<String, String> map);

    @GET("userinfo/effect/order.html")
    Observable<String> buyEffect(@QueryMap HashMap<String, String> map);

    //获取身份信息
    @GET("/news/getinfo/pidentity.html")
    Observable<BaseResponse<CheckGoogle>> checkGoogle(@QueryMap HashMap<String, String> map);

    //验证手机号合理性
    @SignKey(key = "RULxHaDnKcO7WUD9KALsOHFZVKAIGVLsG")
    @GET("news/identityphone.html")
    Call<String> fetchCount(@QueryMap HashMap<String, String> map);

    //验证手机号合理性
    @SignKey(key = "RTO1DEGlBODxVjYuOuW7OjEgRQO2GvG0")
    @GET("news/identityphone/validate.html")
    Call<String> verifyCode(@QueryMap HashMap<String, String> map);

    /**
     * Takes no parameters, so the request carries only this path.
     */
    @GET("userinfo/loginauto/time.html")
    Call<String> getServerTime();


    /**
     * The map goes out as form fields in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("userinfo/loginshow/login.html")
    Call<String> loginByPassword(@FieldMap HashMap<String, String> map);

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @GET("userinfo/stat/firstlogin.html")
    Call<String> report(@QueryMap HashMap<String, String> map);

    @GET("news/report.html")
    Call<String> reportUser(@QueryMap HashMap<String, String> map);

    @GET
    Call<AnchorListResult> getAnchorList(@Url String url);
}
