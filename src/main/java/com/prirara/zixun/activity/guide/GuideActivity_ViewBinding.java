/*
 * Wires GuideActivity's views: finds the content text view and the button in the given root,
 * routes button clicks to the activity's onClick, and unbind() releases both so the activity can
 * be dropped.
 */
package com.prirara.zixun.activity.guide;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View viewButton;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as root, so the ids are looked up in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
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
    GuideActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;

    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
