/*
 * Stores string settings in the app's default SharedPreferences through one cached static
 * instance, and reports whether a network connection is up. Reads, writes and removals each create
 * the cache from the given Context if initPreferences has not run, so calling it first is
 * optional. hasPreference counts a key as present only when its stored string is not null.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

public class PreferenceUtils {

    private static SharedPreferences sPreferences;

    public static void initPreferences(Context context) {
        sPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getPreference(Context context, String key) {
        if (sPreferences == null) {
            initPreferences(context);
        }
        return sPreferences.getString(key, null);
    }

    public static void putPreference(Context context, String key, String value) {
        if (sPreferences == null) {
            initPreferences(context);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate getPreference already sees the new value.
        sPreferences.edit().putString(key, value).apply();
    }

    public static void removePreference(Context context, String key) {
        if (sPreferences == null) {
            initPreferences(context);
        }
        sPreferences.edit().remove(key).apply();
    }

    public static boolean hasPreference(Context context, String key) {
        return getPreference(context, key) != null;
    }


    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

}
