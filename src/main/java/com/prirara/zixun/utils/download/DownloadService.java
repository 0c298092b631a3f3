/*
 * Bound service that starts one DownloadManager download when a client binds and reports its
 * progress. onBind reads the link from the Intent extra and calls startDownload, which registers a
 * ContentObserver on the downloads provider, enqueues the request and registers a receiver for
 * completion broadcasts. Each observer change schedules a once-a-second poll on a single-thread
 * executor; each poll queries the row for downloadId and posts bytes and total to progressHandler,
 * which turns them into a fraction for the static listener. On completion polling stops and the
 * listener gets COMPLETE_PROGRESS; onDestroy unregisters everything and stops polling.
 */
package com.prirara.zixun.utils.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.Md5Utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 下载服务
 */
public class DownloadService extends Service {
    private static final String TAG = DownloadService.class.getSimpleName();

    /**
     *  定义消息ID
     */
    public static final int PROGRESS_WHAT = 1;

    /**
     *  定义Intent 传送过来下载链接的数据名字
     */
    public static final String EXTRA_DOWNLOAD_URL = "download_url";

    /**
     *  定义一个值表示下载完成。
     */
    public static final float COMPLETE_PROGRESS = 2f;

    /**
     *  监听进度的监听器
     */
    public static DownloadProgressListener progressListener;

    private Activity activity;

    /**
     *  Service使用LocalBinder向Activity提供接口。
     */
    private LocalBinder binder;

    private DownloadManager downloadManager;
    private DownloadObserver downloadObserver;
    private BroadcastReceiver completeReceiver;
    private ScheduledExecutorService executor;

    /**
     * Id returned by enqueue; both the poll query and the completion receiver use it, so only the
     * download this service started is tracked.
     */
    private long downloadId;
    private String url;

    /**
     * 使用Handler和Message来更新进度
     */
    @SuppressLint("HandlerLeak")
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // arg1 carries bytes so far and arg2 the total; the status sent as obj is ignored
            // here.
            if (progressListener != null && PROGRESS_WHAT == msg.what) {
                //  传送 msg.arg1 通过单个 int数 传送下载进度
                //  和  msg.arg2 通过单个 int数 传送(下载的总长度 bytes file)
                if (msg.arg1 >= 0 && msg.arg2 > 0) {
                    // The arg2 > 0 check keeps the -1 defaults from queryProgress and a zero total
                    // out of the division. Example: arg1 512000 and arg2 2048000 give 0.25.
                    progressListener.onProgress(msg.arg1 / (float) msg.arg2);
                }
            }
        }
    };

    /**
     * 在RUN函数里执行轮询查询工作
     */
    private Runnable progressPoller = new Runnable() {
        @Override
        public void run() {
            pollProgress();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new LocalBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The link must be in EXTRA_DOWNLOAD_URL; binding with that extra missing passes null to
        // startDownload.
        url = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        startDownload(url);
        return binder;
    }

    private void startDownload(String url) {
        String downloadUrl = url;
        // Name is Md5Utils.md5OfString of the link plus ".mp4", so the same link always yields the
        // same file name.
        String fileName = Md5Utils.md5OfString(downloadUrl) + ".mp4";
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadObserver = new DownloadObserver();
        // The observer is built first because registerObserver does nothing while downloadObserver
        // is null; its constructor also creates the executor that onChange schedules on.
        registerObserver();

        // The enqueue below uses this local lookup while queries use the field; both come from the
        // same system service.
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // The file goes into a "zhiboimage" folder under the public external storage directory.
        request.setDestinationInExternalPublicDir("zhiboimage", fileName);
        request.setTitle("title");
        request.allowScanningByMediaScanner();

        // The id is stored before the receiver is registered, so the receiver always has it to
        // compare against.
        downloadId = downloadManager.enqueue(request);
        registerCompleteReceiver();
    }

    private void registerCompleteReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Notification clicks are also received, but the receiver takes no action for them.
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        completeReceiver = new DownloadCompleteReceiver();
        registerReceiver(completeReceiver, filter);
    }

    private void unregisterCompleteReceiver() {
        // The null check and reset let onDestroy call this when nothing is registered, or call it
        // twice, without unregisterReceiver throwing.
        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
    }

    private void registerObserver() {
        if (downloadObserver != null) {
            // false means only this exact URI is watched, not its descendants.
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"),
                    false, downloadObserver);
        }
    }

    private void unregisterObserver() {
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    private void stopPolling() {
        // shutdown stops further scheduled polls, and removeCallbacksAndMessages(null) drops
        // progress messages already queued, so none arrives after completion is reported.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }

        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    private void pollProgress() {
        // When the row is missing the result is -1, -1, 0; handleMessage discards that because
        // arg2 is not positive.
        int[] bytesAndStatus = queryProgress(downloadId);
        progressHandler.sendMessage(progressHandler.obtainMessage(PROGRESS_WHAT, bytesAndStatus[0],
                bytesAndStatus[1], bytesAndStatus[2]));
    }

    /**
     * 通过downloadId查询下载信息
     */
    private int[] queryProgress(long downloadId) {
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        Cursor c = null;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        try {
            c = downloadManager.query(query);
            // moveToFirst fails when no row matches the id, leaving the defaults in place.
            if (c != null && c.moveToFirst()) {
                // 已经下载的字节数
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                 //下载总字节
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                 //下载状态
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            // Runs even when getColumnIndexOrThrow throws, so the cursor is always closed.
            if (c != null) {
                c.close();
            }
        }

        return bytesAndStatus;
    }

    /**
     * Lets a client bound in the same process get the service instance and call
     * setProgressListener on it.
     */
    public class LocalBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public interface DownloadProgressListener {
        void onProgress(float progress);
    }

    public void setProgressListener(DownloadProgressListener progressListener) {
        // Writes the static field, so one listener serves every instance of this service.
        this.progressListener = progressListener;
    }

    private class DownloadObserver extends ContentObserver {
        public DownloadObserver() {
            // onChange calls are delivered on progressHandler's thread; the executor is created
            // here, so it exists as soon as the observer does.
            super(progressHandler);
            executor = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            // Schedules pollProgress to run at once and then every second on the single worker
            // thread, until stopPolling shuts the executor down.
            executor.scheduleAtFixedRate(progressPoller, 0, 1, TimeUnit.SECONDS);
        }
    }

    private class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 stands for a broadcast that carries no download id.
            long extraDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            // 判断是不是要下载的任务
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    // Broadcasts for other downloads carry a different id and are ignored.
                    if (downloadId == extraDownloadId) {
                        if (extraDownloadId != -1 && downloadManager != null) {
                            Uri downloadFileUri = downloadManager.getUriForDownloadedFile(downloadId);
                            // Polling stops before the completion value is sent, so queued
                            // progress messages can't arrive after it.
                            stopPolling();
                            if (downloadFileUri != null) {
                                LogUtils.logTagged("TAGGGGGGG", downloadFileUri.getPath());
                            }
                            if (progressListener != null) {
                                // COMPLETE_PROGRESS is 2f, above the 0 to 1 fractions sent for
                                // normal progress, so the listener can tell completion apart.
                                progressListener.onProgress(COMPLETE_PROGRESS);
                            }
                        }
                    }
                    break;
                case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                    break;
            }
        }
    }

    /**
     *  通过系统安装程序安装下载的APK
     */
    public static void installApk(Context context, Uri downloadFileUri) {
        // 安装应用
        Intent install = new Intent();
        install.setAction(Intent.ACTION_VIEW);
        // 在Service中启动Activity必须要建立一个新的Task
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This MIME type makes the system package installer handle the URI.
        install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receiver and observer are removed before polling stops, so no further change or
        // completion callback restarts or reports work.
        unregisterCompleteReceiver();
        unregisterObserver();
        stopPolling();
    }
}
