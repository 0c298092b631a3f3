/*
 * Logs through android.util.Log under the fixed tag zixun or a given tag, turning values into text
 * with String.valueOf; info uses Log.i and logError Log.e, every other method Log.d. Most methods
 * are aliases of one another.
 */
package com.prirara.zixun.utils;

import android.util.Log;

/**
 * 日志工具类, 基于 android.util.Log。null 消息记为 "null"。
 */
public class LogUtils {

    private static final String TAG = "zixun";

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Java picks a non-varargs overload first, so log("a", "b") lands here and logs b under tag a,
     * not "a b" under zixun.
     */
    public static void log(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * 多个值用空格连接成一行
     */
    public static void log(Object... msgs) {
        StringBuilder builder = new StringBuilder();
        for (Object msg : msgs) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            // A null element is appended as the text null; an empty argument list logs an empty
            // line.
            builder.append(msg);
        }
        Log.d(TAG, builder.toString());
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logTagged(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
