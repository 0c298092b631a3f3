/*
 * Builds a device-type label by joining manufacturer and model from android.os.Build with one
 * space.
 */
package com.prirara.zixun.utils;

import android.os.Build;

/**
 * 设备类型标识，随设备 ID 一起上报
 */
public class DeviceInfoUtils {

    /**
     * 厂商加型号，如 "Xiaomi M2007J3SC"
     */
    public static String getIdentifier() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
