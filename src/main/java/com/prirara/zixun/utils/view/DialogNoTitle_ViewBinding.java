/*
 * Connects a DialogNoTitle to its window's views: it finds the button and content by id, stores
 * them in the dialog's fields, and sends button clicks to the dialog's onClick. unbind clears
 * these fields and the listener and may be called only once.
 */
package com.prirara.zixun.utils.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class DialogNoTitle_ViewBinding implements Unbinder {
  private DialogNoTitle target;

  private View buttonView;

  @UiThread
  public DialogNoTitle_ViewBinding(DialogNoTitle target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogNoTitle_ViewBinding(final DialogNoTitle target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
    buttonView = view;
    // Rapid repeated taps are filtered out before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogNoTitle target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mContent = null;

    // Detaching the listener releases the button's hold on the dialog.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
