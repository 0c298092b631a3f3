/*
 * Finds the rank screen's views and stores them in the activity's fields. Clicks from the seven
 * clickable views (five tab buttons, the share area and the back button) go to the activity's
 * single onClick, which branches on the view id. A view that is both a field and a click target is
 * looked up once, cast, and kept in a private field so unbind can detach its listener later.
 * unbind clears the twelve view fields and the seven listeners, and throws if called again.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WarRankActivity_ViewBinding implements Unbinder {
  /**
   * The first unbind sets this to null; a null here means the bindings are already cleared.
   */
  private WarRankActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewButton1;

  private View viewButton2;

  private View viewButton3;

  private View viewButtonS1;

  private View viewButtonS2;

  private View viewRight;

  private View viewLeftButton;

  @UiThread
  public WarRankActivity_ViewBinding(WarRankActivity target) {
    // Uses the decor view as the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarRankActivity_ViewBinding(final WarRankActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mName'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // The description names the field and the method, so a missing id reports what depended on it.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    // castView throws if the found view is not a CheckedTextView.
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
    viewButton1 = view;
    // Every listener debounces, dropping a click that comes too soon after the previous one, and
    // then calls the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
    viewButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", CheckedTextView.class);
    viewButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_s1, "field 'mButtonS1' and method 'onClick'");
    target.mButtonS1 = Utils.castView(view, R.id.button_s1, "field 'mButtonS1'", CheckedTextView.class);
    viewButtonS1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_s2, "field 'mButtonS2' and method 'onClick'");
    target.mButtonS2 = Utils.castView(view, R.id.button_s2, "field 'mButtonS2'", CheckedTextView.class);
    viewButtonS2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity toggles this area's clickability per page, so clicks on the page without
    // sharing never reach this listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
    target.mButtons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'mButtons'", LinearLayout.class);
    // The back button has no field, only a listener.
    viewLeftButton = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call throws rather than clearing again.
    this.target = null;

    target.mTitle = null;
    target.mGoodsImage = null;
    target.mName = null;
    target.mPager = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mButtonS1 = null;
    target.mButtonS2 = null;
    target.mRight = null;
    target.mRightButton = null;
    target.mButtons = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back to
    // the activity.
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewButton2.setOnClickListener(null);
    viewButton2 = null;
    viewButton3.setOnClickListener(null);
    viewButton3 = null;
    viewButtonS1.setOnClickListener(null);
    viewButtonS1 = null;
    viewButtonS2.setOnClickListener(null);
    viewButtonS2 = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
