// Stand-in for the JPush SDK's CmdMessage: the result of an SDK command as handed to the app's receiver.
package cn.jpush.android.api;

public class CmdMessage {
}
