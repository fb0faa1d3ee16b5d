package app.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's key-value store (MMKV's default store, set up in LiveApp.attachBaseContext). get and
 * get2 read a value of the default's type.
 */
public class MmkvUtils {
    private static final String LANGUAGE_SELECT = "LANGUAGE_SELECT";
    private static final String TRACKED_KEYS = "TRACKED_KEYS";

    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public static void put(String key, Object value) {
        if (value instanceof String) {
            kv().encode(key, (String) value);
        } else if (value instanceof Boolean) {
            kv().encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            kv().encode(key, (Integer) value);
        } else if (value instanceof Long) {
            kv().encode(key, (Long) value);
        } else if (value instanceof Float) {
            kv().encode(key, (Float) value);
        } else if (value instanceof Double) {
            kv().encode(key, (Double) value);
        } else if (value != null) {
            kv().encode(key, value.toString());
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        Object value;
        if (def instanceof String) {
            value = kv().decodeString(key, (String) def);
        } else if (def instanceof Boolean) {
            value = kv().decodeBool(key, (Boolean) def);
        } else if (def instanceof Integer) {
            value = kv().decodeInt(key, (Integer) def);
        } else if (def instanceof Long) {
            value = kv().decodeLong(key, (Long) def);
        } else if (def instanceof Float) {
            value = kv().decodeFloat(key, (Float) def);
        } else if (def instanceof Double) {
            value = kv().decodeDouble(key, (Double) def);
        } else {
            value = def;
        }
        return (T) value;
    }

    public static <T> T get2(String key, T def) {
        return get(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return kv().decodeBool(key, def);
    }

    public static String getGift(String key) {
        return kv().decodeString(key, "");
    }

    /** Stores the value and adds its key to the tracked keys. */
    public static void putAndTrackKey(String key, String value) {
        put(key, value);
        Set<String> keys = getStringSet2(TRACKED_KEYS);
        keys.add(key);
        putStringSet2(TRACKED_KEYS, keys);
    }

    public static Set<String> getStringSet2(String key) {
        return new HashSet<>(kv().decodeStringSet(key, new HashSet<>()));
    }

    public static void putStringSet2(String key, Set<String> value) {
        kv().encode(key, value);
    }

    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        return kv().decodeParcelable(key, tClass);
    }

    public static void putParcelable(String key, Parcelable value) {
        if (value == null) {
            kv().removeValueForKey(key);
        } else {
            kv().encode(key, value);
        }
    }

    public static void setLanguageSelect(int id) {
        kv().encode(LANGUAGE_SELECT, id);
    }

    public static int getLanguageSelect() {
        return kv().decodeInt(LANGUAGE_SELECT, 0);
    }

    /** Removes the keys stored through putAndTrackKey; every other key stays. */
    public static void removeAllKeys() {
        for (String key : getStringSet2(TRACKED_KEYS)) {
            kv().removeValueForKey(key);
        }
        kv().removeValueForKey(TRACKED_KEYS);
    }
}
