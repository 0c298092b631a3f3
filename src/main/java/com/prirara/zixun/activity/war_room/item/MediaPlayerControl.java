/*
 * Contract to pause, play and release a player, and observe preparation.
 */
package com.prirara.zixun.activity.war_room.item;

import android.media.MediaPlayer;

public interface MediaPlayerControl {

    void pause();

    void play();

    void release();

    void setOnPreparedListener(MediaPlayer.OnPreparedListener l);
}
