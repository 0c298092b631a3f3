/*
 * Connects DayDetailActivity's fields to views under a root view. Clicks on the right area, both
 * tab buttons and the back button are routed to the activity's onClick. The back button gets only
 * a listener, with no field. unbind nulls each field, removes the four listeners and the kept view
 * references, and throws if called twice.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class DayDetailActivity_ViewBinding implements Unbinder {
  private DayDetailActivity target;

  /**
   * Kept only so unbind can detach their listeners later.
   */
  private View rightView;
  private View button1View;
  private View button2View;
  private View leftButtonView;

  @UiThread
  public DayDetailActivity_ViewBinding(DayDetailActivity target) {
    // The activity's content view must already be set, since every lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayDetailActivity_ViewBinding(final DayDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout lacks the id, so a
    // missing view shows up at bind time rather than as a later null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    // The same view fills mRight and also takes a listener, so it is found once and then cast to
    // RelativeLayout.
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
    rightView = view;
    // Debouncing drops a second click that comes before the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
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
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // Only a listener is needed here, because onClick handles left_button by calling
    // onBackPressed.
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
    DayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind reaches the check above and throws.
    this.target = null;

    target.mTitle = null;
    target.mRight = null;
    target.mRightButton = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mPager = null;

    rightView.setOnClickListener(null);
    rightView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
