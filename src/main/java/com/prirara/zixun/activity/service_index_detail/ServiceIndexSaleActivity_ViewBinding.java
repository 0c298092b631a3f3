/*
 * Binds views from the sale activity's layout into its fields by id, and wires the left button to
 * the activity's `onClick`. Both constructors end in the two-argument one, and `unbind` undoes
 * every assignment so the activity's views are no longer referenced.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ServiceIndexSaleActivity_ViewBinding implements Unbinder {
  private ServiceIndexSaleActivity target;

  /**
   * Kept only so `unbind` can detach its click listener, because `mLeft` itself is nulled first.
   */
  private View leftButtonView;

  @UiThread
  public ServiceIndexSaleActivity_ViewBinding(ServiceIndexSaleActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceIndexSaleActivity_ViewBinding(final ServiceIndexSaleActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // `findRequiredView` fails with this description if the id is absent. The same view then
    // serves both as the `mLeft` field and as the click source.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    leftButtonView = view;
    // The debouncing listener collapses rapid repeated taps, so back is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mLeft1 = Utils.findRequiredViewAsType(source, R.id.left_button1, "field 'mLeft1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceIndexSaleActivity target = this.target;
    // A second `unbind` call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;
    target.mTitleBar = null;
    target.mImage = null;
    target.mLeft = null;
    target.mRefresh = null;
    target.mTitle1 = null;
    target.mLeft1 = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
