/*
 * Reads brand, model and OS release straight from android.os.Build, and builds a width x height
 * text from the display metrics of the given context's resources, with nothing cached between
 * calls.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 请求头里的设备信息
 */
public class DeviceInfo {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 屏幕像素尺寸，宽x高，如 "1080x2340"
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
