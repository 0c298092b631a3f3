/*
 * Binds ShopkeeperActivity to its layout using ButterKnife. It looks up each view by id, stores it
 * in the activity's fields, and registers debounced click listeners that all forward to the
 * activity's single onClick. Views that are only clicked are kept in this class's own fields so
 * that unbind can detach their listeners. unbind clears the activity's fields and the listeners,
 * and a second call throws.
 */
package com.prirara.zixun.activity.index_shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ShopkeeperActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ShopkeeperActivity target;

  /**
   * These view references are kept only so unbind can remove the click listeners it set.
   */
  private View helpLayoutView;

  private View leftButtonView;

  private View right1View;

  private View right2View;

  private View sortTextView;

  private View sortImageView;

  private View resetView;

  private View buttonView;

  private View emailView;

  private View helpView;

  @UiThread
  public ShopkeeperActivity_ViewBinding(ShopkeeperActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopkeeperActivity_ViewBinding(final ShopkeeperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change that drops one of these views fails at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mDraw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'mDraw'", DrawerLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    // help_layout is both a stored field and a click target, so it is looked up once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.help_layout, "field 'mHelpLayout' and method 'onClick'");
    target.mHelpLayout = Utils.castView(view, R.id.help_layout, "field 'mHelpLayout'", LinearLayout.class);
    helpLayoutView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mOneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'mOneLayout'", LinearLayout.class);
    // For views bound only for clicks, no field is set on the activity; the listener is the only
    // link.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right1, "method 'onClick'");
    right1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right2, "method 'onClick'");
    right2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_text, "method 'onClick'");
    sortTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_image, "method 'onClick'");
    sortImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "method 'onClick'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
    helpView = view;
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
    ShopkeeperActivity target = this.target;
    // Calling unbind twice is an error rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to the views.
    target.mTitle = null;
    target.mTip = null;
    target.mDraw = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mHelpLayout = null;
    target.mTabLayout = null;
    target.mPager = null;
    target.mOneLayout = null;

    // Removing each listener drops the anonymous listener that refers to the activity; the
    // reference is then cleared.
    helpLayoutView.setOnClickListener(null);
    helpLayoutView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    right1View.setOnClickListener(null);
    right1View = null;
    right2View.setOnClickListener(null);
    right2View = null;
    sortTextView.setOnClickListener(null);
    sortTextView = null;
    sortImageView.setOnClickListener(null);
    sortImageView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
