/*
 * Fetches a WeChat user's profile for an access token and open id on a background AsyncTask and
 * parses the JSON reply into WechatInformationBean for a callback. fetchUserInfo stores the token,
 * id and callback in fields that the task reads later. Each call therefore replaces the values any
 * pending task will use.
 */
package com.prirara.zixun.api;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prirara.zixun.bean.wechat.WechatInformationBean;
import com.prirara.zixun.retrofit.HttpClientSettings;
import com.prirara.zixun.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WechatUserInfoRepository {

    private String accessToken;
    private String openId;
    private WechatUserInfoCallback callback;

    public void fetchUserInfo(String accessToken, String openId, WechatUserInfoCallback callback) {
        this.accessToken = accessToken;
        this.openId = openId;
        this.callback = callback;
        new WechatUserInfoTask().execute();
    }

    /**
     * Reads the body line by line only when the status is 200, and the line breaks are dropped.
     * Any other status, and any exception, reports code 11111 to the callback from whichever
     * thread runs this method and returns null.
     */
    private String requestUserInfoRaw(String accessToken, String openId) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId );
            conn = (HttpURLConnection)url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            int responseCode = conn.getResponseCode();
            if(200 == responseCode){//得到输入流
                InputStream is = conn.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line;
                while( (line = br.readLine()) != null){
                    sb.append(line);
                }
                is.close();
                return sb.toString();
            } else {
                callback.onError(11111, "微信获取失败");
                callback.onFinished();
            }
        }catch(Exception e){
            e.printStackTrace();
            callback.onError(11111, "微信获取失败");
            callback.onFinished();
        } finally {
            conn.disconnect();
        }
        return null;
    }

    /**
     * A blocking GET with the token and open id placed in the query string. On an IOException it
     * returns the empty string, which Gson parses to null and which therefore ends in onError.
     */
    private String requestUserInfo(String accessToken, String openId) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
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

    /**
     * Runs requestUserInfo off the main thread and handles the reply on the main thread in
     * onPostExecute.
     */
    private class WechatUserInfoTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            return WechatUserInfoRepository.this.requestUserInfo(accessToken, openId);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // requestUserInfo returns an empty string, not null, when it fails. Unlike the token
            // task, this one writes the raw reply to the log.
            if (s == null) return;
            LogUtils.log(s.toString());
            WechatInformationBean wechatInformationBean;
            try {
                wechatInformationBean = new Gson().fromJson(s, WechatInformationBean.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
                wechatInformationBean = null;
            }
            // A parsed bean goes to onSuccess alone. onFinished follows only on the error path,
            // after onError with code 11111.
            if (wechatInformationBean != null) {
                callback.onSuccess(wechatInformationBean);
            } else {
                callback.onError(11111, "微信获取失败");
                callback.onFinished();
            }
        }
    }

    public interface WechatUserInfoCallback {
        void onSuccess(WechatInformationBean response);
        void onError(int e, String msg);
        void onFinished();
    }

}
