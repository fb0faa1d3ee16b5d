package e.n.a.api;

import android.util.ArrayMap;

import net.ellazo.RetrofitClient;

import okhttp3.OkHttpClient;

import java.util.Map;

/**
 * 网络请求
 */

public class ApiClient extends RetrofitClient {

    /**
     * Clients are cached per base URL, and services are cached per base URL and
     * interface.
     */
    public static volatile Map<String, ApiClient> instances = new ArrayMap<>();
    public static volatile Map<String, Object> services = new ArrayMap<>();

    public ApiClient(String baseUrl, Class baseApi) {
        super(baseUrl, baseApi);

    }

    public static MainApi getMainApi() {
        return getService("https://api.service.example", MainApi.class);
    }

    public static MainApi getServiceApi() {
        return getMainApi();
    }

    public static GiftApi getLiveApi() {
        return getService("https://live.service.example", GiftApi.class);
    }

    public static EffectApi getGiftBagApi() {
        return getService("https://giftbag.service.example", EffectApi.class);
    }

    /**
     * @return BannerApi
     */
    public static BannerApi getBannerApi() {
        return getService("https://app.service.example", BannerApi.class);
    }

    public static PayApi getApiServicePay() {
        return getService("https://pay-over.service.example", PayApi.class);
    }

    public static SocialApi getSocialApi() {
        return getService("https://external.service.example", SocialApi.class);
    }

    /**
     * Get Share Client
     *
     * @return OkHttpClient
     */
    public static OkHttpClient getHttpClient() {
        // Falls back to a new client that is not stored, so each call does the same while
        // sharedClient is null.
        OkHttpClient client = RetrofitClient.sharedClient;
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static MainApi getMainApiAt(String baseUrl) {
        return getService(baseUrl, MainApi.class);
    }

    /**
     * Services are cached per base URL and interface, so each interface asked for with the same
     * base URL gets its own service object.
     */
    public static <T> T getService(String baseUrl, Class<T> clz) {
        String serviceKey = baseUrl + "#" + clz.getName();
        if (!services.containsKey(serviceKey)) {

            ApiClient client = instances.get(baseUrl);
            if (client == null) {
                synchronized (ApiClient.class) {
                    client = instances.get(baseUrl);
                    if (client == null) {
                        client = new ApiClient(baseUrl, clz);
                        instances.put(baseUrl, client);
                    }
                }
            }
            // The containsKey check and this put are outside the lock, so two threads can each
            // create a service; the last put wins.
            Object service = client.getRetrofit().create(clz);
            services.put(serviceKey, service);
        }
        return (T) services.get(serviceKey);
    }

    /**
     * Empties both caches; the next getService call builds a new client.
     */
    public static void clearCache() {
        instances.clear();
        services.clear();
    }
}
