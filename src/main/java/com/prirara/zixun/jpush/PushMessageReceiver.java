package com.prirara.zixun.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.prirara.zixun.bean.message.JGMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 自定义JPush message 接收器
 */

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        broadcastCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        try {
            String extra = notificationMessage.notificationExtras;
            // Null, empty or "{}" extras carry no routing data, so they go straight to the
            // main-or-login fallback without parsing.
            if (!TextUtils.isEmpty(extra) && !"{}".equals(extra)) {
                // nextValue() may return an array, string or number; only a JSON object is looked
                // at for "extendJson".
                Object object = new JSONTokener(extra).nextValue();
                if (object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    if (jsonObject.has("extendJson")) {
                        // "extendJson" holds a JSON string nested inside the extras, so it is
                        // decoded a second time with Gson into JGMessage. routeMessage handles a
                        // null result the same way as missing data.
                        String extendJson = jsonObject.getString("extendJson");
                        Gson gson = new Gson();
                        JGMessage jgm = gson.fromJson(extendJson, JGMessage.class);
                        PushNavigator.routeMessage(jgm, context);
                    } else {
                        PushNavigator.openMainOrLogin(context);
                    }
                } else {
                    PushNavigator.openMainOrLogin(context);

                }
            } else {
                PushNavigator.openMainOrLogin(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PushNavigator.openMainOrLogin(context);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // 开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The extra values are compared exactly and are case-sensitive. Unknown values are only
        // logged.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, "[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The dispatcher sees each result before the base class handles it.
        PushOperatorDispatcher.getInstance().handleTagOperatorResult(context,jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorDispatcher.getInstance().handleCheckTagOperatorResult(context,jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorDispatcher.getInstance().handleAliasOperatorResult(context,jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorDispatcher.getInstance().handleMobileNumberOperatorResult(context,jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Sends the custom message as a local broadcast. "message" is always put, even when null.
     * "extras" is added only when it parses as a non-empty JSON object, so "{}" and non-JSON
     * extras are dropped.
     */
    private void broadcastCustomMessage(Context context, CustomMessage customMessage) {
        String messageString = customMessage.message;
        String extraString = customMessage.extra;
        Intent broadcastIntent = new Intent("com.prirara.zixun.MESSAGE_RECEIVED_ACTION");
        broadcastIntent.putExtra("message", messageString);
        if (!TextUtils.isEmpty(extraString)) {
            try {
                JSONObject extraJson = new JSONObject(extraString);
                if (extraJson.length() > 0) {
                    broadcastIntent.putExtra("extras", extraString);
                }
            } catch (JSONException jsonException) {
                // extras that are not valid JSON are left out of the broadcast
            }
        }
        // LocalBroadcastManager delivers only to receivers registered in this process, not to
        // other apps.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOpen, int flag) {
        // The base class runs before the state is logged.
        super.onNotificationSettingsCheck(context, isOpen, flag);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOpen + ",source:" + flag);
    }

}
