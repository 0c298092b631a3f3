/*
 * Opens a link given as text: http and https links are shown in WebActivity, passed under the
 * "webUrl" extra; null or empty strings and links with any other scheme do nothing.
 */
package com.prirara.zixun.utils.link;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prirara.zixun.web.WebActivity;

public class UrlOpener {

    public static void openUrl(String url, Context context) {
        if(TextUtils.isEmpty(url)){
            return ;
        }
        if(url.startsWith("https://") || url.startsWith("http://")){
            //浏览器打开链接
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("webUrl",url);
            context.startActivity(intent);
        }else if(url.startsWith("zhiboApp://")){
            //应用内部页面跳转
        }
    }
}
