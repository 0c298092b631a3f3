/*
 * Sends a list of Track records to AppConfig's tracking URL as one asynchronous GET request made
 * with OkHttp. Both public methods flatten the list into index-suffixed query parameters and
 * attach the same set of headers. reportTracks takes role and uid from the current login state,
 * while reportTracksWithUser takes them from its arguments. Each request goes to
 * RequestHandler.handle before it is enqueued, and the reply body is only logged.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.AppConfig;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.bean.track.Track;
import com.prirara.zixun.retrofit.RequestHandler;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.NetworkUtil;
import com.prirara.zixun.utils.UserUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TrackReporter {

    /**
     * The role and uid headers come from the private helpers, so the values sent depend on the
     * login state when this is called.
     */
    public void reportTracks(List<Track> tracks) {
        OkHttpClient client = new OkHttpClient();
        HttpUrl.Builder builder = HttpUrl.get(AppConfig.getTrackUrl()).newBuilder();
        
        // Each track i adds five parameters whose names end in i. For example, two tracks give s0,
        // sk0, t0, tk0, ts0, s1, sk1, t1, tk1 and ts1, while an empty list sends the bare tracking
        // URL.
        for (int i = 0; i < tracks.size(); i++) {
            builder.addQueryParameter("s" + i, tracks.get(i).getSource());
            builder.addQueryParameter("sk" + i, tracks.get(i).getSource_key());
            builder.addQueryParameter("t" + i, tracks.get(i).getTarget());
            builder.addQueryParameter("tk" + i, tracks.get(i).getTarget_key());
            builder.addQueryParameter("ts" + i, tracks.get(i).getTimestamp());
        }
        
        // A GET with a null body. clientid and openid are always set to empty strings, platform is
        // fixed to android, and net reflects the connection at build time.
        Request request = new Request.Builder()
                .method("GET", (RequestBody) null)
                .url(builder.build())
                .header("xcrole", getRole())
                .header("uid", getUid())
                .header("clientid", "")
                .header("net", getNetType())
                .header("openid", "")
                .header("platform", "android")
                .build();

        // RequestHandler.handle receives the finished request before the call is created.
        RequestHandler.handle(request);
        
        // enqueue runs the call off the calling thread. Failures get an empty handler, and on a
        // response the whole body is read into a string and passed to LogUtils.log.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.log(response.body().string());
            }
        });
    }

    /**
     * Builds the same URL and the same headers as reportTracks, except that xcrole and uid are the
     * given role and userId, not values derived from the login state.
     */
    public void reportTracksWithUser(List<Track> tracks, String role, String userId) {
        OkHttpClient client = new OkHttpClient();
        HttpUrl.Builder builder = HttpUrl.get(AppConfig.getTrackUrl()).newBuilder();
        
        for (int i = 0; i < tracks.size(); i++) {
            builder.addQueryParameter("s" + i, tracks.get(i).getSource());
            builder.addQueryParameter("sk" + i, tracks.get(i).getSource_key());
            builder.addQueryParameter("t" + i, tracks.get(i).getTarget());
            builder.addQueryParameter("tk" + i, tracks.get(i).getTarget_key());
            builder.addQueryParameter("ts" + i, tracks.get(i).getTimestamp());
        }
        
        Request request = new Request.Builder()
                .method("GET", (RequestBody) null)
                .url(builder.build())
                .header("xcrole", role)
                .header("uid", userId)
                .header("clientid", "")
                .header("net", getNetType())
                .header("openid", "")
                .header("platform", "android")
                .build();

        RequestHandler.handle(request);
        
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.log(response.body().string());
            }
        });
    }

    /**
     * Maps the login state to the xcrole header: logged out gives "0", user type 0 gives "2", and
     * any other type gives "1".
     */
    private String getRole() {
        if (!UserUtils.isLoggedIn()) {
            return "0";
        }
        return UserUtils.getUserType() == 0 ? "2" : "1";
    }

    /**
     * Returns "0" when no user is logged in, so anonymous reports and logged-out users share that
     * uid.
     */
    private String getUid() {
        if (!UserUtils.isLoggedIn()) {
            return "0";
        }
        return UserUtils.getUserIdString();
    }

    /**
     * Any state in which isWifi returns false, which includes having no connection at all, is
     * labelled MOBILE.
     */
    private String getNetType() {
        return NetworkUtil.isWifi(HApplication.getContext()) ? "WIFI" : "MOBILE";
    }
}
