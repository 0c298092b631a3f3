/*
 * Connects the single-image holder's fields to the row layout and routes taps on the image and the
 * share button to the holder's onClick, which tells them apart by view id. Both clickable views
 * are kept in fields so unbind can detach their listeners.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.ExpandableTextView;

public class ImageViewHolder1_ViewBinding implements Unbinder {
  private ImageViewHolder1 target;

  private View imageView;

  private View shareButton;

  @UiThread
  public ImageViewHolder1_ViewBinding(final ImageViewHolder1 target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The image is both a field and a click target, so it is found once and then cast. A missing
    // id or a wrong view type throws IllegalStateException.
    View view = Utils.findRequiredView(source, R.id.image1, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.image1, "field 'mImage'", ImageView.class);
    imageView = view;
    // DebouncingOnClickListener drops further clicks until the main thread enables it again, so a
    // quick double tap does not open two viewers or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContent'", ExpandableTextView.class);
    // The share button is only a click target, so it is not cast and gets no holder field.
    view = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImage = null;
    target.mShareCount = null;
    target.mContent = null;

    // Listeners are removed because each anonymous listener captures the holder and would
    // otherwise keep it reachable from the views.
    imageView.setOnClickListener(null);
    imageView = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
