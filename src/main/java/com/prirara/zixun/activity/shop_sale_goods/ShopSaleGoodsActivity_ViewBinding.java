/*
 * Connects a ShopSaleGoodsActivity to its layout. The constructor finds each required view by id
 * and casts it where the field has a narrower type. It also attaches debouncing click listeners
 * that forward clicks on the three tab buttons and the back button to the activity's onClick. The
 * one-argument constructor searches from the window's decor view, and unbind nulls every view
 * field, removes each listener and may run only once.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ShopSaleGoodsActivity_ViewBinding implements Unbinder {
  private ShopSaleGoodsActivity target;

  private View leftButtonView;

  private View button2View;

  private View button1View;

  private View button3View;

  @UiThread
  public ShopSaleGoodsActivity_ViewBinding(ShopSaleGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSaleGoodsActivity_ViewBinding(final ShopSaleGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // For views that are both a field and a click target, the view is looked up once, cast for the
    // field, and kept in its own field for unbinding.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    button1View = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes the rest to doClick.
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
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", TextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The underline fields keep the plain View type, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ConstraintLayout.class);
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
    ShopSaleGoodsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPager = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.mTabLayout = null;

    // Listeners are removed from the kept views so they no longer hold the activity.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
