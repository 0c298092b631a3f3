/*
 * Binds the ranking activity's views into its fields and connects clicks to its onClick. Five
 * views get debounced listeners: the three tab buttons, the right search area and the left back
 * button. Each listener forwards the clicked view to the same method. unbind nulls the fields and
 * removes all five listeners, and it can run only once.
 */
package com.prirara.zixun.activity.income;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class IncomeRankingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here means the bindings were already released.
   */
  private IncomeRankingActivity target;

  /**
   * This field and the four below keep each clickable view so unbind can detach its listener.
   */
  private View button1View;

  private View button2View;

  private View button3View;

  private View rightView;

  private View leftButtonView;

  @UiThread
  public IncomeRankingActivity_ViewBinding(IncomeRankingActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeRankingActivity_ViewBinding(final IncomeRankingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    // Each tab button is stored in a field and also forwards its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", TextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", TextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
    // The right area serves as both a field for visibility changes and the click target that opens
    // search.
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayoutButton'", LinearLayout.class);
    // The back button gets only a listener and no field, because the activity declares no view
    // field for it.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    // Debouncing keeps a quick double tap from calling onBackPressed twice.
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
    IncomeRankingActivity target = this.target;
    // Calling unbind again after a successful unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mPager = null;
    target.mRight = null;
    target.mLayoutButton = null;

    // The listeners are removed after the fields are nulled, so the views no longer hold the
    // activity through the anonymous classes.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    rightView.setOnClickListener(null);
    rightView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
