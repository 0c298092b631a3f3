/*
 * Binds the three-image holder's text fields, routes taps on the three images and the share button
 * to onClick, and finally builds the imageViews list. The clickable views are kept in fields only
 * so that unbind can remove their listeners.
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

public class ImageViewHolder3_ViewBinding implements Unbinder {
  private ImageViewHolder3 target;

  private View imageView1;

  private View imageView2;

  private View imageView3;

  private View shareButton;

  @UiThread
  public ImageViewHolder3_ViewBinding(final ImageViewHolder3 target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // or the view has the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContent'", ExpandableTextView.class);
    View view;
    // Here the view serves only as a click target. It is found again below to fill the imageViews
    // list.
    view = Utils.findRequiredView(source, R.id.image1, "method 'onClick'");
    imageView1 = view;
    // The debouncing listener drops repeat clicks until the main thread enables it again, so one
    // quick double tap opens a single viewer.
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
    view = Utils.findRequiredView(source, R.id.image3, "method 'onClick'");
    imageView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share button has no holder field and is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three lookups throw instead of returning null, so the filtered list always holds three
    // views in id order.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image2, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image3, "field 'imageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewHolder3 target = this.target;
    // A repeated unbind throws. target is cleared before anything else, so a second call fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mShareCount = null;
    target.mContent = null;
    target.imageViews = null;

    // The listeners capture the holder, so they are detached to let it be released.
    imageView1.setOnClickListener(null);
    imageView1 = null;
    imageView2.setOnClickListener(null);
    imageView2 = null;
    imageView3.setOnClickListener(null);
    imageView3 = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
