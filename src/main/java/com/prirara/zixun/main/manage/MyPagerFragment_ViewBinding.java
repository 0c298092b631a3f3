/*
 * Wires a MyPagerFragment's views when constructed and releases them on unbind. The constructor
 * looks up seven display views by id and assigns them to the fragment's fields. It then finds six
 * clickable containers, keeps each one in a field and routes its debounced clicks to the
 * fragment's single onClick, which tells them apart by the view passed in. unbind clears the
 * fragment's fields and detaches the listeners, and it may run only once per binding.
 */
package com.prirara.zixun.main.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.CircleBarView;

public class MyPagerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks for null here to detect a second call.
   */
  private MyPagerFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the five fields below
   * serve the same purpose.
   */
  private View viewHasAll;

  private View viewHasSelected;

  private View viewHasOrdinary;

  private View viewNoAll;

  private View viewShopll;

  private View viewRefundll;

  @UiThread
  public MyPagerFragment_ViewBinding(final MyPagerFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the layout lacks the id or the view is not
    // of the given class, so a layout change surfaces here at bind time rather than later as a
    // null field.
    target.mHasAllCount = Utils.findRequiredViewAsType(source, R.id.has_all_count, "field 'mHasAllCount'", TextView.class);
    target.mHasSelectCount = Utils.findRequiredViewAsType(source, R.id.has_selected_count, "field 'mHasSelectCount'", TextView.class);
    target.mHasOrdinaryCount = Utils.findRequiredViewAsType(source, R.id.has_ordinary_count, "field 'mHasOrdinaryCount'", TextView.class);
    target.mNoAllCount = Utils.findRequiredViewAsType(source, R.id.no_all_count, "field 'mNoAllCount'", TextView.class);
    target.mShop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'mShop'", TextView.class);
    target.mRefundShop = Utils.findRequiredViewAsType(source, R.id.refund_shop, "field 'mRefundShop'", TextView.class);
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'mCircle'", CircleBarView.class);
    view = Utils.findRequiredView(source, R.id.has_all, "method 'onClick'");
    viewHasAll = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable posted by the last
    // accepted click has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.has_selected, "method 'onClick'");
    viewHasSelected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.has_ordinary, "method 'onClick'");
    viewHasOrdinary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_all, "method 'onClick'");
    viewNoAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopll, "method 'onClick'");
    viewShopll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refundll, "method 'onClick'");
    viewRefundll = view;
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
    MyPagerFragment target = this.target;
    // The guard runs before anything is cleared, so a repeated call fails without touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding on to the view hierarchy after
    // unbind.
    target.mHasAllCount = null;
    target.mHasSelectCount = null;
    target.mHasOrdinaryCount = null;
    target.mNoAllCount = null;
    target.mShop = null;
    target.mRefundShop = null;
    target.mCircle = null;

    viewHasAll.setOnClickListener(null);
    viewHasAll = null;
    viewHasSelected.setOnClickListener(null);
    viewHasSelected = null;
    viewHasOrdinary.setOnClickListener(null);
    viewHasOrdinary = null;
    viewNoAll.setOnClickListener(null);
    viewNoAll = null;
    viewShopll.setOnClickListener(null);
    viewShopll = null;
    viewRefundll.setOnClickListener(null);
    viewRefundll = null;
  }
}
