/*
 * Binds the income details screen's views into its activity and removes those bindings again. The
 * constructor finds each view by id and assigns it to the activity's fields. It also routes clicks
 * on the left button to the activity's onClick. unbind clears those fields and detaches the
 * listener, and it may run only once per binding.
 */
package com.prirara.zixun.activity.income;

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

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as already cleared.
   */
  private IncomeDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener it attached to this view.
   */
  private View leftButtonView;

  @UiThread
  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailsActivity_ViewBinding(final IncomeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // The view is looked up once and then cast, because the same view is both stored in mLeft and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    leftButtonView = view;
    // The debouncing listener drops rapid repeated clicks before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLeft1 = Utils.findRequiredViewAsType(source, R.id.left_button1, "field 'mLeft1'", ImageView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing fields of a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;
    target.mTitle1 = null;
    target.mTitleBar = null;
    target.mImage = null;
    target.mLeft = null;
    target.mLeft1 = null;
    target.mRefresh = null;

    // Removing the listener also drops the anonymous class's reference to the activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
