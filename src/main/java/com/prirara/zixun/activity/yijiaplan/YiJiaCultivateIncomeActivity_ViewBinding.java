/*
 * Attaches YiJiaCultivateIncomeActivity's views and click handlers. The constructor finds each
 * required view by id, assigns the seven fields and routes left and right button clicks to
 * onClick, keeping those two views so unbind can remove their listeners. unbind empties all fields
 * and may run only once per binding.
 */
package com.prirara.zixun.activity.yijiaplan;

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
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class YiJiaCultivateIncomeActivity_ViewBinding implements Unbinder {
  private YiJiaCultivateIncomeActivity target;

  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public YiJiaCultivateIncomeActivity_ViewBinding(final YiJiaCultivateIncomeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class, and its
    // message names the field, so a layout mismatch fails when the screen binds.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // left_button is both the mLeft field and a click source, so it is found once, cast, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    leftButtonView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click's re-enable
    // has run on the main thread, so a quick double tap does not open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = Utils.castView(view, R.id.right_button, "field 'mRightButton'", ImageView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIncomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'mIncomeTv'", TextView.class);
    target.mIncomeTipTv = Utils.findRequiredViewAsType(source, R.id.incomeTipTv, "field 'mIncomeTipTv'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaCultivateIncomeActivity target = this.target;
    // The first call nulls target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLeft = null;
    target.mRightButton = null;
    target.mIncomeTv = null;
    target.mIncomeTipTv = null;
    target.mRefresh = null;
    target.mRecyclerView = null;

    // The anonymous listeners capture the activity, so they are removed to keep the views from
    // holding it after unbind.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
