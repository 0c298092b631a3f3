/*
 * Binds the order detail screen's title, two tab buttons, their underlines and the pager into
 * OrderDetailActivity. It sends taps on the two buttons and the left button to a single onClick,
 * which tells them apart by id. Every lookup runs in the constructor, so each id must exist.
 * unbind nulls the fields and removes all three click listeners, and it works once only.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View viewButton1;
  private View viewButton2;
  private View viewLeftButton;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    // button1 is both a field and a click target, so it is found once, cast to TextView, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    viewButton1 = view;
    // Rapid repeat taps are debounced before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", TextView.class);
    viewButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // The left button has no field on the activity, so the view is kept here only so that unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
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
    OrderDetailActivity target = this.target;
    // A repeat unbind throws instead of acting on a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mPager = null;

    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewButton2.setOnClickListener(null);
    viewButton2 = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
