/*
 * Connects TipHelpActivity's recycler view, title, tip text and left-button click handler to views
 * found under a root view, and undoes this on unbind. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields and the listener and may be called
 * only once.
 */
package com.prirara.zixun.main.layer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class TipHelpActivity_ViewBinding implements Unbinder {
  private TipHelpActivity target;

  private View leftButton;

  @UiThread
  public TipHelpActivity_ViewBinding(TipHelpActivity target) {
    // Views are looked up under the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipHelpActivity_ViewBinding(final TipHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    // The button is kept so that unbind can remove its listener.
    leftButton = view;
    // DebouncingOnClickListener ignores a click that comes in while an earlier one is still being
    // handled, then forwards the click to the activity's onClick.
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
    TipHelpActivity target = this.target;
    // target is set to null below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;
    target.mTip = null;

    leftButton.setOnClickListener(null);
    leftButton = null;
  }
}
