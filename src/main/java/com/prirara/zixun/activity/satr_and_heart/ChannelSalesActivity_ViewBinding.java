/*
 * Binds ChannelSalesActivity's four view fields and its back-button tap to the layout, and
 * releases them on unbind. unbind may run only once; a second call throws.
 */
package com.prirara.zixun.activity.satr_and_heart;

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

public class ChannelSalesActivity_ViewBinding implements Unbinder {
  private ChannelSalesActivity target;

  private View viewLeftButton;

  @UiThread
  public ChannelSalesActivity_ViewBinding(ChannelSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelSalesActivity_ViewBinding(final ChannelSalesActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is missing or the view has the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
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
    ChannelSalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mTotal = null;

    // Detaching the listener drops the reference it holds to the activity.
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
