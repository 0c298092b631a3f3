/*
 * Plays the video whose URL arrives in the "video" intent extra in a full-screen PauseVideoView,
 * while a MediaDownloader fetches a copy of it. initData starts the download, then setupVideoView
 * plays localPath if the download callback has set it, and the URL otherwise. The playback
 * position lives in savedPosition: onPause writes it, onSaveInstanceState persists it,
 * prepareVideo restores it and onResume seeks to it. When the downloader reports a queued job, a
 * receiver for download-complete broadcasts is registered to look up and log that job's status,
 * and onDestroy unregisters it.
 */
package com.prirara.zixun.activity.war_room;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.download.MediaDownloader;
import com.prirara.zixun.utils.view.video.PauseVideoView;

@LayoutId(layoutId = R.layout.activity_video)
public class VideoActivity extends BaseActivity implements MediaPlayer.OnErrorListener {

    @BindView(R.id.video_view)
    PauseVideoView mVideoView;
    @BindView(R.id.play)
    ImageView mPlay;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;

    MediaController mediaController;
    /**
     * Playback offset in milliseconds. It stays 0 until onPause or a restored state sets it.
     */
    int savedPosition = 0;
    String videoUrl;

    @Override
    public void initView() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(false);
        videoUrl = getIntent().getStringExtra("video");
        // The download is started before prepareVideo so that, if onSaved runs synchronously,
        // setupVideoView can already pick the local file.
        new MediaDownloader().downloadVideo(videoUrl, this, downloadCallback);
        prepareVideo(savedInstanceState);

        // The play overlay stays hidden during playback; only completion brings it back, as a
        // replay icon.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPlay.setVisibility(View.GONE);
            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mPlay.setVisibility(View.VISIBLE);
                mPlay.setImageResource(R.mipmap.icon_play_reset);
            }
        });
    }

    private void prepareVideo(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedPosition = savedInstanceState.getInt("CURRENTPOSITION", 0);
        }
        setupVideoView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes from savedPosition. On a first start this is 0, so playback begins at the start.
        mVideoView.start();
        mVideoView.seekTo(savedPosition);
    }

    public void setupVideoView() {
        /**
         * 隐藏进度条
         */
        mediaController = new MediaController(this);
        mVideoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(mVideoView);
        // Until onSaved supplies a path, localPath is empty and the remote URL is played.
        if (TextUtils.isEmpty(localPath)) {
            mVideoView.setVideoPath(videoUrl);
        } else {
            mVideoView.setVideoPath(localPath);
        }
        mProgressbar.setVisibility(View.GONE);
        //屏幕中心
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoView.setLayoutParams(layoutParams);
        mVideoView.requestFocus();
        // onError returns false, so playback errors end up in the completion listener registered
        // in initData.
        mVideoView.setOnErrorListener(this);
    }

    @OnClick({R.id.back_button, R.id.play})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.play:
                // Replay always restarts from 0, whatever savedPosition holds.
                mVideoView.seekTo(0);
                mVideoView.start();
                mPlay.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes the activity directly, without going through
        // onBackPressed as the on-screen back_button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
        // The position is read after pausing, so onResume and onSaveInstanceState see exactly
        // where playback stopped.
        savedPosition = mVideoView.getCurrentPosition();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false marks the error as unhandled, so MediaPlayer then calls the completion
        // listener, which shows the replay icon.
        return false;
    }

    /**
     * Hides the progress bar in every branch; only while the video is playing does it also copy
     * the current position into savedPosition.
     */
    public void hideProgressAndSavePosition() {
        if (!mVideoView.isPlaying()) {
            mProgressbar.setVisibility(View.GONE);
        } else {
            if (savedPosition == mVideoView.getCurrentPosition()) {
                mProgressbar.setVisibility(View.GONE);
            }
            mProgressbar.setVisibility(View.GONE);
            savedPosition = mVideoView.getCurrentPosition();
        }
    }

    /**
     * Stores savedPosition under the same key prepareVideo reads back when the activity is
     * recreated, e.g. after rotation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //设置屏幕切换前视频播放缓冲的时间
        outState.putInt("CURRENTPOSITION", savedPosition);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so the flag set in onEnqueued guards the call.
        if (receiverRegistered) {
            unregisterReceiver(downloadCompleteReceiver);
        }
    }

    /**
     * Returns a Configuration.ORIENTATION_* constant for the current screen orientation.
     */
    public int getScreenOrientation() {
        return getResources().getConfiguration().orientation;//获得屏幕方向
    }

    public void setLandscape() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Id of the queued download, set by onEnqueued and used by checkDownloadStatus to filter its
     * query.
     */
    private long downloadId;

    MediaDownloader.VideoDownloadCallback downloadCallback = new MediaDownloader.VideoDownloadCallback() {
        @Override
        public void onSaved(String path) {
            localPath = path;
        }

        @Override
        public void onEnqueued(long downloadId) {
            VideoActivity.this.downloadId = downloadId;
            // The flag is set together with the registration so that onDestroy knows it must
            // unregister.
            receiverRegistered = true;
            registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    };


    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 检查下载任务状态
            checkDownloadStatus();
        }
    };

    private boolean receiverRegistered = false;

    /**
     * Runs on each download-complete broadcast and only logs the status; it does not change
     * playback or localPath.
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager.query(query);
        // moveToFirst returns false when no row matches downloadId, and then nothing is logged.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // The first cases have no break: a paused status logs the paused, pending and running
            // lines, and a pending status logs the last two.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    LogUtils.log(">>>下载暂停");
                case DownloadManager.STATUS_PENDING:
                    LogUtils.log(">>>下载延迟");
                case DownloadManager.STATUS_RUNNING:
                    LogUtils.log(">>>正在下载");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    LogUtils.log(">>>下载完成");
                    break;
                case DownloadManager.STATUS_FAILED:
                    LogUtils.log(">>>下载失败");
                    break;
            }
        }
    }

    /**
     * Although declared last, this is initialised at construction, before initData runs, so
     * setupVideoView sees an empty string rather than null.
     */
    private String localPath = "";
}
