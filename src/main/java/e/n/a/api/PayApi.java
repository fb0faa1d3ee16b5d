/*
 * Retrofit GET endpoints for payment, each taking query-map parameters; the Observable methods
 * yield the raw body as a String.
 */
package e.n.a.api;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 包含充值相关接口
 */
public interface PayApi {

    @GET("paycenter/return/google.html")
    Observable<String> addCoin(@QueryMap HashMap<String, String> map);

    @GET("ucenter/overseas.html")
    Observable<String> submitOrder(@QueryMap HashMap<String, String> map);

    /**
     * Returns the raw String body, so parsing the product ids is left to the caller.
     */
    @GET("ucenter/overseas/getgoogletype.html")
    Observable<String> getGoogleProductIds(@QueryMap HashMap<String, String> map);

    /**
     * Returns a Call instead of an Observable stream, so the caller runs it.
     */
    @GET("ucenter/overseas/getgooglefirstrecharge.html")
    Call<String> getFirstRechargeInfo(@QueryMap HashMap<String, String> map);

}
