/*
 * Shows toast messages, using either the caller's Context or HApplication.context; the 0 and 1
 * passed to makeText are the values of Toast.LENGTH_SHORT and Toast.LENGTH_LONG.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.widget.Toast;

import com.prirara.zixun.HApplication;

public class ToastUtils {
    public static void showShortToast(Context mContext, String msg) {
        Toast.makeText(mContext, msg, 0).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(HApplication.context, msg, 1).show();
    }

    public static void show(String msg) {
        Toast.makeText(HApplication.context, msg, 0).show();
    }

    public static void show(Context mContext, String msg) {
        showShortToast(mContext, msg);
    }

    public static void showLongToast(Context mContext, String msg) {
        Toast.makeText(mContext, msg, 1).show();
    }
}
