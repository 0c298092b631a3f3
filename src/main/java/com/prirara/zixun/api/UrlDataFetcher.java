/*
 * Asks a backend address taken from AppConfig to fetch a given URL, passed as the "url" query
 * parameter, and reports the "data" field of the returned JSON to a callback. The HTTP call is
 * enqueued with OkHttp from inside an RxJava Observable subscribed on a new thread. The response
 * body or the error is emitted into that Observable and observed on the Android main thread, so
 * the callback methods run on that thread. Unlike the BaseModel classes, this class sends no sign
 * key and no encrypted body.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.AppConfig;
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

public class UrlDataFetcher {

    public interface UrlDataCallback {
        void onSuccess(String data);
        void onFailure(int code, String msg);
        void onComplete();
    }

    /**
     * callback.onSuccess is called when the response JSON has status 0. Any other status, a
     * non-JSON body or a failed call reaches callback.onFailure.
     */
    public void fetchUrlData(final String url, final UrlDataCallback callback) {
        // Each call builds a new Observable and a new OkHttpClient, so separate calls share no
        // connection state.
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                        //获取okhttpclient对象
                        OkHttpClient mOkHttpClient = new OkHttpClient();
                        mOkHttpClient.newBuilder().connectTimeout(1000L, TimeUnit.SECONDS).readTimeout(150000L, TimeUnit.SECONDS);

                        // HttpUrl.parse returns null for a malformed base address. newBuilder then
                        // throws inside subscribe, and Observable.create routes that exception to
                        // onError below.
                        HttpUrl.Builder httpUrl = HttpUrl.parse(AppConfig.getUrlApiAddress()).newBuilder();
                        // addQueryParameter percent-encodes the value, so characters such as & or
                        // ? in url stay inside the single parameter.
                        httpUrl.addQueryParameter("url", url);

                        final Request request = new Request.Builder()
                                .url(httpUrl.build())
                                .build();
                        HttpLogger.logRequest(request);

                        Call call = mOkHttpClient.newCall(request);
                        // enqueue runs the request on OkHttp's own dispatcher thread, so the
                        // emitter is fed from there rather than from the newThread scheduler;
                        // observeOn still moves delivery to the main thread.
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                LogUtils.log("TAGGGGGGonFailure", (Object) e.toString());
                                call.cancel();
                                // Only the exception's cause is emitted, not the IOException
                                // itself.
                                emitter.onError(e.getCause());

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // The whole body is read as text whatever the HTTP status code, so
                                // an error response also reaches handleResult and is judged only
                                // by its JSON status.
                                String string = response.body().string();
                                LogUtils.log(string);
                                // Exactly one value is emitted, followed by completion, so
                                // handleResult runs at most once per call.
                                emitter.onNext(string);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        handleResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and emitter errors map to code -1 with the throwable's message,
                        // or with a null message if the throwable itself is null.
                        callback.onFailure(-1, e == null ? null : e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    // getInt throws if "status" is missing or not a number. That exception is
                    // caught here and reported through callback.onFailure.
                    public void handleResult(String string) {
                        try {
                            // A body that is not a JSON object throws JSONException here. For
                            // example, {"status":0,"data":"abc"} gives onSuccess("abc"), and
                            // {"status":3} gives onFailure(3, the whole text).
                            JSONObject jsonObject = new JSONObject(string);
                            int status = jsonObject.getInt("status");
                            if (status == 0) {
                                // getString throws JSONException if "data" is missing, which also
                                // ends in onFailure(-1, ...). If "data" holds a nested object, it
                                // is returned as its JSON text.
                                callback.onSuccess(jsonObject.getString("data"));
                            } else {
                                // On a non-zero status, the raw response text is passed as the
                                // message rather than any single field of it.
                                callback.onFailure(status, string);
                            }
                        } catch (JSONException e) {
                            callback.onFailure(-1, e.getMessage());
                        }
                    }
                });

    }
}
