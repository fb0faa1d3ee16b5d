/*
 * Retrofit GET endpoints under a cgi-bin path, each taking its parameters as a query map. Two
 * return parsed entity types; the other three return the raw body as a String for the caller to
 * parse.
 */
package e.n.a.api;

import com.zalveren.library.entity.SetEffectRet;
import com.zalveren.library.entity.UserEffectRet;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 礼物 座驾 背包 接口
 */
public interface EffectApi {


    @GET("cgi-bin/check_user_effect.fcgi")
    Observable<UserEffectRet> userEffect(@QueryMap HashMap<String, String> map);


    @GET("cgi-bin/set_user_effect.fcgi")
    Observable<SetEffectRet> setEffect(@QueryMap HashMap<String, String> map);


    @GET("cgi-bin/check_bag_list.fcgi")
    Observable<String> getBeiBaoCache(@QueryMap HashMap<String, String> map);


    @GET("cgi-bin/trans_user_bag.fcgi")
    Observable<String> sendGift(@QueryMap HashMap<String, String> map);

    @GET("cgi-bin/deal_user_card.fcgi")
    Observable<String> useBeiBaoCard(@QueryMap HashMap<String, String> map);

}
