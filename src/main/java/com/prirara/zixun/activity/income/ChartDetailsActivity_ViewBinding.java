/*
 * Binds ChartDetailsActivity's views to its fields with ButterKnife's Utils, and routes clicks on
 * button1, button2, right and left_button to the activity's onClick through debouncing listeners.
 * A required lookup throws if the layout lacks the id or holds another view type, so the layout
 * and the field types must agree. unbind reverses everything: it clears the fields, detaches the
 * listeners and can only run once.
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

public class ChartDetailsActivity_ViewBinding implements Unbinder {
  private ChartDetailsActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners; left_button has
   * no field on the activity, so leftButtonView is the only reference to it.
   */
  private View button1View;
  private View button2View;
  private View rightView;
  private View leftButtonView;

  @UiThread
  public ChartDetailsActivity_ViewBinding(ChartDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartDetailsActivity_ViewBinding(final ChartDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    // Each view is looked up once and then cast, so the same instance gets both the field and the
    // listener; the text names both bindings in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    button1View = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap reaches onClick only once.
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
    // left_button is bound for its click only; it has no field on the activity.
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
    ChartDetailsActivity target = this.target;
    // A second unbind throws instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mPager = null;
    target.mRight = null;

    // Listeners are removed because each anonymous listener holds the activity, and the views
    // would otherwise keep it reachable.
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
