/*
 * Binds a WXDialog's views from a root view. The left and right TextViews go into mLeft and
 * mRight, and both forward clicks to the dialog's onClick. mTitle and mContent are only looked up
 * by id. unbind reverses this by nulling the dialog's fields and detaching the two listeners, and
 * it may run only once.
 */
package com.prirara.zixun.activity.information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WXDialog_ViewBinding implements Unbinder {
  private WXDialog target;

  private View leftView;
  private View rightView;

  @UiThread
  public WXDialog_ViewBinding(WXDialog target) {
    // Uses the dialog window's decor view as the root, so the window must already hold the content
    // that carries these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXDialog_ViewBinding(final WXDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left, "field 'mLeft'", TextView.class);
    leftView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has handled
    // the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXDialog target = this.target;
    // A second unbind call ends up here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeft = null;
    target.mRight = null;
    target.mTitle = null;
    target.mContent = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
