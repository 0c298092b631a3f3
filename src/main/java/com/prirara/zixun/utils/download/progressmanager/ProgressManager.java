/*
 * Reports read progress of OkHttp response bodies to callbacks registered per url. with adds a
 * network interceptor. When a response arrives, wrapResponseBody takes the callbacks stored under
 * the request's url and, if there are any, swaps in a body whose source reports every read. The
 * callback map is the only shared state and has its own lock, since registration runs on the
 * caller's thread and wrapping runs on OkHttp's threads. Callbacks must be added before the
 * request is sent, and the client must have been built through with, or nothing is reported.
 */
package com.prirara.zixun.utils.download.progressmanager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.prirara.zixun.utils.download.progressmanager.body.ProgressInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 下载进度监听：with(builder) 给 OkHttp 加拦截器，addResponseListener(url, ...) 监听该 url 响应体的读取进度
 */
public class ProgressManager {

    // 两次进度回调的最小间隔(ms)，读完时总会回调一次
    private static final long REFRESH_INTERVAL = 150;

    /**
     * Created lazily by getInstance, under the class lock.
     */
    private static ProgressManager instance;

    /**
     * Every callback is posted through this handler, so it runs on the main thread whatever thread
     * reads the body.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps a url string to the callbacks waiting for its next response; wrapResponseBody removes
     * an entry when it uses it.
     */
    private final Map<String, List<ProgressCallback>> responseListeners = new HashMap<>();

    public static synchronized ProgressManager getInstance() {
        if (instance == null) {
            instance = new ProgressManager();
        }
        return instance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // A network interceptor gets the response straight from the network, before the caller
        // starts reading the body.
        return builder.addNetworkInterceptor(chain -> wrapResponseBody(chain.proceed(chain.request())));
    }

    /**
     * 在请求发出前添加；监听只用于该 url 的下一次响应
     */
    public void addResponseListener(String url, ProgressCallback listener) {
        synchronized (responseListeners) {
            // Several listeners for the same url collect in one list, and all of them get the same
            // calls.
            List<ProgressCallback> listeners = responseListeners.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                responseListeners.put(url, listeners);
            }
            listeners.add(listener);
        }
    }

    private Response wrapResponseBody(Response response) {
        List<ProgressCallback> listeners;
        synchronized (responseListeners) {
            // remove rather than get, so a registration serves one response only. The key is the
            // request url as OkHttp prints it, so the string given to addResponseListener must
            // match it exactly.
            listeners = responseListeners.remove(response.request().url().toString());
        }
        // With no listeners or no body, the response goes back unchanged.
        if (listeners == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listeners)).build();
    }

    private class ProgressResponseBody extends ResponseBody {
        private final ResponseBody delegate;
        private final List<ProgressCallback> listeners;
        private final ProgressInfo progressInfo;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody delegate, List<ProgressCallback> listeners) {
            this.delegate = delegate;
            this.listeners = listeners;
            // The id is the wall-clock time in ms at which the body was wrapped; onError passes it
            // back.
            this.progressInfo = new ProgressInfo(System.currentTimeMillis());
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The reporting source is built once and cached, so every later source() call reads
            // through the same wrapper.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(new ForwardingSource(delegate.source()) {
                    // Starts at 0, so the first read always reports.
                    private long lastRefreshTime;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long bytesRead;
                        try {
                            bytesRead = super.read(sink, byteCount);
                        } catch (IOException e) {
                            // Each listener is told on the main thread, and the exception is then
                            // rethrown so the reader still sees the failure.
                            for (ProgressCallback listener : listeners) {
                                mainHandler.post(() -> listener.onError(progressInfo.getId(), e));
                            }
                            throw e;
                        }
                        long now = SystemClock.elapsedRealtime();
                        // Throttled by REFRESH_INTERVAL: with reads at 10000, 10100 and 10200 ms
                        // of elapsed time, the first and third report and the second does not. The
                        // end of the stream (-1) always reports.
                        if (bytesRead == -1 || now - lastRefreshTime >= REFRESH_INTERVAL) {
                            lastRefreshTime = now;
                            for (ProgressCallback listener : listeners) {
                                mainHandler.post(() -> listener.onProgress(progressInfo));
                            }
                        }
                        return bytesRead;
                    }
                });
            }
            return bufferedSource;
        }
    }
}
