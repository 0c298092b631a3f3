package com.prirara.zixun.jpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.activity.service_manager.service_main.ServiceMainActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.bean.message.JGMessage;
import com.prirara.zixun.login.LoginActivity;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.UserUtils;
import com.prirara.zixun.web.WebActivity;

import org.greenrobot.eventbus.EventBus;

public class PushNavigator {

    /**
     * Passed to openUrl, this URL takes the generic ACTION_VIEW branch.
     */
    public static final String MAIN_START_URL = "zhiboapp://main_start_activity/main";

    /**
     * A null message gets the fallback. When no one is logged in, the message is kept on
     * HApplication and the login screen is opened instead of routing.
     */
    public static void routeMessage(JGMessage msg, Context context) {
        if (msg == null) {
            openMainOrLogin(context);
            return;
        }

        if (UserUtils.isLoggedIn()) {
            routeByTargetUserType(msg, context);
        } else {
            HApplication.getInstance().setPendingMessage(msg);
            Intent loginIntent = new Intent(context, LoginActivity.class);
            // NEW_TASK is needed because the context may be a receiver context rather than an
            // Activity.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
        }
    }

    /**
     * Target type 0 opens for anyone. Type 1 needs user type 0, and target id 0 matches every such
     * user; otherwise the id must equal getUserId(). Type 2 needs user type 1, and target id 1
     * matches every such user; otherwise the id must equal getServiceUserId(). Any other type only
     * compares the service user id, whatever the user type. A mismatch falls back to
     * main-or-login.
     */
    public static void routeByTargetUserType(JGMessage jgMessage, Context context) {
        if (jgMessage.getTargetUserType() == 0) {
            openUrl(jgMessage.getTargetUrl(), context);
        } else if (jgMessage.getTargetUserType() == 1) {
            if (UserUtils.getUserType() == 0) {
                if (jgMessage.getTargetUserId() == 0) {
                    openUrl(jgMessage.getTargetUrl(), context);
                } else {
                    if (jgMessage.getTargetUserId() == UserUtils.getUserId()) {
                        openUrl(jgMessage.getTargetUrl(), context);
                    } else {
                        openMainOrLogin(context);
                    }
                }
            } else {
                openMainOrLogin(context);
            }
        } else if (jgMessage.getTargetUserType() == 2) {
            if (UserUtils.getUserType() == 1) {
                if (jgMessage.getTargetUserId() == 1) {
                    openUrl(jgMessage.getTargetUrl(), context);
                } else {
                    if (jgMessage.getTargetUserId() == UserUtils.getServiceUserId()) {
                        openUrl(jgMessage.getTargetUrl(), context);
                    } else {
                        openMainOrLogin(context);
                    }
                }
            } else {
                openMainOrLogin(context);
            }
        } else {
            if (UserUtils.getServiceUserId() == jgMessage.getTargetUserId()) {
                // Web URLs open WebActivity directly; other schemes go through openUrl.
                if (jgMessage.getTargetUrl().startsWith("https://") || jgMessage.getTargetUrl().startsWith("http://")) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("webUrl", jgMessage.getTargetUrl());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    openUrl(jgMessage.getTargetUrl(), context);
                }
            } else {
                openMainOrLogin(context);
            }
        }
    }

    /**
     * Acts only when the app is in the background; in the foreground it only logs. A logged-in
     * user type 0 gets MainActivity, any other type gets ServiceMainActivity, and a logged-out
     * user gets LoginActivity.
     */
    public static void openMainOrLogin(Context context) {

        if (!HApplication.getInstance().isForeground()) {// 在后台运行
            LogUtils.log("TAGGGGGG", (Object) "后台");
            if (UserUtils.isLoggedIn()) {
                if (UserUtils.getUserType() == 0) {
                    Intent loginIntent = new Intent(context, MainActivity.class);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(loginIntent);
                } else {
                    Intent loginIntent = new Intent(context, ServiceMainActivity.class);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(loginIntent);
                }
            } else {
                Intent loginIntent = new Intent(context, LoginActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(loginIntent);
            }
        } else {
            LogUtils.log("TAGGGGGG", (Object) "前台");
        }
    }

    /**
     * Flag 0 sends expired messages to main-or-login instead of showing a toast.
     */
    public static void openUrl(String url, Context context) {
        openUrl(url, context, 0);
    }

    public static void openUrl(String url, Context context, int flag) {
        if (url.startsWith("https://") || url.startsWith("http://")) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("webUrl", url);
            context.startActivity(intent);
        } else if (url.startsWith("zhiboapp://")) {
            // These are substring matches anywhere in the URL, and "explosivetomorrow" is tested
            // first.
            if (url.contains("explosivetomorrow")) {
                Uri uri = Uri.parse(url);
                String dateTime = uri.getQueryParameter("dateTime");  //明天爆明细
                // A non-numeric dateTime makes Long.parseLong throw NumberFormatException out of
                // this method. A missing dateTime counts as expired.
                if (dateTime != null && DateUtils.isToday((Long.parseLong(dateTime)))) {
                    EventCode ec = new EventCode(1063);
                    ec.setData(2);
                    EventBus.getDefault().post(ec);
                    // NEW_TASK as in openMainOrLogin: the context may be the push receiver's.
                    if (UserUtils.getUserType() == 0) {
                        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        context.startActivity(new Intent(context, ServiceMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else {
                    if (flag == 1) {
                        Toast.makeText(context, "消息已过期", Toast.LENGTH_SHORT).show();
                    } else {
                        openMainOrLogin(context);
                    }

                }
            } else if (url.contains("explosivedetail")) {
                Uri uri = Uri.parse(url);
                String dateTime = uri.getQueryParameter("dateTime"); //爆了明细
                if (dateTime != null && DateUtils.isDetailMessageValid(Long.parseLong(dateTime))) {
                    // The original URL is reopened as ACTION_VIEW, so whichever activity handles
                    // the zhiboapp scheme receives it with CLEAR_TOP.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    if (flag == 1) {
                        Toast.makeText(context, "消息已过期", Toast.LENGTH_SHORT).show();
                    } else {
                        openMainOrLogin(context);
                    }
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            openMainOrLogin(context);
        }
    }


}
