/*
 * Connects OrderSaleDetailActivity's views to its @BindView fields and routes taps on the two tab
 * buttons, the right area and the left button to its onClick. Each clickable view is kept in a
 * field so unbind can remove its listener. unbind may run only once and drops every reference the
 * constructor set.
 */
package com.prirara.zixun.activity.order_sale;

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

public class OrderSaleDetailActivity_ViewBinding implements Unbinder {
  private OrderSaleDetailActivity target;

  private View button1View;
  private View button2View;
  private View rightView;
  private View leftButtonView;

  @UiThread
  public OrderSaleDetailActivity_ViewBinding(OrderSaleDetailActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id. The
    // content view must therefore already be set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSaleDetailActivity_ViewBinding(final OrderSaleDetailActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    View view;
    // Each clickable view is found once and then cast to its field type. The error text names both
    // the field and onClick, so a missing id reports what needed it.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    button1View = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an accepted one. A quick
    // double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", TextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity has no field for left_button, so only its view is kept here, to clear its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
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
    OrderSaleDetailActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mPager = null;
    target.mRight = null;

    // The listeners are removed as well as the fields cleared, because each listener holds the
    // activity. Otherwise the activity would stay reachable through these views.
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
