// Stand-in for the Umeng analytics SDK's MobclickAgent: nothing is sent anywhere, events and page
// resume/pause are only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        Log.d(TAG, "onEvent " + eventId + " " + values);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getName());
    }
}
