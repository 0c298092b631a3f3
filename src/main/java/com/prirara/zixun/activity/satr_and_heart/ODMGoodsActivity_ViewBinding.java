/*
 * Binds the ODM goods screen's refresh layout, list, title, title bar and two back-button images
 * into an ODMGoodsActivity, and routes taps on the left button to its onClick. Lookups run in the
 * constructor against the given root, or the window's decor view, and throw when a required id is
 * missing or has another type. unbind nulls those fields, detaches the one listener and then
 * refuses further calls.
 */
package com.prirara.zixun.activity.satr_and_heart;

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

public class ODMGoodsActivity_ViewBinding implements Unbinder {
  private ODMGoodsActivity target;

  private View viewLeftButton;

  @UiThread
  public ODMGoodsActivity_ViewBinding(ODMGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ODMGoodsActivity_ViewBinding(final ODMGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    // The left button both fills mLeft and carries the debounced listener, so it is fetched once
    // untyped and cast afterwards.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLeft1 gets no listener here; the activity's scroll code drives its visibility.
    target.mLeft1 = Utils.findRequiredViewAsType(source, R.id.left_button1, "field 'mLeft1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ODMGoodsActivity target = this.target;
    // target becomes null on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mTitleBar = null;
    target.mLeft = null;
    target.mLeft1 = null;

    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
