/*
 * Connects ChannelPointsActivity's annotated fields and its back-button handler to the views of
 * the activity's layout, and undoes that on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one does the lookups and attaches the click listener.
 * unbind may run only once: it clears every bound field and the listener so the activity no longer
 * holds those views.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ChannelPointsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private ChannelPointsActivity target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View viewLeftButton;

  @UiThread
  public ChannelPointsActivity_ViewBinding(ChannelPointsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelPointsActivity_ViewBinding(final ChannelPointsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent or the view has a
    // different type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mGroupPointsTv = Utils.findRequiredViewAsType(source, R.id.group_points_tv, "field 'mGroupPointsTv'", TextView.class);
    target.mPersonalPointsTv = Utils.findRequiredViewAsType(source, R.id.personal_points_tv, "field 'mPersonalPointsTv'", TextView.class);
    target.mInvitePointsTv = Utils.findRequiredViewAsType(source, R.id.invite_points_tv, "field 'mInvitePointsTv'", TextView.class);
    target.mPointsChannTv = Utils.findRequiredViewAsType(source, R.id.personalchann_points_tv, "field 'mPointsChannTv'", TextView.class);
    target.mPointOthersTv = Utils.findRequiredViewAsType(source, R.id.personalother_points_tv, "field 'mPointOthersTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
    // The debouncing listener drops taps that arrive in quick succession and forwards the rest to
    // the activity's onClick.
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
    ChannelPointsActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRefresh = null;
    target.mAppBarLayout = null;
    target.mRecyclerView = null;
    target.mGroupPointsTv = null;
    target.mPersonalPointsTv = null;
    target.mInvitePointsTv = null;
    target.mPointsChannTv = null;
    target.mPointOthersTv = null;

    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
