/*
 * Wires PosterActivity's title and image views by id and sets a debounced click listener on the
 * left button that calls onClick. unbind clears these references and the listener, and throws if
 * it is called a second time.
 */
package com.prirara.zixun.activity.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  private View leftButtonView;

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target) {
    // Lookups start from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterActivity_ViewBinding(final PosterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap calls onClick once.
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
    PosterActivity target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImage = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
