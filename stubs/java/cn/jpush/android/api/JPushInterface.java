// Stand-in for the JPush SDK's JPushInterface: no push service can be reached, so init does nothing and each
// alias operation is reported back to the app's JPushMessageReceiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    /** The broadcast a tapped notification sends to the app's receiver, its extras JSON under EXTRA_EXTRA. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void init(Context context) {
    }

    /**
     * Sends the result (error code 0) to the app's receiver, which calls
     * onAliasOperatorResult with the same sequence and alias.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_OPERATOR, JPushMessageReceiver.OPERATOR_ALIAS);
        intent.putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence);
        intent.putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias);
        // Always 0 in this stub: any alias, even null or empty, is reported as set with no server
        // round trip, unlike the SDK, which can report failure with a nonzero code.
        intent.putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }
}
