/*
 * Binds ShopperActivity's title, tab buttons, underlines and pager by id. Clicks on button1,
 * button2 and left_button are routed to the activity's onClick. The one-argument constructor uses
 * the window's decor view as the lookup root. unbind clears the activity's fields and removes the
 * three click listeners that the constructor installed.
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

public class ShopperActivity_ViewBinding implements Unbinder {
  private ShopperActivity target;

  /**
   * The clickable views are kept in fields so that unbind can detach their listeners afterwards.
   */
  private View button1View;
  private View button2View;
  private View leftButtonView;

  @UiThread
  public ShopperActivity_ViewBinding(ShopperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopperActivity_ViewBinding(final ShopperActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    // One lookup serves both the mButton1 field and its click binding, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    button1View = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until it re-enables itself on
    // the main thread, so a fast double tap reaches onClick once.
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
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // left_button has no field in the activity; only its click listener is bound, and
    // leftButtonView holds it solely so unbind can detach it.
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
    ShopperActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mPager = null;

    // Removing the listeners keeps later clicks from calling onClick on an activity whose bindings
    // are gone.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
