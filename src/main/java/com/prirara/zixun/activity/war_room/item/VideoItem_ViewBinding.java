/*
 * Connects a VideoItem to its inflated row: the four required child views are looked up by id and
 * assigned to the holder's fields. The share button's taps are forwarded to the holder's onClick.
 * unbind clears every reference and may be called only once.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.ExpandableTextView;

public class VideoItem_ViewBinding implements Unbinder {
  private VideoItem target;

  private View shareButtonView;

  @UiThread
  public VideoItem_ViewBinding(final VideoItem target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch surfaces when the holder is built.
    target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContent'", ExpandableTextView.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.play, "field 'mPlay'", ImageView.class);
    // Held in shareButtonView so unbind can remove the click listener it sets below.
    view = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
    shareButtonView = view;
    // The debouncing listener ignores taps that arrive right after another, which keeps the share
    // callback from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoItem target = this.target;
    // Guards against double unbinding; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareCount = null;
    target.mContent = null;
    target.mImage1 = null;
    target.mPlay = null;

    // Detaching the listener lets the button stop referring to the holder through the anonymous
    // class.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
