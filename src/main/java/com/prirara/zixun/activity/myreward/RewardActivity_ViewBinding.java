/*
 * Connects RewardActivity's annotated fields to views in its layout and routes back-button clicks
 * to its onClick. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. unbind clears the fields and detaches the click
 * listener, and may be called only once.
 */
package com.prirara.zixun.activity.myreward;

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

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  /**
   * Kept so unbind can remove the click listener installed here.
   */
  private View viewLeftButton;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    viewLeftButton = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled on the main thread, so a rapid double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLeft1 = Utils.findRequiredViewAsType(source, R.id.left_button1, "field 'mLeft1'", ImageView.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
    target.mRightButton1 = Utils.findRequiredViewAsType(source, R.id.right_button1, "field 'mRightButton1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mTitle = null;
    target.mTitleBar = null;
    target.mLeft = null;
    target.mLeft1 = null;
    target.mRightButton = null;
    target.mRightButton1 = null;

    // Detaching the listener stops the view from holding the anonymous listener, which refers to
    // the activity.
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
