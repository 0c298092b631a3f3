/*
 * Returns device identifiers: the ANDROID_ID secure setting read through the content resolver, and
 * the hardware address of the network interface named wlan0 as colon-separated lower-case hex.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备标识
 */
public class DeviceUtil {

    /**
     * 设备 ID（ANDROID_ID），用作推送别名并上报后台
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * wlan0 的 MAC 地址，如 "aa:bb:cc:dd:ee:ff"；取不到时返回空串
     */
    public static String getMacAddress(Context context) {
        try {
            // The first interface named wlan0 (any case) that has a hardware address ends the
            // search; any exception, including a null interface list, falls through to the empty
            // string.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName()) || address == null) {
                    continue;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    // %02x prints each byte as two lower-case hex digits, negative bytes included;
                    // every pair gets a trailing colon, so the last one is removed below.
                    builder.append(String.format("%02x:", b));
                }
                // An empty address array leaves the builder empty, so this guard makes it return
                // "".
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
