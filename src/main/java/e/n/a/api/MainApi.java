package e.n.a.api;

import net.ellazo.BaseResponse;

import com.zalveren.library.entity.AnchorListResult;
import com.zalveren.library.entity.CheckGoogle;
import com.zalveren.library.entity.GameLimitBean;
import com.zalveren.library.entity.GoodsInfo;
import com.zalveren.library.entity.LoginEntity;
import com.zalveren.library.entity.UserLevelInfo;

import f.a.a.b.o;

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


    /**
     * Paths without a leading slash resolve against the base URL path; paths with one start at the
     * host root.
     */
    @GET("news/getinfo/index.html")
    o<String> getNewsInfo(@QueryMap HashMap<String, String> map);


    @GET("userinfo/effect.html")
    o<GoodsInfo> getEffects(@QueryMap HashMap<String, String> map);

    /**
     * SignKey gives the signing key used for this request.
     */
    @SignKey(key = "RkEbKCD7Rsu2YZEKLKI1YCCNARw6TeIu")
    @GET("/news/loginphone/login.html")
    o<BaseResponse<LoginEntity>> loginByPhone(@QueryMap HashMap<String, String> map);


    //海外登录
    @FormUrlEncoded
    @POST("/userinfo/loginthr/abroad.html")
    o<BaseResponse<LoginEntity>> loginAbroad(@FieldMap HashMap<String, String> params);

    /**
     * Call results are run by the caller; o results are reactive streams.
     */
    @GET("news/jump/active.html")
    Call<String> getActiveJump(@QueryMap HashMap<String, String> params);


    @GET("userinfo/stat/client.html")
    Call<String> reportClientStat(@QueryMap HashMap<String, String> params);

    //获取用户等级信息
    @GET("userinfo/getuserinfo/getlevle.html")
    o<BaseResponse<UserLevelInfo>> getUserLevel(@QueryMap HashMap<String, String> params);

    /**
     * This response is parsed through JsonConverterFactory, which turns an empty data array into
     * an empty object.
     */
    @GET("news/tab/index.html")
    Call<BaseResponse<e.g.b.l_2>> getTabIndex(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/news/getuserinfo/info.html")
    o<String> getUserInfo(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("news/editinfo/index.html")
    o<String> editUserInfo(@FieldMap HashMap<String, String> params);

    //注册
    @SignKey(key = "RUJFNkY3QjRGODRFNDJCODM0MzlCNDg5")
    @FormUrlEncoded
    @POST("news/reg/index.html")
    Call<String> register(@FieldMap HashMap<String, String> params);

    //重置密码
    @SignKey(key = "OEVBNzE2QTNCQ0FDMDBBODNGNDNCMTIz")
    @GET("news/editinfo/repass.html")
    Call<String> resetPassword(@QueryMap HashMap<String, String> params);

    //获取极验验证码
    @GET("news/geetest/api1.html")
    Call<String> getGeetestCheck(@QueryMap HashMap<String, String> map);

    //获取用户GameLimit信息
    @GET("userv2/gamelimit")
    o<GameLimitBean> getGameLimit(@QueryMap HashMap<String, String> map);

    //获取虚拟用户信息
    @GET("userinfo/getuserinfo/virtual.html")
    o<String> getVirtualUserInfo(@QueryMap HashMap<String, String> map);

    @GET("userinfo/effect/order.html")
    o<String> getEffectOrder(@QueryMap HashMap<String, String> map);

    //获取身份信息
    @GET("/news/getinfo/pidentity.html")
    o<BaseResponse<CheckGoogle>> getIdentityInfo(@QueryMap HashMap<String, String> map);

    //验证手机号合理性
    @SignKey(key = "RURmJdDlFpG2ZNR2HSOgEUEKUHXSRYXrU")
    @GET("news/identityphone.html")
    Call<String> getPhoneIdentity(@QueryMap HashMap<String, String> map);

    //验证手机号合理性
    @SignKey(key = "RTZ7EULvOWDeTmJqTnS3YjJxCIX1OtR8")
    @GET("news/identityphone/validate.html")
    Call<String> validateIdentityPhone(@QueryMap HashMap<String, String> map);

    @GET("userinfo/loginauto/time.html")
    Call<String> getLoginAutoTime();


    @FormUrlEncoded
    @POST("userinfo/loginshow/login.html")
    Call<String> login(@FieldMap HashMap<String, String> map);

    @GET("userinfo/stat/firstlogin.html")
    Call<String> reportFirstLogin(@QueryMap HashMap<String, String> map);

    @GET("news/report.html")
    Call<String> reportNews(@QueryMap HashMap<String, String> map);

    /**
     * The full URL is passed in at call time and overrides the base URL.
     */
    @GET
    Call<AnchorListResult> getAnchorList(@Url String url);
}
