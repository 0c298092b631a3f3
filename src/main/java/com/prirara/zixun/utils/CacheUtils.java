/*
 * Stores strings through SharedPrefsUtils and reads them back as objects with Gson, so putCache
 * must be given JSON that fits the class later passed to getCache. A null or empty value is not
 * stored, which leaves any earlier value under that key in place.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 缓存工具类
 */
public class CacheUtils {

    private static final String CACHE_NAME = "cache";

    public static void initCache(Context context) {
    }

    public static void putCache(Context context, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            SharedPrefsUtils.putString(context,key,value);
        }
    }

    public static <T> T getCache(Context context, String key, Class<T> clazz) {
        String s = SharedPrefsUtils.getString(context, key);
        return TextUtils.isEmpty(s) ? null : new Gson().fromJson(s, clazz);
    }

}
