// Replacement for MMKV (com.tencent:mmkv ships only a native store, which cannot load on a JVM):
// a real key-value store kept in memory and written through to one JSON file per store id under
// <filesDir>/mmkv/. Values keep their type (boolean, int, long, float, double, String,
// string set, Parcelable as marshalled bytes); a decode of a missing key or of another type
// answers the default (numbers convert between number types).
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> OPENED = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Sets the root directory to {@code <filesDir>/mmkv} and returns it. */
    public static String initialize(Context context) {
        String dir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        synchronized (OPENED) {
            if (!dir.equals(rootDir)) {
                OPENED.clear();
            }
            rootDir = dir;
            new File(dir).mkdirs();
            return rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        String mmapID = DEFAULT_ID;
        synchronized (OPENED) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = OPENED.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID + ".json"));
                OPENED.put(mmapID, kv);
            }
            return kv;
        }
    }

    // ---- encode ----

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return value == null ? removeAndSave(key) : put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return value == null ? removeAndSave(key) : put(key, new HashSet<>(value));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return removeAndSave(key);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, new ParcelBytes(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    // ---- decode ----

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public synchronized float decodeFloat(String key, float defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public synchronized double decodeDouble(String key, double defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = values.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    /** The stored Parcelable rebuilt through tClass's CREATOR, or null. */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes;
        synchronized (this) {
            Object v = values.get(key);
            if (!(v instanceof ParcelBytes) || tClass == null) {
                return null;
            }
            bytes = ((ParcelBytes) v).bytes;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Field creatorField = tClass.getField("CREATOR");
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) creatorField.get(null);
            Object value = creator.createFromParcel(parcel);
            return tClass.cast(value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    // ---- keys ----

    public void removeValueForKey(String key) {
        removeAndSave(key);
    }

    // ---- storage ----

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return save();
    }

    private synchronized boolean removeAndSave(String key) {
        values.remove(key);
        return save();
    }

    /** Writes the whole store to a temporary file and renames it over the old one. */
    private boolean save() {
        JSONObject root = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                root.put(e.getKey(), toJson(e.getValue()));
            }
        } catch (JSONException e) {
            return false;
        }
        File tmp = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            JSONObject root = new JSONObject(new String(data, 0, off, StandardCharsets.UTF_8));
            JSONArray names = root.names();
            if (names == null) {
                return;
            }
            for (int i = 0; i < names.length(); i++) {
                String key = names.getString(i);
                Object value = fromJson(root.getJSONObject(key));
                if (value != null) {
                    values.put(key, value);
                }
            }
        } catch (IOException | JSONException e) {
            values.clear();
        }
    }

    private static JSONObject toJson(Object value) throws JSONException {
        JSONObject o = new JSONObject();
        if (value instanceof Boolean) {
            o.put("t", "b").put("v", value);
        } else if (value instanceof Integer) {
            o.put("t", "i").put("v", value);
        } else if (value instanceof Long) {
            o.put("t", "l").put("v", String.valueOf(value));
        } else if (value instanceof Float) {
            o.put("t", "f").put("v", String.valueOf(value));
        } else if (value instanceof Double) {
            o.put("t", "d").put("v", String.valueOf(value));
        } else if (value instanceof String) {
            o.put("t", "s").put("v", value);
        } else if (value instanceof Set) {
            JSONArray a = new JSONArray();
            for (Object s : (Set<?>) value) {
                a.put(s);
            }
            o.put("t", "ss").put("v", a);
        } else if (value instanceof ParcelBytes) {
            o.put("t", "p").put("v", Base64.encodeToString(((ParcelBytes) value).bytes, Base64.NO_WRAP));
        }
        return o;
    }

    private static Object fromJson(JSONObject o) throws JSONException {
        String t = o.getString("t");
        switch (t) {
            case "b":
                return o.getBoolean("v");
            case "i":
                return o.getInt("v");
            case "l":
                return Long.parseLong(o.getString("v"));
            case "f":
                return Float.parseFloat(o.getString("v"));
            case "d":
                return Double.parseDouble(o.getString("v"));
            case "s":
                return o.getString("v");
            case "ss": {
                JSONArray a = o.getJSONArray("v");
                Set<String> set = new HashSet<>();
                for (int i = 0; i < a.length(); i++) {
                    set.add(a.getString(i));
                }
                return set;
            }
            case "p":
                return new ParcelBytes(Base64.decode(o.getString("v"), Base64.NO_WRAP));
            default:
                return null;
        }
    }

    /** Marshalled Parcelable. */
    private static final class ParcelBytes {
        final byte[] bytes;

        ParcelBytes(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
