/*
 * Binds EstimatedActivity's 26 view fields with ButterKnife's Utils and routes clicks on five of
 * them to the activity's onClick: left_button, right_button, month_button, day_button and
 * loadMore. Each lookup throws if the id is missing or holds another view type, so layout and
 * field types must agree. unbind nulls all 26 fields, detaches the five listeners, and throws if
 * it is called again.
 */
package com.prirara.zixun.activity.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

public class EstimatedActivity_ViewBinding implements Unbinder {
  private EstimatedActivity target;

  /**
   * These are exactly the five clickable views; they are kept so unbind can remove their
   * listeners.
   */
  private View leftButtonView;
  private View rightButtonView;
  private View monthButtonView;
  private View dayButtonView;
  private View loadMoreView;

  @UiThread
  public EstimatedActivity_ViewBinding(EstimatedActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstimatedActivity_ViewBinding(final EstimatedActivity target, View source) {
    this.target = target;

    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    // The view is fetched once and then cast, so the same instance gets the field and the
    // listener; the text names both bindings in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = Utils.castView(view, R.id.right_button, "field 'mRightButton'", ImageView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Requires the view at R.id.recyclerView to be a PullRefreshRecyclerView; the cast throws
    // otherwise.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", PullRefreshRecyclerView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mMonthCount = Utils.findRequiredViewAsType(source, R.id.month_count, "field 'mMonthCount'", TextView.class);
    target.mMonth12Count = Utils.findRequiredViewAsType(source, R.id.month12_count, "field 'mMonth12Count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.month_button, "field 'mMonthButton' and method 'onClick'");
    target.mMonthButton = Utils.castView(view, R.id.month_button, "field 'mMonthButton'", TextView.class);
    monthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_button, "field 'mDayButton' and method 'onClick'");
    target.mDayButton = Utils.castView(view, R.id.day_button, "field 'mDayButton'", TextView.class);
    dayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mTipMonthCount = Utils.findRequiredViewAsType(source, R.id.tip_month_count, "field 'mTipMonthCount'", TextView.class);
    target.mTipMonth12Count = Utils.findRequiredViewAsType(source, R.id.tip_month12_count, "field 'mTipMonth12Count'", TextView.class);
    // mRightButton1 and mLeft1 are bound as fields only, with no click listener, unlike
    // mRightButton and mLeft.
    target.mRightButton1 = Utils.findRequiredViewAsType(source, R.id.right_button1, "field 'mRightButton1'", ImageView.class);
    target.mLeft1 = Utils.findRequiredViewAsType(source, R.id.left_button1, "field 'mLeft1'", ImageView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mTipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'mTipText'", TextView.class);
    // mBgView is taken without a cast, so any View type at R.id.view_bg is accepted.
    target.mBgView = Utils.findRequiredView(source, R.id.view_bg, "field 'mBgView'");
    target.mBgStart = Utils.findRequiredViewAsType(source, R.id.bg_start, "field 'mBgStart'", ImageView.class);
    target.mTipDay = Utils.findRequiredViewAsType(source, R.id.tip_day, "field 'mTipDay'", TextView.class);
    // mListRv comes from R.id.recyclerView2 and is a plain RecyclerView, separate from
    // mRecyclerView.
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mListRv'", RecyclerView.class);
    // loadMore shares the onClick handler with the other four, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.loadMore, "field 'mLoadMore' and method 'onClick'");
    target.mLoadMore = Utils.castView(view, R.id.loadMore, "field 'mLoadMore'", TextView.class);
    loadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIncomeDetailsLl = Utils.findRequiredViewAsType(source, R.id.incomeDetailsLl, "field 'mIncomeDetailsLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimatedActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no view references after unbind.
    target.mRefresh = null;
    target.mLeft = null;
    target.mTitle = null;
    target.mTitleBar = null;
    target.mImage = null;
    target.mRightButton = null;
    target.mRecyclerView = null;
    target.mMoney = null;
    target.mMonthCount = null;
    target.mMonth12Count = null;
    target.mMonthButton = null;
    target.mDayButton = null;
    target.mScroll = null;
    target.mTip = null;
    target.mTipMonthCount = null;
    target.mTipMonth12Count = null;
    target.mRightButton1 = null;
    target.mLeft1 = null;
    target.mTitle1 = null;
    target.mTipText = null;
    target.mBgView = null;
    target.mBgStart = null;
    target.mTipDay = null;
    target.mListRv = null;
    target.mLoadMore = null;
    target.mIncomeDetailsLl = null;

    // Listeners are detached before the references are dropped, because each listener holds the
    // activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    monthButtonView.setOnClickListener(null);
    monthButtonView = null;
    dayButtonView.setOnClickListener(null);
    dayButtonView = null;
    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
  }
}
