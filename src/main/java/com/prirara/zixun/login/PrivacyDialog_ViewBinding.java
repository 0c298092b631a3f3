/*
 * Binds PrivacyDialog's views and click handlers from the dialog's decor view, then releases them.
 * The constructor fills the four TextView fields and routes left and right clicks to onClick.
 * unbind clears those fields and listeners, and it can run only once.
 */
package com.prirara.zixun.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  @UiThread
  public PrivacyDialog_ViewBinding(PrivacyDialog target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without a left
    // view fails at bind time.
    view = Utils.findRequiredView(source, R.id.left, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left, "field 'mLeft'", TextView.class);
    // Kept so that unbind can remove the click listener later.
    this.leftView = view;
    // The debouncing listener drops a second click that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", TextView.class);
    this.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyDialog target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeft = null;
    target.mRight = null;
    target.mTitle = null;
    target.mContent = null;

    // Removing the listeners keeps the views from holding a reference to the dialog through the
    // anonymous handlers.
    this.leftView.setOnClickListener(null);
    this.leftView = null;
    this.rightView.setOnClickListener(null);
    this.rightView = null;
  }

  private View leftView;

  private View rightView;
}
