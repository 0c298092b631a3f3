/*
 * Downloads a URL to a file through one lazily created shared instance, whose OkHttp client uses
 * the project's SSL socket factory and hostname verifier and is built through ProgressManager.
 * download enqueues an asynchronous request, streams the body to disk on OkHttp's callback thread,
 * and posts success or failure to the main thread through mainHandler. Progress comes from a
 * listener registered with ProgressManager under the same url. Only the most recently started call
 * is kept, so cancel stops just that one.
 */
package com.prirara.zixun.utils.download;

import android.os.Handler;
import android.os.Looper;

import com.prirara.zixun.retrofit.HttpClientSettings;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.download.progressmanager.ProgressCallback;
import com.prirara.zixun.utils.download.progressmanager.ProgressManager;
import com.prirara.zixun.utils.download.progressmanager.body.ProgressInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloader {

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private static OkHttpDownloader instance;

    public static OkHttpDownloader getInstance() {
        // Created on the first call; later calls return the same object.
        if (instance == null) instance = new OkHttpDownloader();
        return instance;
    }

    private OkHttpDownloader() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(HttpClientSettings.getSslSocketFactory());
        builder.hostnameVerifier(HttpClientSettings.getHostnameVerifier());
        client = ProgressManager.getInstance().with(builder).build();
    }

    /**
     * Each download overwrites this, so an earlier download can no longer be cancelled.
     */
    Call call;

    public void cancel() {
        if (call != null) call.cancel();
    }

    /**
     * onSuccess and onFailure from the HTTP callback reach the caller on the main thread, while
     * the ProgressManager listener calls the callback directly.
     */
    public void download(final String url, final String fileDir, final String fileName, final long currentLength,
            final DownloadCallback callback) {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        Request request = requestBuilder.build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;

                try {
                    is = response.body().byteStream();
                    // The body stream is taken before the status check so the finally block closes
                    // it on a non-2xx response too, e.g. HTTP 404 becomes an IOException that ends
                    // in onFailure.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    File file = new File(fileDir, fileName);
                    // mkdirs is not checked; if it fails, the FileOutputStream constructor throws
                    // and the catch below reports failure.
                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                    // Opening without append truncates any existing file, so each download writes
                    // from the start.
                    fos = new FileOutputStream(file);
                    // Copies in 2048-byte chunks until read returns -1 at end of stream.
                    while (true) {
                        int read = is.read(buf);
                        if (read == -1) break;
                        fos.write(buf, 0, read);
                    }
                    fos.flush();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess();
                        }
                    });
                } catch (Exception e) {
                    LogUtils.logError("下载异常", e.getMessage());
                    mainHandler.post(() -> callback.onFailure());
                } finally {
                    // Each stream is closed in its own try so a failure closing one still closes
                    // the other.
                    try {
                        if (is != null) is.close();
                    } catch (IOException ignored) {
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
        // Registered after the call is enqueued and keyed by url; these callbacks are not posted
        // to mainHandler.
        ProgressManager.getInstance().addResponseListener(url, new ProgressCallback() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                callback.onProgress(progressInfo);
            }

            @Override
            public void onError(long id, Exception e) {
                callback.onFailure();
            }
        });
    }

    public interface DownloadCallback {
        void onSuccess();

        void onProgress(ProgressInfo progressInfo);

        void onFailure();
    }
}
