/*
 * Wraps Android SharedPreferences in static helpers. The short overloads all target the file named
 * by prefsName and delegate to the overloads taking an explicit file name, which open that file in
 * private mode on every call. Writes of values go through commit(), so they block until stored and
 * report success as a boolean. removeKey and clearPrefs use apply() and return nothing. Reads fall
 * back to a default when the key is absent.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {
    /**
     * Mutable and public: changing it redirects every later short-form call to another preferences
     * file, including those made by CacheUtils2.
     */
    public static String prefsName = "settings";

    public static void removeSetting(Context context, String key) {
        removeKey(context, prefsName, key);
    }

    /**
     * Clears every key in the settings file, not only those of one caller, so CacheUtils2 entries
     * go too.
     */
    public static void clearSettings(Context context) {
        clearPrefs(context, prefsName);
    }

    public static boolean putString(Context context, String key, String value) {
        return putString(context, prefsName, key, value);
    }

    public static boolean putInt(Context context, String key, int value) {
        return putInt(context, prefsName, key, value);
    }

    public static boolean putLong(Context context, String key, long value) {
        return putLong(context, prefsName, key, value);
    }

    public static boolean putFloat(Context context, String key, float value) {
        return putFloat(context, prefsName, key, value);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return putBoolean(context, prefsName, key, value);
    }

    public static String getString(Context context, String key) {
        // An absent key reads as the empty string, which CacheUtils2 treats as a cache miss.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getString(context, prefsName, key, defaultValue);
    }

    public static int getInt(Context context, String key) {
        // Absent int, long and float keys read as -1, -1L and -1.0f, so a stored -1 cannot be told
        // apart from a missing key; booleans default to false.
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getInt(context, prefsName, key, defaultValue);
    }

    public static long getLong(Context context, String key) {
        // The short forms for long, float and boolean have no overload taking a caller-given
        // default.
        return getLong(context, prefsName, key, -1L);
    }

    public static float getFloat(Context context, String key) {
        return getFloat(context, prefsName, key, -1.0f);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, prefsName, key, false);
    }

    public static void removeKey(Context context, String prefsName, String key) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // apply() updates memory at once and writes to disk in the background, so no success
        // result is available.
        editor.remove(key).apply();
    }

    public static void clearPrefs(Context context, String prefsName) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Removes every key of the named file in one asynchronous apply().
        editor.clear().apply();
    }

    public static boolean putString(Context context, String prefsName, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit() writes synchronously and returns false if the write failed.
        return editor.commit();
    }

    public static boolean putInt(Context context, String prefsName, String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean putLong(Context context, String prefsName, String key, long value) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean putFloat(Context context, String prefsName, String key, float value) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static boolean putBoolean(Context context, String prefsName, String key, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static String getString(Context context, String prefsName, String key, String defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Reading a key stored as another type throws ClassCastException from SharedPreferences
        // rather than returning the default.
        return settings.getString(key, defaultValue);
    }

    public static int getInt(Context context, String prefsName, String key, int defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getInt(key, defaultValue);
    }

    public static long getLong(Context context, String prefsName, String key, long defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getLong(key, defaultValue);
    }

    public static float getFloat(Context context, String prefsName, String key, float defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getFloat(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String prefsName, String key, boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defaultValue);
    }
}
