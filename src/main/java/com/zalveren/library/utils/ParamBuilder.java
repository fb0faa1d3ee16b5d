/*
 * Collects parameters as strings in a HashMap through chained add calls; getMap hands out that
 * live map and createSign signs a sorted copy of it.
 */
package com.zalveren.library.utils;

import e.n.a.api.Md5Utils;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * Collects request parameters as strings for the Retrofit map parameters.
 */
public class ParamBuilder {

    private final HashMap<String, String> map = new HashMap<>();

    public ParamBuilder add(String key, Object value) {
        // String.valueOf turns a null value into "null"; a repeated key replaces its earlier
        // value.
        map.put(key, String.valueOf(value));
        return this;
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    /**
     * Signs the parameters added so far with Md5Utils.signParams (key, then the sorted keys and
     * values).
     */
    public String createSign(String key) {
        // The TreeMap copy sorts by key, so the signature does not depend on HashMap's iteration
        // order.
        return Md5Utils.signParams(key, new TreeMap<String, Object>(map));
    }
}
