/*
 * Binds the two-image holder's views and sends taps on image1, image2 and the share button to the
 * holder's onClick. The image views are looked up twice: once as click targets kept for unbind,
 * and once to build the imageViews list, which is assigned last.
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

public class ImageViewHolder2_ViewBinding implements Unbinder {
  private ImageViewHolder2 target;

  private View imageView1;

  private View imageView2;

  private View shareButton;

  @UiThread
  public ImageViewHolder2_ViewBinding(final ImageViewHolder2 target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContent'", ExpandableTextView.class);
    View view;
    // Only a listener is needed here, so the view is not cast. The description names the method
    // for the exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.image1, "method 'onClick'");
    imageView1 = view;
    // The debouncing listener ignores follow-up clicks until it is enabled again on the main
    // thread, so one tap opens one viewer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "method 'onClick'");
    imageView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both lookups are required and throw when a view is absent, so the null filter leaves a
    // two-element list in image1, image2 order.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image2, "field 'imageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewHolder2 target = this.target;
    // Calling unbind twice throws. Because target is cleared first, any later call fails straight
    // away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mShareCount = null;
    target.mContent = null;
    target.imageViews = null;

    // Each listener captures the holder, so detaching them lets the holder be released while the
    // views still exist.
    imageView1.setOnClickListener(null);
    imageView1 = null;
    imageView2.setOnClickListener(null);
    imageView2 = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
