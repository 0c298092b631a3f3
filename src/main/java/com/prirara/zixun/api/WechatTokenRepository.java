/*
 * Exchanges a WeChat OAuth authorization code for a token on a background AsyncTask and parses the
 * JSON reply into WechatToken. requestAccessToken stores the code and callback in fields. The task
 * reads them on its worker thread and again in onPostExecute on the main thread.
 */
package com.prirara.zixun.api;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prirara.zixun.bean.wechat.WechatToken;
import com.prirara.zixun.retrofit.HttpClientSettings;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WechatTokenRepository {

    /**
     * Both fields are overwritten by every requestAccessToken call, so a pending task reads
     * whichever code and callback were stored last.
     */
    private String code;
    private TokenCallback callback;

    public void requestAccessToken(String code, TokenCallback callback) {
        this.code = code;
        this.callback = callback;
        new AccessTokenTask().execute();
    }

    /**
     * Runs a blocking GET with grant_type=authorization_code, so it must stay off the main thread.
     * On an IOException the result stays the empty string, which Gson parses to null, so the
     * failure reaches onError instead of throwing.
     */
    private String exchangeCode(String code) {
        StringBuffer urlBuilder = new StringBuffer();
        urlBuilder
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append("YOUR_WECHAT_APP_ID")
                .append("&secret=").append("YOUR_WECHAT_APP_SECRET")
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");

        String url = urlBuilder.toString();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(HttpClientSettings.sslSocketFactory());
        builder.hostnameVerifier(HttpClientSettings.hostnameVerifier());
        Call call = builder.build().newCall(new Request.Builder().url(url).get().build());
        String out = "";
        try {
            out = call.execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }

    private class AccessTokenTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            return WechatTokenRepository.this.exchangeCode(code);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s == null) return;
            // the response carries the access and refresh tokens, so it is not logged
            WechatToken wechatToken;
            try {
                wechatToken = new Gson().fromJson(s, WechatToken.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
                wechatToken = null;
            }
            // A parsed token goes to onSuccess alone. onFinished is called only on the error path,
            // after onError.
            if (wechatToken != null) {
                callback.onSuccess(wechatToken);
            } else {
                callback.onError(11111, "微信获取失败");
                callback.onFinished();
            }
        }
    }

    public interface TokenCallback {
        void onSuccess(WechatToken response);
        void onError(int e, String msg);
        void onFinished();
    }

}
