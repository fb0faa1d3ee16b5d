package e.n.a.api;

import f.a.a.b.o;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 包含充值相关接口
 */
public interface PayApi {

    /**
     * All paths resolve against the pay-over base URL.
     */
    @GET("paycenter/return/google.html")
    o<String> getGooglePayReturn(@QueryMap HashMap<String, String> map);

    @GET("ucenter/overseas.html")
    o<String> getOverseasPay(@QueryMap HashMap<String, String> map);

    @GET("ucenter/overseas/getgoogletype.html")
    o<String> getGoogleTypes(@QueryMap HashMap<String, String> map);

    /**
     * Returns a Call instead of an o stream, so the caller runs it.
     */
    @GET("ucenter/overseas/getgooglefirstrecharge.html")
    Call<String> getGoogleFirstRecharge(@QueryMap HashMap<String, String> map);

}
