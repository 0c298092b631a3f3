/*
 * Finds each required view under the given root, casts it and stores it in the matching
 * CommunityActivity field. Clicks on left_button go through a debouncing listener to the
 * activity's onClick. unbind reverses this: it nulls every field, detaches that listener and
 * clears its own target, so it can run only once and only after the views are no longer used.
 */
package com.prirara.zixun.community;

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

public class CommunityActivity_ViewBinding implements Unbinder {
  private CommunityActivity target;

  private View leftButton;

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // ButterKnife's findRequiredView throws when the id is absent instead of returning null. The
    // view is also kept in leftButton so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    leftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    // left_button1 is only stored; unlike left_button it gets no click listener here.
    target.mLeft1 = Utils.findRequiredViewAsType(source, R.id.left_button1, "field 'mLeft1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;
    target.mTitleBar = null;
    target.mImage = null;
    target.mLeft = null;
    target.mRefresh = null;
    target.mTitle1 = null;
    target.mLeft1 = null;

    leftButton.setOnClickListener(null);
    leftButton = null;
  }
}
