/*
 * Wires ImageDetailActivity's views and clicks. The constructor looks up the image and scroll
 * views by id and sets debounced click listeners on the left and right buttons, which both call
 * onClick. unbind clears all of it. Binding must happen before the activity uses mImage or
 * mScroll, and unbind may run only once.
 */
package com.prirara.zixun.activity.event;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
    // With no root given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDetailActivity_ViewBinding(final ImageDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_button, "method 'onClick'");
    rightButtonView = view;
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
    ImageDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mScroll = null;

    // Listeners are removed so that the buttons no longer hold the activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
