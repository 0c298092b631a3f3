/*
 * Wraps a MyVideoView in an inflated controller with a seek bar, time labels and play/pause and
 * full-screen buttons. setVideoUrl loads a path; once it is prepared, onPrepared sets the seek
 * range to the duration and calls startPlayback. startPlayback starts a Timer that posts message 1
 * every second, and uiHandler copies the current position to the seek bar and label on its own
 * thread. Message 2 hides the controls 5 s after playback starts or after a touch ends, and
 * touches show the controls again. The full-screen button toggles the container size, window flags
 * and orientation.
 */
package com.prirara.zixun.utils.view.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirara.zixun.R;
import com.prirara.zixun.main.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class MediaView extends FrameLayout implements MediaPlayer.OnPreparedListener, View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Handles message 1 to refresh the progress and message 2 to hide the controls.
     */
    private Handler uiHandler;

    /**
     * Cast to MainActivity for full-screen changes, so this view must live inside that activity.
     */
    private Context activity;
    private MyVideoView videoView;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private ImageView fullScreenButton;
    private SeekBar seekBar;
    private ImageView playPauseButton;
    private boolean playing;
    private Timer progressTimer;
    private TimerTask progressTask;
    private RelativeLayout controlLayout;
    private RelativeLayout videoContainer;
    private boolean controlsVisible;
    private boolean fullScreen;
    /**
     * Container height in pixels before entering full screen, restored on exit.
     */
    private int savedHeight;
    private int savedPosition;

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.activity = context;

        View rootView = LayoutInflater.from(context).inflate(R.layout.my_mediacontroller_layout, this, true);
        videoView = (MyVideoView) rootView.findViewById(R.id.videoView);
        seekBar = (SeekBar) rootView.findViewById(R.id.sb);
        seekBar.setOnSeekBarChangeListener(this);
        currentTimeText = (TextView) rootView.findViewById(R.id.tv_process_date);
        totalTimeText = (TextView) rootView.findViewById(R.id.tv_all_date);
        fullScreenButton = (ImageView) rootView.findViewById(R.id.iv_full_screen);
        fullScreenButton.setOnClickListener(MediaView.this);
        playPauseButton = (ImageView) rootView.findViewById(R.id.iv_play_or_pause);
        playPauseButton.setOnClickListener(MediaView.this);
        controlLayout = (RelativeLayout) rootView.findViewById(R.id.rl);
        videoContainer = (RelativeLayout) rootView.findViewById(R.id.rl_content);
        videoView.setOnTouchListener(this);

        // A Handler built without a Looper binds to the constructing thread's looper, which lets
        // the Timer thread reach the views only by sending messages here.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // Both the bar and the label use the millisecond position that VideoView
                    // reports.
                    seekBar.setProgress(videoView.getCurrentPosition());
                    currentTimeText.setText("" + videoView.getCurrentPosition());
                } else if (msg.what == 2) {
                    controlLayout.setVisibility(GONE);
                    controlsVisible = false;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * The prepared listener fires after loading and then starts playback on its own.
     */
    public void setVideoUrl(String url){
        videoView.setVideoPath(url);
        videoView.setOnPreparedListener(this);
    }

    public void startPlayback() {
        videoView.seekTo(videoView.getCurrentPosition());
        playing = true;
        videoView.start();
        // Each call replaces the Timer, cancelling the previous one; pausePlayback cancels the current one.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();
        progressTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                uiHandler.sendMessage(msg);
            }
        };
        // The first tick runs at once and later ones every 1000 ms on the Timer's own thread.
        progressTimer.schedule(progressTask, 0, 1000);
        // Hides the controls 5000 ms after playback starts.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 2;
                uiHandler.sendMessage(msg);
            }
        }, 5000);
        playPauseButton.setImageResource(R.mipmap.icon_play_button);
    }

    public void pausePlayback() {
        videoView.pause();
        // Stops the progress ticks; the Timer is created in startPlayback, which must have run
        // before this.
        progressTimer.cancel();
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also fires for the timer's setProgress calls, so the label follows playback as well as
        // dragging.
        currentTimeText.setText(""+progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        videoView.pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the dragged position, then restarts playback and the progress timer.
        videoView.seekTo(seekBar.getProgress());
        startPlayback();
        playing = true;
        playPauseButton.setImageResource(R.mipmap.icon_play_button);
    }

    @Override
    public void onClick(View v) {
        RelativeLayout.LayoutParams params;
        switch (v.getId()) {
            case R.id.iv_full_screen:
                if (!fullScreen) {

                    // Saved before switching to MATCH_PARENT so that leaving full screen restores
                    // the pixel height, for example 600 px.
                    savedHeight = videoContainer.getHeight();

                    params = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;

                    ((MainActivity) activity).getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    ((MainActivity) activity).getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    ((MainActivity) activity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    videoContainer.setLayoutParams(params);
                    fullScreen = true;

                } else {

                    params = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
                    params.height = savedHeight;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;

                    ((MainActivity) activity).getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    ((MainActivity) activity).getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    ((MainActivity) activity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    videoContainer.setLayoutParams(params);
                    fullScreen = false;
                }
                break;
            case R.id.iv_play_or_pause:
                // The playing flag decides which way the button toggles; onCompletion sets it
                // false so the next click restarts playback.
                if (playing) {
                    playPauseButton.setImageResource(R.mipmap.icon_play_button);
                    pausePlayback();
                    playing = false;
                } else {
                    playPauseButton.setImageResource(R.mipmap.icon_play_button);
                    startPlayback();
                    playing = true;
                }
                break;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // A range in milliseconds lets seek bar progress map directly to a playback position for
        // seekTo.
        seekBar.setMax(videoView.getDuration());
        currentTimeText.setText(""+videoView.getCurrentPosition());
        totalTimeText.setText(""+videoView.getDuration());
        startPlayback();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the video is rewound to 0 and the controls stay visible until the
                // next touch or play.
                videoView.seekTo(0);
                seekBar.setProgress(0);
                playing = false;
                controlLayout.setVisibility(VISIBLE);
                controlsVisible = true;
                playPauseButton.setImageResource(R.mipmap.icon_play_button);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching shows the controls and removes any queued hide message.
                controlLayout.setVisibility(VISIBLE);
                controlsVisible = true;
                if (controlsVisible) {
                    uiHandler.removeMessages(2);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing schedules another hide after 5000 ms.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = 2;
                        uiHandler.sendMessage(msg);
                    }
                }, 5000);
                break;
            case MotionEvent.ACTION_MOVE:
                if (controlsVisible) {
                    uiHandler.removeMessages(2);
                }
                break;
        }
        // Returning true consumes the down event, which is needed to receive the move and up
        // events that follow it.
        return true;
    }


}
