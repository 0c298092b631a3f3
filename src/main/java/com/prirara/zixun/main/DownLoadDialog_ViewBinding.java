/*
 * Binds DownLoadDialog's four TextViews by id and sends clicks on the left and right views to the
 * dialog's single onClick through debouncing listeners. The constructor fails if any id is missing
 * under the source view. unbind clears every bound field and listener and may run only once.
 */
package com.prirara.zixun.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class DownLoadDialog_ViewBinding implements Unbinder {
  private DownLoadDialog target;

  private View leftView;
  private View rightView;

  @UiThread
  public DownLoadDialog_ViewBinding(DownLoadDialog target) {
    // This uses the dialog window's decor view as the search root, so it only works after the
    // dialog's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadDialog_ViewBinding(final DownLoadDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left, "field 'mLeft'", TextView.class);
    leftView = view;
    // Both buttons share one handler, and the dialog's onClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title and content get no listener, so they are only looked up and cast.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadDialog target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeft = null;
    target.mRight = null;
    target.mTitle = null;
    target.mContent = null;

    // The click listeners are removed so the views no longer hold a reference back to the dialog.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
