/*
 * Butter Knife binding for IncomeTrainingChartActivity: it finds the title, both tab buttons, the
 * right-hand area and the pager by id, stores them in the activity's fields, and routes clicks on
 * four views to onClick. unbind clears those fields and listeners, and can run only once.
 */
package com.prirara.zixun.activity.income;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class IncomeTrainingChartActivity_ViewBinding implements Unbinder {
  private IncomeTrainingChartActivity target;

  /**
   * Views that carry click listeners are kept here so that unbind can detach their listeners.
   */
  private View button1View;

  private View button2View;

  private View rightView;

  private View leftButtonView;

  @UiThread
  public IncomeTrainingChartActivity_ViewBinding(IncomeTrainingChartActivity target) {
    // With no source view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeTrainingChartActivity_ViewBinding(final IncomeTrainingChartActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks the id or the view has the wrong type,
    // so layout and field types must stay in step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    button1View = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, so a double
    // tap cannot start the search screen twice.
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
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // left_button has no field in the activity; it is bound only so that its clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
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
    IncomeTrainingChartActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mPager = null;
    target.mRight = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold the
    // activity.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    rightView.setOnClickListener(null);
    rightView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
