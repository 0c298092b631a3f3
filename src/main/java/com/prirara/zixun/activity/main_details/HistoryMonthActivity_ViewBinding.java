/*
 * Binds the history screen's title, total, its two labels, refresh layout and list into
 * HistoryMonthActivity, and sends left-button taps to its onClick. Every lookup happens in the
 * constructor, so a missing id fails there and names the field. unbind nulls the fields and
 * removes the click listener, and it works once only.
 */
package com.prirara.zixun.activity.main_details;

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

public class HistoryMonthActivity_ViewBinding implements Unbinder {
  private HistoryMonthActivity target;

  private View viewLeftButton;

  @UiThread
  public HistoryMonthActivity_ViewBinding(HistoryMonthActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryMonthActivity_ViewBinding(final HistoryMonthActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mTipTotal = Utils.findRequiredViewAsType(source, R.id.tip_total, "field 'mTipTotal'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTipTotalUnit = Utils.findRequiredViewAsType(source, R.id.tip_total_unit, "field 'mTipTotalUnit'", TextView.class);
    // The activity has no field for this button, so the view is kept here only so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
    // Rapid repeat taps are debounced before they reach the activity's onClick.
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
    HistoryMonthActivity target = this.target;
    // Calling unbind twice throws rather than touching a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTotal = null;
    target.mTipTotal = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mTipTotalUnit = null;

    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
