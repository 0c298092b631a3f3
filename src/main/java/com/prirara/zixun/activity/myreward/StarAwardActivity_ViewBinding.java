/*
 * Binds the StarAwardActivity layout views into its fields and routes back-button clicks to its
 * onClick through a debouncing listener; unbind undoes this and may run only once.
 */
package com.prirara.zixun.activity.myreward;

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

public class StarAwardActivity_ViewBinding implements Unbinder {
  private StarAwardActivity target;

  private View leftButtonView;

  @UiThread
  public StarAwardActivity_ViewBinding(StarAwardActivity target) {
    // Without an explicit source view the whole window decor view is searched, so the activity
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarAwardActivity_ViewBinding(final StarAwardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    View view;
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
    StarAwardActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mTitle = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
