/*
 * Connects StarGoodsSaleActivity to its title, two tab buttons, two underline images and the
 * pager, assigning each to the activity's field. Both tab buttons and the left button forward
 * clicks to the activity's onClick through debouncing listeners, which collapse rapid repeat taps.
 * The clicked views are also held here so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.CustomViewPager;

public class StarGoodsSaleActivity_ViewBinding implements Unbinder {
  private StarGoodsSaleActivity target;

  private View leftButtonView;

  private View button2View;

  private View button1View;

  @UiThread
  public StarGoodsSaleActivity_ViewBinding(StarGoodsSaleActivity target) {
    // Searches from the activity's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarGoodsSaleActivity_ViewBinding(final StarGoodsSaleActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    // Each required lookup throws when its id is missing, naming the field or method from the
    // description string.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    button1View = view;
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
    target.mBottomSelect1 = Utils.findRequiredViewAsType(source, R.id.bottom_select1, "field 'mBottomSelect1'", ImageView.class);
    target.mBottomSelect2 = Utils.findRequiredViewAsType(source, R.id.bottom_select2, "field 'mBottomSelect2'", ImageView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", CustomViewPager.class);
    // The left button gets only a click handler, with no field on the activity.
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
    StarGoodsSaleActivity target = this.target;
    // Calling unbind twice throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mBottomSelect1 = null;
    target.mBottomSelect2 = null;
    target.mPager = null;

    // Removing the click listeners stops clicks from reaching the activity after it is unbound.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
