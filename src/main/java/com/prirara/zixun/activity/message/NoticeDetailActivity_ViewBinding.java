/*
 * Attaches NoticeDetailActivity's annotated views and its two click targets to the activity
 * layout, and detaches them on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. Every lookup throws when the id is absent or the view
 * is of another type.
 */
package com.prirara.zixun.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  private View viewRight;

  private View viewLeftButton;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
    // The right container is both a field and a click target. It is found once as a plain View and
    // then cast, and the cast fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
    viewRight = view;
    // Both click targets feed the same onClick, which tells them apart by view id; the debouncing
    // wrapper drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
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
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.mTitle = null;
    target.mImage = null;
    target.mRightButton = null;
    target.mRight = null;
    target.mScroll = null;

    // Listeners are removed from the kept views so that they no longer call into the activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
