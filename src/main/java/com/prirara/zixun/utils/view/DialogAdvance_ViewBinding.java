/*
 * Connects a DialogAdvance to the views in its window. It looks up the button, title and content
 * by id, stores them in the dialog's fields, and routes button clicks to the dialog's onClick.
 * unbind undoes this exactly once, clearing the fields and the click listener.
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

public class DialogAdvance_ViewBinding implements Unbinder {
  private DialogAdvance target;

  private View buttonView;

  @UiThread
  public DialogAdvance_ViewBinding(DialogAdvance target) {
    // Views are searched from the dialog's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogAdvance_ViewBinding(final DialogAdvance target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
    buttonView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // run onClick twice.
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
    DialogAdvance target = this.target;
    // A second unbind is treated as an error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mTitle = null;
    target.mContent = null;

    // Removing the listener drops the button's reference back to the dialog through the captured
    // target.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
