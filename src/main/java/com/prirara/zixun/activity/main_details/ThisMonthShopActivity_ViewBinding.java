/*
 * Binds the views of ThisMonthShopActivity's layout into the activity's fields. Clicks on the two
 * right views, the three buttons and the left button all go to the activity's single
 * onClick(View). The constructor must run on the UI thread after the layout is set, because every
 * lookup is required and fails when an id is missing or has the wrong type. Each view that gets a
 * listener is also kept in its own field, so unbind can detach those listeners and drop every
 * reference the activity holds.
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

public class ThisMonthShopActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the binding as
   * already released.
   */
  private ThisMonthShopActivity target;

  private View viewButton1;

  private View viewButton2;

  private View viewRight;

  private View viewRight2;

  private View viewButton3;

  private View viewLeftButton;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups fail.
   */
  @UiThread
  public ThisMonthShopActivity_ViewBinding(ThisMonthShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThisMonthShopActivity_ViewBinding(final ThisMonthShopActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    // The view is looked up once, then cast into the field and given a listener; the description
    // string is what the failure message reports.
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight1' and method 'onClick'");
    target.mRight1 = Utils.castView(view, R.id.right, "field 'mRight1'", RelativeLayout.class);
    viewRight = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before passing the view to
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right2, "field 'mRight2' and method 'onClick'");
    target.mRight2 = Utils.castView(view, R.id.right2, "field 'mRight2'", RelativeLayout.class);
    viewRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
    target.mRight2Button = Utils.findRequiredViewAsType(source, R.id.right2_button, "field 'mRight2Button'", ImageView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    viewButton1 = view;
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
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", TextView.class);
    viewButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    // The left button has no field on the activity and only its listener is bound; viewLeftButton
    // keeps it so unbind can clear that listener.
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
    ThisMonthShopActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;
    target.mRightButton = null;
    target.mRight2Button = null;
    target.mPager = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mLine3 = null;

    // The listeners capture the activity, so they are removed from the views as well as the view
    // fields being nulled.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewRight2.setOnClickListener(null);
    viewRight2 = null;
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewButton2.setOnClickListener(null);
    viewButton2 = null;
    viewButton3.setOnClickListener(null);
    viewButton3 = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
