/*
 * Routes every conversion through one static Gson; parseData, parseDatas, jsonToGenericList and
 * toString are aliases.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON through one shared Gson. Empty or null text gives null, not an exception.
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T jsonToBean(String json, Class<T> cls) {
        // Malformed JSON throws Gson's JsonSyntaxException rather than returning null.
        return gson.fromJson(json, cls);
    }

    public static <T> T parseData(String json, Class<T> cls) {
        return jsonToBean(json, cls);
    }

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> jsonToList(String json, Class<T> cls) {
        // The parameterized type keeps the element class at runtime; with a raw list type, Gson
        // would build maps instead of cls objects.
        return (ArrayList<T>) gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }

    public static <T> List<T> jsonToGenericList(String json, Class<T> cls) {
        return jsonToList(json, cls);
    }

    public static <T> List<T> parseDatas(String json, Class<T> cls) {
        return jsonToList(json, cls);
    }

    public static String toJson(Object object) {
        // A null object serializes as the text null.
        return gson.toJson(object);
    }

    public static String toString(Object object) {
        return toJson(object);
    }
}
