/*
 * Connects the views of the details layout to the activity's fields and routes clicks on the left
 * and right buttons to the activity's onClick; unbind reverses this. Each lookup is required, so a
 * missing id or a view of the wrong type fails at once, with the description string naming the
 * field concerned. The two click views are kept so their listeners can be removed later.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class YiJiaDetailsActivity_ViewBinding implements Unbinder {
  private YiJiaDetailsActivity target;

  /**
   * Held only so unbind can detach the click listener set on it.
   */
  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public YiJiaDetailsActivity_ViewBinding(YiJiaDetailsActivity target) {
    // Searches the whole window by passing the activity's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJiaDetailsActivity_ViewBinding(final YiJiaDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mTipTotal = Utils.findRequiredViewAsType(source, R.id.tip_total, "field 'mTipTotal'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // The left button is first found as a plain View because it both fills mLeft and receives a
    // click listener; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    leftButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound the same way as the left button; the activity's onClick tells the two apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = Utils.castView(view, R.id.right_button, "field 'mRightButton'", ImageView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRightButton1 = Utils.findRequiredViewAsType(source, R.id.right_button1, "field 'mRightButton1'", ImageView.class);
    target.mLeft1 = Utils.findRequiredViewAsType(source, R.id.left_button1, "field 'mLeft1'", ImageView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mScroll = null;
    target.mTitle = null;
    target.mTitle1 = null;
    target.mTotal = null;
    target.mTipTotal = null;
    target.mTitleBar = null;
    target.mImage = null;
    target.mLeft = null;
    target.mRightButton = null;
    target.mRightButton1 = null;
    target.mLeft1 = null;
    target.mRefresh = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
