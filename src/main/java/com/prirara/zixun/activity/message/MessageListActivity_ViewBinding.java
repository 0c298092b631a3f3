/*
 * Connects MessageListActivity's annotated fields and its back button to views in the activity
 * layout, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. Each lookup throws when the id is absent or the view
 * has another type.
 */
package com.prirara.zixun.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View viewLeftButton;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
    // The debouncing wrapper drops rapid repeat clicks before forwarding to onClick.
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
    MessageListActivity target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRefresh = null;
    target.mRecyclerView = null;

    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
