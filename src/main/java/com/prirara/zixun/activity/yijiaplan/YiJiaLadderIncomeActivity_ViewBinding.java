/*
 * Connects the ladder-income layout's views to the activity's fields and sends clicks on the left
 * and right buttons to its onClick; unbind reverses this. Each lookup is required, so a missing id
 * or a mismatched type fails at once, with the description naming the field. The list is bound as
 * a PinnedHeaderRecyclerView so the activity can use its pinned-header API.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class YiJiaLadderIncomeActivity_ViewBinding implements Unbinder {
  private YiJiaLadderIncomeActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public YiJiaLadderIncomeActivity_ViewBinding(YiJiaLadderIncomeActivity target) {
    // Uses the decor view as the search root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJiaLadderIncomeActivity_ViewBinding(final YiJiaLadderIncomeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Found as a plain View first because it fills mLeft and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    // The right button follows the same pattern, and onClick tells the two apart by id.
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
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    // The exact subclass is required here, since the activity sets a pinned-header click listener
    // on it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", PinnedHeaderRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaLadderIncomeActivity target = this.target;
    // Guards against a second unbind; target is cleared right after so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLeft = null;
    target.mTitleBar = null;
    target.mRightButton = null;
    target.mRightButton1 = null;
    target.mLeft1 = null;
    target.mTitle1 = null;
    target.mImage = null;
    target.mRefresh = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops their references back to the activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
