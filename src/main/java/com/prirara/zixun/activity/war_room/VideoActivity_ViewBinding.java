/*
 * Performs the view injection for VideoActivity. Each view is a required lookup, so a missing id
 * or a wrong type fails at bind time. The two clickable views are kept so that unbind can detach
 * them, and unbind works only once.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.video.PauseVideoView;

/**
 * Binds the video view, play icon and progress bar to VideoActivity and routes clicks on play and
 * back_button to onClick, which tells them apart by view id.
 */
public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View playView;

  private View backButtonView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PauseVideoView.class);
    view = Utils.findRequiredView(source, R.id.play, "field 'mPlay' and method 'onClick'");
    target.mPlay = Utils.castView(view, R.id.play, "field 'mPlay'", ImageView.class);
    playView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // target is cleared just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mPlay = null;
    target.mProgressbar = null;

    // Detaching the listeners stops the views from reaching the activity through these anonymous
    // listeners.
    playView.setOnClickListener(null);
    playView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
