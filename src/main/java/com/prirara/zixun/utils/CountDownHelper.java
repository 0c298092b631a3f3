/*
 * Runs one self-re-posting Runnable on a main-thread Handler and decrements a shared seconds
 * field, so cancel pauses the count and start resumes it.
 */
package com.prirara.zixun.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 秒级倒计时，在主线程回调：start 后立即 onTick(seconds)，之后每秒减一直到 onTick(0)，再 onFinish
 */
public class CountDownHelper {

    public interface CountDownCallback {
        void onTick(int seconds);

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CountDownCallback callback;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            callback.onTick(seconds);
            // For example, 3 gives ticks 3, 2, 1 and 0 about a second apart, then onFinish. A
            // count of 0 or less ticks once and finishes at once.
            if (seconds <= 0) {
                callback.onFinish();
                return;
            }
            seconds--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownHelper(int seconds, CountDownCallback callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    public void start() {
        // Restarting keeps the current count, so calling start after the count has finished ticks
        // 0 and finishes again.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }
}
