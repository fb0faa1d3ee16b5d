/*
 * Retrofit converter factory that turns response bodies into typed objects with Gson, leaving
 * String results to later factories. Before parsing, a top-level "data" field holding an empty
 * JSON array is rewritten as an empty object, so a model declaring data as an object still parses.
 */
package e.n.a.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 适配器
 */

public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                  Retrofit retrofit) {
        //如果返回类型是String类型，不使用gson转换器，交给上层自己解析
        if (type.toString().endsWith(String.class.getName())) {
            // The base Converter.Factory returns null, which tells Retrofit to try the next
            // registered factory.
            return super.responseBodyConverter(type, annotations, retrofit);
        }

        Gson gson = new Gson();
        // The adapter is resolved for the full generic type, such as a response wrapper with its
        // type argument.
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new JsonBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Null means this factory does not convert request bodies, so Retrofit looks to other
        // factories for those.
        return null;
    }

    public class JsonBodyConverter<T> implements Converter<ResponseBody, T> {
        public final Gson gson;  //解析json对象
        public final TypeAdapter<T> adapter; //映射对象

        public JsonBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody responseBody) throws IOException {
            // string() reads the whole body once; the trimmed text serves both parse paths.
            String string = responseBody.string().trim();
            try {
                JSONObject jsonObject = new JSONObject(string);
                JSONArray data = jsonObject.optJSONArray("data");
                // an empty "data" array is replaced by an empty object
                if (data != null && data.length() == 0) {
                    jsonObject.remove("data");
                    jsonObject.put("data", new JSONObject());
                    String json = jsonObject.toString();
                    return adapter.fromJson(json);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the body is not a JSON object, when data is missing, an object or a
            // non-empty array, or when the rewritten parse threw; a body of {"data":[1]} is parsed
            // unchanged.
            return adapter.fromJson(string);
        }

    }
}
