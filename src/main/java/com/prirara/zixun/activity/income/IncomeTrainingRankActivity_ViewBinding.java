/*
 * Butter Knife binding for IncomeTrainingRankActivity: it finds the title, the right-hand area,
 * the RecyclerView and the refresh layout by id, and routes clicks on the right area and on
 * left_button to onClick. unbind nulls the fields and detaches both listeners, and can run only
 * once.
 */
package com.prirara.zixun.activity.income;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class IncomeTrainingRankActivity_ViewBinding implements Unbinder {
  private IncomeTrainingRankActivity target;

  /**
   * Views that carry listeners are kept so that unbind can detach them.
   */
  private View rightView;

  private View leftButtonView;

  @UiThread
  public IncomeTrainingRankActivity_ViewBinding(IncomeTrainingRankActivity target) {
    // Without a given source, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeTrainingRankActivity_ViewBinding(final IncomeTrainingRankActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
    rightView = view;
    // Debounced, so a fast double tap opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    // left_button has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeTrainingRankActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight = null;
    target.mRecyclerView = null;
    target.mRefresh = null;

    // Listeners are removed so that the views no longer reference the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
