/*
 * Fetches material data through OkHttp directly rather than through BaseModel. loadMaterials wraps
 * an asynchronous GET in an RxJava Observable whose subscription starts on a new thread and whose
 * results are observed on the Android main thread. It then unpacks a JSON envelope of status, data
 * and errorMsg into a MaterialBean for the callback. fetchMaterial sends one GET by id and only
 * logs the reply.
 */
package com.prirara.zixun.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prirara.zixun.AppConfig;
import com.prirara.zixun.bean.war_room.MaterialBean;
import com.prirara.zixun.retrofit.HttpLogger;
import com.prirara.zixun.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialRepository {

    /**
     * The page number is sent as decimal text, so pageNo 2 becomes the query pair pageNo=2 next to
     * spu. Each path in the observer below calls onSuccess or onError and then onFinished, all on
     * the main thread.
     */
    public void loadMaterials(final int pageNo, final int id, final String spu, final MaterialCallback getMaterialCallback) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                OkHttpClient httpClient = new OkHttpClient();
                httpClient.newBuilder().connectTimeout(1, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS);
                HttpUrl.Builder httpUrl= HttpUrl.parse(AppConfig.getMaterialListUrl()).newBuilder()
                        .addQueryParameter("spu",spu)
                        .addQueryParameter("pageNo",pageNo+"");
                Request rq_vertify = new Request.Builder()
                        .url(httpUrl.build())
                        .build();
                HttpLogger.logRequest(rq_vertify);
                // enqueue runs the callbacks on OkHttp's dispatcher thread, so the emitter is fed
                // from there and not from the new thread. observeOn still moves delivery to the
                // main thread.
                httpClient.newCall(rq_vertify).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e1) {
                        // A transport failure is forwarded to the emitter and reaches the
                        // observer's onError, which reports code 10 with a generic message.
                        LogUtils.logWithTag("TAGGGGGGonFailure", e1.toString());
                        call.cancel();
                        e.onError(e1.getCause());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // OkHttp calls onResponse for any HTTP status, so error pages are emitted
                        // too and end in the JSON or Gson catch below. The body can be read only
                        // once, which is why there is a single string() call.
                        String s = response.body().string();
                        LogUtils.log(s);
                        e.onNext(s);
                        e.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            // The Disposable is not kept, so nothing in this class can cancel a running load.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String response) {
                try {
                    // Status 0 means success. Any other value is reported with the server's
                    // errorMsg, always under code 10. For example, status 5 with errorMsg "x"
                    // gives onError(10, "x") and then onFinished.
                    JSONObject result = new JSONObject(response);
                    int status = result.getInt("status");
                    if (status == 0) {
                        // getString returns the data member as JSON text, which Gson then maps
                        // onto MaterialBean.
                        String data = result.getString("data");
                        MaterialBean materialBean = new Gson().fromJson(data, MaterialBean.class);
                        getMaterialCallback.onSuccess(materialBean);
                        getMaterialCallback.onFinished();
                    } else {
                        String errorMsg = result.getString("errorMsg");
                        getMaterialCallback.onError(10,errorMsg);
                        getMaterialCallback.onFinished();
                    }
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                    getMaterialCallback.onError(10,"数据错误");
                    getMaterialCallback.onFinished();
                }
            }
            @Override
            public void onError(Throwable e) {
                // Errors from the emitter arrive here on the main thread with no detail passed on;
                // code 10 is used as in every other failure path.
                getMaterialCallback.onError(10,"数据错误");
                getMaterialCallback.onFinished();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends a GET with the id as a query parameter and handles it on OkHttp's dispatcher thread.
     * The response body is only logged and failures are ignored, so the caller receives nothing
     * back.
     */
    public void fetchMaterial(String id) {
        OkHttpClient httpClient = new OkHttpClient();
        HttpUrl.Builder httpUrl= HttpUrl.parse(AppConfig.getMaterialInfoUrl()).newBuilder().addQueryParameter("id",id);
        Request rq_vertify = new Request.Builder()
                .url(httpUrl.build())
                .build();
        HttpLogger.logRequest(rq_vertify);
        httpClient.newCall(rq_vertify).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                LogUtils.log(s);

            }
        });
    }

    /**
     * Each onSuccess or onError raised by loadMaterials is followed by onFinished.
     */
    public interface MaterialCallback {
        void onSuccess(MaterialBean responseBody);

        void onError(int code,String msg);

        void onFinished();
    }
}
