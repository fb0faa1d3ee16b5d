/*
 * Retrofit GET whose path already carries a route query; map entries become further query
 * parameters.
 */
package e.n.a.api;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Banner 接口
 */
public interface BannerApi {

    @GET("frontend/web/index.php?r=site/bannerlistoversea")
    Observable<String> getOverseasBanners(@QueryMap HashMap<String, String> map);

}
