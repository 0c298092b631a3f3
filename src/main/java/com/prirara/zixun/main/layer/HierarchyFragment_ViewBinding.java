/*
 * Connects a HierarchyFragment to the views of its inflated layout. The constructor looks up each
 * required view by id under the given root and stores it in the fragment's matching field. It also
 * attaches listeners: clicks go to the fragment's onClick, and radio-button check changes go to
 * its onRadioCheck. Views that carry a listener are also kept in this object's own fields, so that
 * unbind can detach those listeners later. unbind clears every fragment field and listener that
 * was set, and it may run only once per binding.
 */
package com.prirara.zixun.main.layer;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.DoubleSeekBar;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class HierarchyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, which treats a
   * null value here as a sign of a second unbind call.
   */
  private HierarchyFragment target;

  /**
   * Each of these View fields holds a view that received a listener, whether or not the fragment
   * also has a field for it. They are read only in unbind, to remove that listener.
   */
  private View transparencyView;

  private View titleView;

  private View title2View;

  private View helpLayoutView;

  private View startTimeView;

  private View endTimeView;

  private View integralHistoryRb0View;

  private View integralHistoryRb1View;

  private View integralHistoryRb2View;

  /**
   * The views from selectView down to buttonView have no fragment field at all, so these fields
   * are the only reference to them once the constructor returns.
   */
  private View selectView;

  private View moreView;

  private View emailView;

  private View helpView;

  private View helpSView;

  private View searchView;

  private View resetView;

  private View buttonView;

  /**
   * Runs on the main thread, as it touches views and sets listeners. source is the root to search.
   * Every lookup is required, so an id absent from that tree, or a view of an unexpected class,
   * makes the constructor throw; fields assigned before that point stay set. The local view
   * variable is reused for each lookup whose view also gets a listener.
   */
  @UiThread
  public HierarchyFragment_ViewBinding(final HierarchyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts. The quoted text names the field and appears
    // only in the exception message when the lookup or cast fails.
    target.mDraw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'mDraw'", DrawerLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mOneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'mOneLayout'", LinearLayout.class);
    target.mTwoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'mTwoLayout'", LinearLayout.class);
    target.mThreeLayout = Utils.findRequiredViewAsType(source, R.id.three_layout, "field 'mThreeLayout'", LinearLayout.class);
    target.mThreeTitle = Utils.findRequiredViewAsType(source, R.id.layer_three_title, "field 'mThreeTitle'", LinearLayout.class);
    target.mSortTitle = Utils.findRequiredViewAsType(source, R.id.layer_sort_title, "field 'mSortTitle'", LinearLayout.class);
    target.mSortLayout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'mSortLayout'", LinearLayout.class);
    target.mTwoTitle = Utils.findRequiredViewAsType(source, R.id.layer_two_title, "field 'mTwoTitle'", LinearLayout.class);
    target.mMore1 = Utils.findRequiredViewAsType(source, R.id.more1, "field 'mMore1'", ImageView.class);
    target.mMore2 = Utils.findRequiredViewAsType(source, R.id.more2, "field 'mMore2'", ImageView.class);
    target.mRightScroll = Utils.findRequiredViewAsType(source, R.id.right_scroll, "field 'mRightScroll'", NestedScrollView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'mMenuLayout'", LinearLayout.class);
    // mTransparency is assigned the found View with no cast, and the same object is also kept in
    // transparencyView for unbind.
    view = Utils.findRequiredView(source, R.id.transparency, "field 'mTransparency' and method 'onClick'");
    target.mTransparency = view;
    transparencyView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession and then
    // calls doClick. Every click listener in this binding hands the clicked view to the one
    // target.onClick, so that method receives clicks from all these views and has to branch on the
    // view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mOneTab = Utils.findRequiredViewAsType(source, R.id.one_tab, "field 'mOneTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onClick'");
    // The view is first found untyped because the same object needs a click listener. castView
    // then checks that it is a TextView before storing it in mTitle.
    target.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title2, "field 'mTitle2' and method 'onClick'");
    target.mTitle2 = Utils.castView(view, R.id.title2, "field 'mTitle2'", TextView.class);
    title2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.help_layout, "field 'mHelpLayout' and method 'onClick'");
    target.mHelpLayout = Utils.castView(view, R.id.help_layout, "field 'mHelpLayout'", LinearLayout.class);
    helpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSecondMenu = Utils.findRequiredViewAsType(source, R.id.second_menu, "field 'mSecondMenu'", LinearLayout.class);
    target.mSelectCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'mSelectCount'", TextView.class);
    target.mDoubleSeekBar = Utils.findRequiredViewAsType(source, R.id.double_seekbar, "field 'mDoubleSeekBar'", DoubleSeekBar.class);
    target.mSelectCountLayout = Utils.findRequiredViewAsType(source, R.id.select_count_layout, "field 'mSelectCountLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mStartTime' and method 'onClick'");
    target.mStartTime = Utils.castView(view, R.id.start_time, "field 'mStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'onClick'");
    target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mLine2, mIntegralHistoryLayout and mSelectIntegralLayout are fetched without a type, so any
    // view class at those ids is accepted.
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mMoreLayoutS = Utils.findRequiredViewAsType(source, R.id.more_layout_s, "field 'mMoreLayoutS'", LinearLayout.class);
    target.mMinIntegral = Utils.findRequiredViewAsType(source, R.id.min_integral, "field 'mMinIntegral'", EditText.class);
    target.mMaxIntegral = Utils.findRequiredViewAsType(source, R.id.max_integral, "field 'mMaxIntegral'", EditText.class);
    target.mIntegralHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tip_integral_history_title, "field 'mIntegralHistoryTitle'", TextView.class);
    target.mIntegralHistoryLayout = Utils.findRequiredView(source, R.id.tip_integral_history_layout, "field 'mIntegralHistoryLayout'");
    target.mSelectIntegralLayout = Utils.findRequiredView(source, R.id.select_integral_layout, "field 'mSelectIntegralLayout'");
    // The three radio buttons follow the same pattern, but with a check-change listener instead of
    // a click listener. The listener is set through CompoundButton, which declares
    // setOnCheckedChangeListener. It fires when a button turns off as well as on, so onRadioCheck
    // also receives isChecked false. These changes are not debounced.
    view = Utils.findRequiredView(source, R.id.integral_history_rb0, "field 'mIntegralHistoryRB0' and method 'onRadioCheck'");
    target.mIntegralHistoryRB0 = Utils.castView(view, R.id.integral_history_rb0, "field 'mIntegralHistoryRB0'", RadioButton.class);
    integralHistoryRb0View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_history_rb1, "field 'mIntegralHistoryRB1' and method 'onRadioCheck'");
    target.mIntegralHistoryRB1 = Utils.castView(view, R.id.integral_history_rb1, "field 'mIntegralHistoryRB1'", RadioButton.class);
    integralHistoryRb1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_history_rb2, "field 'mIntegralHistoryRB2' and method 'onRadioCheck'");
    target.mIntegralHistoryRB2 = Utils.castView(view, R.id.integral_history_rb2, "field 'mIntegralHistoryRB2'", RadioButton.class);
    integralHistoryRb2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    // Views from here on are looked up only to attach onClick. A missing id still throws, because
    // the lookup is required even though no fragment field is filled.
    view = Utils.findRequiredView(source, R.id.select, "method 'onClick'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "method 'onClick'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_s, "method 'onClick'");
    helpSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Can run only once. The target is read into a local and the field is nulled first, so a second
   * call finds null and throws IllegalStateException instead of touching the views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HierarchyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its references to the view tree. Fragment code that
    // reads these fields after unbind gets null.
    target.mDraw = null;
    target.mRecyclerView = null;
    target.mRecyclerView1 = null;
    target.mOneLayout = null;
    target.mTwoLayout = null;
    target.mThreeLayout = null;
    target.mThreeTitle = null;
    target.mSortTitle = null;
    target.mSortLayout = null;
    target.mTwoTitle = null;
    target.mMore1 = null;
    target.mMore2 = null;
    target.mRightScroll = null;
    target.mTabLayout = null;
    target.mPager = null;
    target.mMenuLayout = null;
    target.mTransparency = null;
    target.mOneTab = null;
    target.mTitle = null;
    target.mTitle2 = null;
    target.mTip = null;
    target.mRefresh = null;
    target.mHelpLayout = null;
    target.mSecondMenu = null;
    target.mSelectCount = null;
    target.mDoubleSeekBar = null;
    target.mSelectCountLayout = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mLine2 = null;
    target.mAppBarLayout = null;
    target.mMoreLayout = null;
    target.mMoreLayoutS = null;
    target.mMinIntegral = null;
    target.mMaxIntegral = null;
    target.mIntegralHistoryTitle = null;
    target.mIntegralHistoryLayout = null;
    target.mSelectIntegralLayout = null;
    target.mIntegralHistoryRB0 = null;
    target.mIntegralHistoryRB1 = null;
    target.mIntegralHistoryRB2 = null;

    // Each anonymous listener captured the fragment. Leaving one on a view would keep the fragment
    // reachable from that view, and a late click could still reach a fragment whose fields are
    // already null.
    transparencyView.setOnClickListener(null);
    transparencyView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    title2View.setOnClickListener(null);
    title2View = null;
    helpLayoutView.setOnClickListener(null);
    helpLayoutView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    ((CompoundButton) integralHistoryRb0View).setOnCheckedChangeListener(null);
    integralHistoryRb0View = null;
    ((CompoundButton) integralHistoryRb1View).setOnCheckedChangeListener(null);
    integralHistoryRb1View = null;
    ((CompoundButton) integralHistoryRb2View).setOnCheckedChangeListener(null);
    integralHistoryRb2View = null;
    selectView.setOnClickListener(null);
    selectView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    helpSView.setOnClickListener(null);
    helpSView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
