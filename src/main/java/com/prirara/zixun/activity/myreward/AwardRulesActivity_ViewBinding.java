/*
 * Connects AwardRulesActivity's title, refresh layout and list fields to their views, and sends
 * back-button clicks to its onClick. unbind clears the fields and removes the click listener.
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

public class AwardRulesActivity_ViewBinding implements Unbinder {
  private AwardRulesActivity target;

  private View leftButton;

  @UiThread
  public AwardRulesActivity_ViewBinding(AwardRulesActivity target) {
    // Uses the window's decor view as the search root, so every ID must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardRulesActivity_ViewBinding(final AwardRulesActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The button is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButton = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardRulesActivity target = this.target;
    // After the first unbind, target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRefresh = null;
    target.mRecyclerView = null;

    // Removing the listener stops the button from calling back into the cleared activity.
    leftButton.setOnClickListener(null);
    leftButton = null;
  }
}
