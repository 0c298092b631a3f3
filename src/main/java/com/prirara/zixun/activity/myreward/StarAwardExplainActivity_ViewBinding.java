/*
 * Binds the StarAwardExplainActivity layout views, including the sticky header container and its
 * text, into the activity fields. It also sends back-button clicks to onClick through a debouncing
 * listener. unbind clears the fields and the click listener, and may run only once.
 */
package com.prirara.zixun.activity.myreward;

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

public class StarAwardExplainActivity_ViewBinding implements Unbinder {
  private StarAwardExplainActivity target;

  private View leftButtonView;

  @UiThread
  public StarAwardExplainActivity_ViewBinding(StarAwardExplainActivity target) {
    // The window decor view is the search root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarAwardExplainActivity_ViewBinding(final StarAwardExplainActivity target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mSticky = Utils.findRequiredViewAsType(source, R.id.stick, "field 'mSticky'", RelativeLayout.class);
    // The scroll handler looks up this same id inside list rows to tell header rows from goods
    // rows.
    target.mStickyText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mStickyText'", TextView.class);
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
    StarAwardExplainActivity target = this.target;
    // Setting target to null before the fields are cleared makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mSticky = null;
    target.mStickyText = null;

    // Removing the listener drops its reference to the activity along with the field.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
