/*
 * Keeps one shared MutableLiveData per protocol id, where the id is read reflectively from a
 * message class's CRS_MSG field. receive creates or returns the stream for a class, getWrap
 * returns the class and stream stored under an id, and clear drops every entry.
 */
package com.tg.live.crsprotecal.worker;

import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 管理协议信息的工具类
 */
@SuppressWarnings({"unchecked"})
public class ProtecalStore {

    private static ArrayMap<Integer, Wrap> sets = new ArrayMap<>();


    public static void clear() {
        sets.clear();
    }

    public static <T extends CRSBase> int getId(T base) {
        Class<T> cls = (Class<T>) base.getClass();
        return getProtecalId(cls);
    }

    private static <T extends CRSBase> int getProtecalId(Class<T> cls) {
        try {
            // getDeclaredField sees only fields declared in cls itself, not inherited ones, and
            // CRS_MSG must be static because cls is passed where an instance would go.
            return cls.getDeclaredField("CRS_MSG").getInt(cls);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("crs", e.toString());
        }
        // A missing or inaccessible field is logged and yields 0, so all such classes share key 0
        // and one LiveData.
        return 0;
    }

    public static <T extends CRSBase> MutableLiveData<T> receive(Class<T> cls) {
        int id = getProtecalId(cls);
        if (sets.containsKey(id)) {
            return (MutableLiveData<T>) sets.get(id).getData();
        }
        MutableLiveData liveData = new MutableLiveData<>();
        sets.put(id, new Wrap(cls, liveData));
        return liveData;
    }

    @Nullable
    public static Wrap getWrap(int id) {
        return sets.get(id);
    }


    public static class Wrap {
        public Class cls;
        public MutableLiveData<CRSBase> data;

        public Wrap(Class cls, MutableLiveData<CRSBase> data) {
            this.cls = cls;
            this.data = data;
        }

        public Class getCls() {
            return cls;
        }

        public MutableLiveData<CRSBase> getData() {
            return data;
        }
    }
}
