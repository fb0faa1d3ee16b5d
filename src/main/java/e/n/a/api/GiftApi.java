package e.n.a.api;

import f.a.a.b.o;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GiftApi {

    /**
     * ver is fixed in the path; the QueryMap adds further parameters.
     */
    @GET("list/props/gift_list?ver=7.0")
    o<String> getGiftListV7(@QueryMap HashMap<String, String> map);

    @GET("list/props/gift_list?ver=8.0")
    o<String> getGiftListV8();

    /**
     * Static JSON file served from the live host.
     */
    @GET("list/json/effect_list_ver1.json")
    o<String> getEffectList();

}
