/*
 * Binds WhyDialog's content field and routes clicks on its button through a debouncing listener to
 * the dialog's onClick. unbind nulls the field, detaches the listener and throws if it is called
 * twice.
 */
package com.prirara.zixun.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WhyDialog_ViewBinding implements Unbinder {
  private WhyDialog target;

  private View button;

  @UiThread
  public WhyDialog_ViewBinding(WhyDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set, as it is
    // once setContentView runs in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhyDialog_ViewBinding(final WhyDialog target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    View view;
    // Only the click handler is bound, so the view is kept just to clear its listener in unbind.
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    button = view;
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
    WhyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;

    button.setOnClickListener(null);
    button = null;
  }
}
