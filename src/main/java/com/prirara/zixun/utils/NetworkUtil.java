/*
 * Reads the active network from ConnectivityManager to answer whether the device is connected, or
 * connected over Wi-Fi; checkNetwork shows a short toast when it is not connected.
 */
package com.prirara.zixun.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtil {

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like no active network, so both checks return
        // false.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // Connected mobile or other transports return false here.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 网络变化时调用：断网时提示
     */
    public static void checkNetwork(Context context) {
        if (!isNetworkConnected(context)) {
            ToastUtils.showShortToast(context, "无网络，请检查网络设置");
        }
    }
}
