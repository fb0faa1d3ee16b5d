/*
 * Retrofit GETs; the two getGiftList overloads differ in their fixed ver query value, and only the
 * first adds map parameters.
 */
package e.n.a.api;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GiftApi {

    @GET("list/props/gift_list?ver=7.0")
    Observable<String> getGiftList(@QueryMap Map<String, String> map);

    @GET("list/props/gift_list?ver=8.0")
    Observable<String> getGiftList();

    @GET("list/json/effect_list_ver1.json")
    Observable<String> getEffectList();

}
