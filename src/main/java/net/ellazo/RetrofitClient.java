/*
 * Creates Retrofit services for a base URL over one process-wide OkHttpClient, which is built by
 * whichever instance is constructed first. Construction also scans the API interface for GET and
 * POST methods that carry SignKey or SignConfig. Each such annotation is stored in a static map,
 * keyed by the method's path with its slashes removed. Every request then passes the interceptors
 * in order: the host rewrite from backendUrl, then signing, which rebuilds the same key from the
 * URL's path segments and adds a "sign" query parameter or form field. After that come the token
 * check on successful responses and full body logging.
 */
package net.ellazo;

import com.google.gson.Gson;
import com.zalveren.library.event.TokenErrorEvent;
import app.util.LogUtils2;

import com.google.gson.JsonSyntaxException;
import e.n.a.api.JsonConverterFactory;
import e.n.a.api.MainApi;
import e.n.a.api.Md5Utils;
import e.n.a.api.SignConfig;
import e.n.a.api.SignKey;
import e.n.a.api.SignParam;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Builds one Retrofit for a base URL and records sign annotations per path in one static table,
 * as every instance shares one static OkHttpClient and its sign interceptor.
 */
public class RetrofitClient {


    public static final ConcurrentHashMap<String, Annotation> signAnnotations = new ConcurrentHashMap<>();

    public Retrofit.Builder retrofitBuilder;
    public Retrofit retrofit;
    /**
     * Static and built once by initHttpClient; later instances reuse it, so timeouts, interceptors
     * and cache are those set up by the first instance.
     */
    public static OkHttpClient sharedClient;
    /**
     * Assigned only by the instance that builds sharedClient; on every later instance it stays
     * null.
     */
    public OkHttpClient.Builder clientBuilder;


    /**
     * Retrofit.Builder.baseUrl throws for an invalid apiBase or one whose path does not end in
     * "/".
     */
    public RetrofitClient(String apiBase, Class apiProtocolClass) {
        retrofitBuilder = new Retrofit.Builder();
        initHttpClient();
        // Retrofit asks converter factories in the order added and uses the first that handles a
        // type; Gson's factory accepts any type, so it must stay last or the ones after it would
        // never be reached.
        retrofitBuilder
                .addConverterFactory(JsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(sharedClient)
                .baseUrl(apiBase);
        retrofit = retrofitBuilder.build();
        // Must happen before this API's first request, or SignInterceptor finds no rule for its
        // paths; only an entirely empty map triggers the MainApi fallback.
        scanMethods(apiProtocolClass);
    }

    /**
     * 签名规则
     */
    public final String signValue(SignKey signKey, HashMap map) {
        // The map holds the request's query or form parameters as collected by SignInterceptor,
        // never the sign itself.
        return Md5Utils.signParams(signKey.key(), map);
    }

    /**
     * Looks up the rule by slash-free path and appends the result as a form field named "sign"
     * after the copied fields; with no entry nothing is added.
     */
    public final void applyFormSign(String name, HashMap map, FormBody.Builder builder) {
        Annotation annotation = signAnnotations.get(name);
        if (annotation instanceof SignConfig) {
            String signResult = buildSign((SignConfig) annotation, map);
            builder.add("sign", signResult);
        } else if (annotation instanceof SignKey) {
            builder.add("sign", signValue((SignKey) annotation, map));
        }
    }

    /**
     * Same choice as applyFormSign, but the sign is appended to the URL as a query parameter,
     * where a GET request carries it.
     */
    public final void applyHeaderSign(String name, HashMap map, HttpUrl.Builder builder) {
        Annotation annotation = signAnnotations.get(name);
        if (annotation instanceof SignConfig) {
            String signResult = buildSign((SignConfig) annotation, map);
            builder.addQueryParameter("sign", signResult);
        } else if (annotation instanceof SignKey) {
            builder.addQueryParameter("sign", signValue((SignKey) annotation, map));
        }
    }


    /**
     * 生成签名
     */
    public final String buildSign(SignConfig signDescri, HashMap map) {
        // Joins one piece per SignParam in the order target lists them, reading each value from
        // the map as a String, then optionally hashes the joined text.
        StringBuffer stringBuffer = new StringBuffer();
        SignParam[] sign_targets = signDescri.target();
        for (int i = 0; i < sign_targets.length; i++) {
            SignParam signParam = sign_targets[i];
            String temp = (String) map.get(signParam.name());
            // isFirstMD5 hashes the whole value before any slicing, so the slice below is taken
            // from the hash.
            if (signParam.isFirstMD5()) {
                temp = Md5Utils.md5(temp);
            }
            if (signParam.isNeedMD5()) {
                // Slicing: startIndex >= 0 keeps substring(startIndex, endIndex); any other
                // negative value except -1000 keeps the last |startIndex| characters; -1000 keeps
                // the value whole. For "abcdefgh", startIndex 0 with endIndex 3 gives "abc", and
                // startIndex -4 gives "efgh"; isNeedMD5 then hashes that slice.
                if (signParam.startIndex() >= 0) {
                    stringBuffer.append(Md5Utils.md5(temp.substring(signParam.startIndex(), signParam.endIndex())));
                } else {
                    if (signParam.startIndex() < 0 && signParam.startIndex() != -1000) {
                        stringBuffer.append(Md5Utils.md5(temp.substring(temp.length() - Math.abs(signParam.startIndex()))));
                    } else {
                        stringBuffer.append(Md5Utils.md5(temp));
                    }
                }
            } else {
                if (signParam.startIndex() >= 0) {
                    stringBuffer.append(temp.substring(signParam.startIndex(), signParam.endIndex()));
                } else {
                    if (signParam.startIndex() < 0 && signParam.startIndex() != -1000) {
                        stringBuffer.append(temp.substring(temp.length() - Math.abs(signParam.startIndex())));
                    } else {
                        stringBuffer.append(temp);
                    }
                }
            }
        }
        String resultStr;
        // isMD5Sign hashes the joined string once more; otherwise the raw concatenation is sent as
        // the sign.
        if (signDescri.isMD5Sign()) {
            resultStr = Md5Utils.md5(stringBuffer.toString());
        } else {
            resultStr = stringBuffer.toString();
        }
        return resultStr;

    }

    public final HttpLoggingInterceptor createLogInterceptor() {
        HttpLoggingInterceptor.Logger mLogger = new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils2.log(message);
            }
        };
        // BODY writes headers and full bodies of every request and response through LogUtils2; the
        // interceptor is added last, so it records the rewritten URL and the sign already added.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(mLogger);
        logInterceptor.setLevel(level);
        return logInterceptor;
    }

    /**
     * The constructor already builds retrofit, so this returns that instance; the locked null
     * check only rebuilds from retrofitBuilder if the public field was cleared.
     */
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    retrofit = retrofitBuilder.build();
                }
            }
        }
        return retrofit;
    }

    /**
     * Although an inner class, it only reads the static signAnnotations and final methods, so the
     * instance held by the shared client serves every RetrofitClient.
     */
    public class SignInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Falls back to MainApi when no client has rules yet, so signing still works when only
            // clients without sign-annotated methods were built.
            if (signAnnotations.size() == 0) {
                scanMethods(MainApi.class);
            }
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            HttpUrl.Builder hBuilder = request.url().newBuilder();
            // Segments are joined with nothing between them, the same form registerAnnotations
            // stores; segments from the base URL's path become part of the key too.
            List<String> path = request.url().pathSegments();
            StringBuilder methodName = new StringBuilder();
            for (int i = 0; i < path.size(); i++) {
                methodName.append(path.get(i));
            }
            HashMap map = new HashMap<>();
            // queryParameter returns the first value, so a repeated name adds one value to the
            // sign; the URL is rebuilt even without a rule, which leaves it unchanged.
            if ("GET".equals(request.method())) {
                HttpUrl headerBuild = hBuilder.build();
                for (String key : headerBuild.queryParameterNames()) {
                    map.put(key, headerBuild.queryParameter(key));
                }
                if (signAnnotations.get(methodName.toString()) != null) {
                    applyHeaderSign(methodName.toString(), map, hBuilder);
                }
                builder.url(hBuilder.build());
            } else if ("POST".equals(request.method())) {
                // FormBody cannot be added to, so fields are copied into a new builder with their
                // encoding kept, while the map receives decoded values and the sign is computed
                // over decoded text.
                FormBody.Builder newBuilder = new FormBody.Builder();
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    for (int i = 0; i < body.size(); i++) {
                        newBuilder.addEncoded(body.encodedName(i), body.encodedValue(i));
                        map.put(body.encodedName(i), URLDecoder.decode(body.encodedValue(i), "utf-8"));
                    }
                    if (signAnnotations.get(methodName.toString()) != null) {
                        //签名
                        applyFormSign(methodName.toString(), map, newBuilder);
                    }
                    builder.post(newBuilder.build());
                } else if (request.body() instanceof MultipartBody) {
                    MultipartBody body = (MultipartBody) request.body();

                }
            }
            // For multipart or other bodies, and for methods other than GET and POST, builder
            // still matches the original request, so it is sent unsigned.
            return chain.proceed(builder.build());
        }
    }

    public class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Captured so the ApiException message names the requested URL.
            String url = chain.request().url().toString();
            Response response = chain.proceed(chain.request());
            //token验证错误
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        checkTokenError(body, url);
                    } catch (ApiException e) {
                        // Reaches the caller as a failed request, not as a crash on OkHttp's thread.
                        response.close();
                        throw new IOException(e.getMessage(), e);
                    }
                }
            }
            return response;
        }
    }

    public final void checkTokenError(ResponseBody body, String url) throws IOException {
        BufferedSource source = body.source();
        // UTF-8 unless the Content-Type names another charset.
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        // 获取body内容
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        if (charset != null) {
            BaseResponse baseResponse = null;
            try {
                // A body that is not JSON of BaseResponse's shape is printed and skipped, leaving
                // the response untouched.
                baseResponse = new Gson().fromJson(buffer.clone().readString(charset), BaseResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (baseResponse != null) {
                // Either code posts one TokenErrorEvent on the default EventBus and then throws
                // with -1031 in both cases, so callers see a single code.
                if (baseResponse.getCode() == -1031 || baseResponse.getCode() == -1000) {
                    //登录失效
                    EventBus.getDefault().post(new TokenErrorEvent());
                    throw new ApiException(-1031, url + " token error");
                }
            }
        }
    }

    /**
     * Test setting: while the system property "live.backend" holds a base URL (e.g.
     * http://127.0.0.1:8080), a server URL keeps its path and query but goes to that scheme and
     * host; otherwise, and for URLs that are not http(s), the URL is returned as given.
     */
    public static String backendUrl(String url) {
        String backend = System.getProperty("live.backend");
        // HttpUrl.parse yields null for malformed or non-http(s) input; when either parse fails,
        // or the property is unset, the original string is returned untrimmed.
        HttpUrl given = url == null ? null : HttpUrl.parse(url.trim());
        HttpUrl to = backend == null ? null : HttpUrl.parse(backend);
        if (given == null || to == null) return url;
        // Scheme, host and port all come from the backend, so an https URL on default port 443
        // becomes http on port 8080 for the documented example, with path and query kept.
        return given.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public OkHttpClient initHttpClient() {
        // Runs only while sharedClient is null, so the first constructor call fixes the
        // configuration for all instances.
        if (sharedClient == null) {
            clientBuilder = new OkHttpClient.Builder();
            // Application interceptors run in the order added; the host rewrite comes first, so
            // signing and logging see the final URL, and since the path is kept, sign keys still
            // match.
            clientBuilder.readTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .url(backendUrl(chain.request().url().toString())).build()))
                    .addInterceptor(new SignInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .addInterceptor(createLogInterceptor())
                    .retryOnConnectionFailure(true);
            // The cache exists only if cacheDir was assigned before the first RetrofitClient is
            // built; 20 * 1024 * 1024 = 20,971,520 bytes.
            if (CacheHolder.cacheDir != null) {
                clientBuilder.cache(new Cache(CacheHolder.cacheDir, 20 * 1024 * 1024));
            }
            configureSsl(clientBuilder);
            sharedClient = clientBuilder.build();
        }
        return sharedClient;
    }


    public final void configureSsl(OkHttpClient.Builder clientBuilder) {
        try {
            // Trust only the certificates of the platform's default trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // OkHttp needs the X509TrustManager alongside the socket factory; any failure here,
            // including that cast, becomes a RuntimeException and aborts client construction.
            clientBuilder.sslSocketFactory(sslSocketFactory, (javax.net.ssl.X509TrustManager) trustManagerFactory.getTrustManagers()[0]);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Receives every annotation of one method and stores those of SignKey or SignConfig under the
     * slash-free path; if a method has both, the later one in the array wins.
     */
    public final void registerAnnotations(String postKey, Annotation[] annotations) {
        for (int i = 0; i < annotations.length; i++) {
            Annotation annotation = annotations[i];
            if (annotation instanceof SignKey || annotation instanceof SignConfig) {
                String key = postKey.replaceAll("/", "");
                signAnnotations.put(key, annotation);
            }

        }
    }

    public final void scanMethods(Class apiProtocolClass) {
        // getDeclaredMethods skips inherited methods, and only @GET or @POST paths are registered,
        // so other verbs get no sign rule; each call adds to the static map without clearing it.
        Method[] method_list = apiProtocolClass.getDeclaredMethods();
        for (int i = 0; i < method_list.length; i++) {
            Method method = method_list[i];
            Annotation[] annotations = method.getDeclaredAnnotations();
            for (int j = 0; j < annotations.length; j++) {
                Annotation annotation = annotations[j];
                if (annotation instanceof GET) {
                    registerAnnotations(((GET) annotation).value(), annotations);
                } else if (annotation instanceof POST) {
                    registerAnnotations(((POST) annotation).value(), annotations);
                }
            }
        }
    }
}
