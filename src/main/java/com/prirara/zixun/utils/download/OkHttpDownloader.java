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

import okhttp3.ab;
import okhttp3.e;
import okhttp3.f;
import okhttp3.x;
import okhttp3.z;

public class OkHttpDownloader {

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private x client;
    private static OkHttpDownloader instance;

    public static OkHttpDownloader getInstance() {
        if (instance == null) instance = new OkHttpDownloader();
        return instance;
    }

    private OkHttpDownloader() {
        x.a_2 builder = new x.a_2();
        builder.a(HttpClientSettings.getSslSocketFactory());
        builder.a(HttpClientSettings.getHostnameVerifier());
        client = ProgressManager.getInstance().with(builder).c();
    }

    e call;

    public void cancel() {
        call.c();
    }

    public void download(final String url, final String fileDir, final String fileName, final long currentLength,
            final DownloadCallback callback) {
        z.a_2 requestBuilder = new z.a_2().a(url);
        z request = requestBuilder.d();
        call = client.a(request);
        call.a(new f() {
            @Override
            public void a(e call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void a(e call, ab response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;

                try {
                    is = response.h().d();
                    File file = new File(fileDir, fileName);
                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                    fos = new FileOutputStream(file);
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
                    callback.onFailure();
                } finally {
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
