// Stand-in for the JPush SDK's CustomMessage: a custom (in-app) message as handed to the app's receiver.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
