/*
 * Connects GoodsManageActivity's annotated view fields and its back-button handler to views in the
 * activity's layout, and disconnects them again. The one-argument constructor searches the
 * window's decor view. unbind nulls every field and the click listener, and it may run only once.
 */
package com.prirara.zixun.activity.goods;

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

public class GoodsManageActivity_ViewBinding implements Unbinder {
  private GoodsManageActivity target;

  private View leftButtonView;

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    // The decor view is the search root, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick, whose id check
    // matches this button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRefresh = null;
    target.mRecyclerView = null;

    // Removing the listener stops a later tap from reaching the activity after unbinding.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
