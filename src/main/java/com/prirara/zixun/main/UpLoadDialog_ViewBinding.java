/*
 * Binds UpLoadDialog's close view, title, content and action button from the dialog window's decor
 * view. Clicks on both clickable views go to the dialog's onClick through debounced listeners.
 * unbind nulls the fields, removes both listeners, and throws if called a second time.
 */
package com.prirara.zixun.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class UpLoadDialog_ViewBinding implements Unbinder {
  private UpLoadDialog target;

  private View viewClose;

  private View viewButton;

  @UiThread
  public UpLoadDialog_ViewBinding(UpLoadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadDialog_ViewBinding(final UpLoadDialog target, View source) {
    this.target = target;

    View view;
    // Close and button are each both a field and a click source, so each is looked up once and
    // reused for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", RelativeLayout.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
    viewButton = view;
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
    UpLoadDialog target = this.target;
    // After unbind, the dialog's bound fields are null, so setProgress and the other button
    // methods would throw NullPointerException if called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mTitle = null;
    target.mContent = null;
    target.mButton = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
