/*
 * Butter Knife binding for NoticeListActivity. The constructor looks up the title text, refresh
 * layout and recycler view in a root view and stores them in the activity's fields. It also routes
 * debounced clicks on the left button to the activity's onClick. unbind clears those fields and
 * the click listener; it works once, and a second call throws IllegalStateException.
 */
package com.prirara.zixun.activity.message;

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

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  private View leftButtonView;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The button is kept in a field so unbind can remove its listener after the activity's own
    // references are gone.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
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
    NoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRefresh = null;
    target.mRecyclerView = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
