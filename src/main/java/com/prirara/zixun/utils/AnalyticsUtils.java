/*
 * Sends Umeng event reports through MobclickAgent, tagging each with the current user's id under a
 * key chosen by UserUtils.getUserType(): "yunying" for type 0, "fuwu" otherwise. reportUserEvent
 * also adds a "user" label for the type, while reportServiceEvent changes the event name instead;
 * both end in reportEvent.
 */
package com.prirara.zixun.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * description:  友盟数据统计
 */
public class AnalyticsUtils {

    /**
     * description: 行为统计，附带用户类型
     */

    public static void reportUserEvent(Context context, String name) {
        LogUtils.log("TAGGGGUM", (Object) name);
        Map<String,String> values = new HashMap<>();
        values.put("user", UserUtils.getUserType()==0?"运营管家":"服务管家");
        if (UserUtils.getUserType()==0) {
            values.put("yunying",UserUtils.getUserId()+"");
        }else{
            values.put("fuwu",UserUtils.getUserId()+"");
        }

        reportEvent(context,name,values);
    }

    /**
     * description:服务管家
     * @param context
     * @param name
     */
    public static void reportServiceEvent(Context context,String name) {
        if (UserUtils.getUserType()!=0) {
            // Non-zero user types report under a separate event name, e.g. "share" becomes
            // "share_s"; type 0 keeps the name unchanged.
            name=name+"_s";
        }
        LogUtils.log("TAGGGGUM", (Object) name);
        Map<String,String> values = new HashMap<>();
        if (UserUtils.getUserType()==0) {
            values.put("yunying",UserUtils.getUserId()+"");
        }else{
            values.put("fuwu",UserUtils.getUserId()+"");
        }

        reportEvent(context,name,values);
    }

    public static void reportEvent(Context context, String name, Map<String, String> values) {
        //上传值。
        MobclickAgent.onEvent(context, name, values);
    }
}
