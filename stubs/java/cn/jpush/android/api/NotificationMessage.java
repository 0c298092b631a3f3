// Stand-in for the JPush SDK's NotificationMessage: a notification as handed to the app's receiver.
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
