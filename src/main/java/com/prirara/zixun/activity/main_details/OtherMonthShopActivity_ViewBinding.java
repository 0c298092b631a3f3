/*
 * Wires OtherMonthShopActivity's annotated fields and its onClick handler to its layout views. The
 * constructor finds each view by id, throws with a description of the field or method when a view
 * is absent or of the wrong class, and assigns it to the activity. Views that take clicks get a
 * debouncing listener that calls onClick. unbind nulls the activity's fields, detaches those
 * listeners, and throws if called a second time.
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

public class OtherMonthShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks this binding as cleared.
   */
  private OtherMonthShopActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners. rightView is the right2
   * view.
   */
  private View rightView;

  private View button1View;

  private View button2View;

  private View button3View;

  private View leftButtonView;

  @UiThread
  public OtherMonthShopActivity_ViewBinding(OtherMonthShopActivity target) {
    // The decor view covers the whole window, so every id is found only once the activity's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherMonthShopActivity_ViewBinding(final OtherMonthShopActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRight1 = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight1'", RelativeLayout.class);
    // right2 serves as both field and click target, so a single lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.right2, "field 'mRight2' and method 'onClick'");
    target.mRight2 = Utils.castView(view, R.id.right2, "field 'mRight2'", RelativeLayout.class);
    rightView = view;
    // Clicks that come before this listener's re-enable post runs on the main thread are ignored,
    // so repeated taps start the search page once.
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
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", TextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The underline views need no specific type, so they are bound as View without a cast.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    // This view is not stored in the activity. It only receives the forwarding click listener.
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
    // Clearing target right after reading it lets the null check catch repeated unbind calls.
    OtherMonthShopActivity target = this.target;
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

    // Detaching the listeners stops the views from calling onClick on an activity whose fields are
    // already null.
    rightView.setOnClickListener(null);
    rightView = null;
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
