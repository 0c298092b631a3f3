// Stand-in for the JPush SDK's JPushMessageReceiver: the app's receiver base class. The stand-in JPushInterface
// sends its operation results here as broadcasts, and onReceive hands them to the matching callback; a tapped
// notification arrives as ACTION_NOTIFICATION_OPENED with its extras JSON and goes to onNotifyMessageOpened.
// Register the app's subclass in the manifest for ACTION_RECEIVE_MESSAGE.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATOR = "operator";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String OPERATOR_ALIAS = "alias";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only alias results and opened notifications reach a callback in this stub; the SDK also
        // calls onRegister, onMessage, onNotifyMessageArrived and the others as its service
        // delivers events.
        if (ACTION_RECEIVE_MESSAGE.equals(intent.getAction())
                && OPERATOR_ALIAS.equals(intent.getStringExtra(EXTRA_OPERATOR))) {
            JPushMessage message = new JPushMessage();
            message.setSequence(intent.getIntExtra(EXTRA_SEQUENCE, 0));
            message.setAlias(intent.getStringExtra(EXTRA_ALIAS));
            // A missing error code reads as 0, the success code.
            message.setErrorCode(intent.getIntExtra(EXTRA_ERROR_CODE, 0));
            onAliasOperatorResult(context, message);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageOpened(context, message);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
