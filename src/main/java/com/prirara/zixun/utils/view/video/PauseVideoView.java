/*
 * VideoView that reports each pause and start to an optional PlayPauseListener after the player
 * call itself has run. With no listener set it behaves like a plain VideoView.
 */
package com.prirara.zixun.utils.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
* 自定义VideoView，实现暂停接口的封装
*/


public class PauseVideoView extends VideoView{

    private PlayPauseListener playPauseListener;

    public void setPlayPauseListener(PlayPauseListener listener){
        this.playPauseListener=listener;
    }

    public PauseVideoView(Context context) {
        super(context);
    }

    public PauseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PauseVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void pause() {
        super.pause();

        // Callbacks run on whichever thread called pause or start, after super has returned.
        if(playPauseListener!=null){
            playPauseListener.onPause();
        }
    }

    @Override
    public void start() {
        super.start();
        if(playPauseListener!=null){
            playPauseListener.onPlay();

        }
    }

    /**
     * 视频播放暂停接口
     */

    public interface PlayPauseListener {
        void onPlay();
        void onPause();
    }
}
