/*
 * Binds the event list screen's title, refresh layout and pinned-header list to the activity's
 * fields, looking them up under a given root view. It routes taps on the back button to the
 * activity's onClick through a debouncing listener. unbind reverses both steps and may run only
 * once.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class YiJiaPlanEventActivity_ViewBinding implements Unbinder {
  private YiJiaPlanEventActivity target;

  private View leftButtonView;

  @UiThread
  public YiJiaPlanEventActivity_ViewBinding(YiJiaPlanEventActivity target) {
    // With no root given, the search covers the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJiaPlanEventActivity_ViewBinding(final YiJiaPlanEventActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with an error naming the field if the id is absent from the
    // layout.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", PinnedHeaderRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    // Kept so unbind can detach the click listener again.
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
    YiJiaPlanEventActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRefresh = null;
    target.mRecyclerView = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
