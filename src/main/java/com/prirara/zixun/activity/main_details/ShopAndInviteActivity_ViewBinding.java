/*
 * Connects ShopAndInviteActivity to its layout. The constructor finds the title, the two tab
 * buttons and their underlines, the pager, and the right-hand search area and its icon under a
 * root view, then stores them in the activity's fields. The two tab buttons, the right area and
 * the left button all send clicks to the activity's onClick, which tells them apart by view id.
 * unbind clears the fields, detaches the four click listeners and throws if called a second time.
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

public class ShopAndInviteActivity_ViewBinding implements Unbinder {
  private ShopAndInviteActivity target;

  private View viewButton1;

  private View viewButton2;

  private View viewRight;

  private View viewLeftButton;

  @UiThread
  public ShopAndInviteActivity_ViewBinding(ShopAndInviteActivity target) {
    // With no root given, the decor view is used, so lookups need the content layout already in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAndInviteActivity_ViewBinding(final ShopAndInviteActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    // Each clickable view is also kept in its own field, so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    viewButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", TextView.class);
    viewButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underlines, the pager and the search icon only get fields, with no handlers.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
    // The left button has no activity field; it is looked up only to route its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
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
    ShopAndInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mTitle = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mPager = null;
    target.mRight = null;
    target.mRightButton = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to the activity.
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewButton2.setOnClickListener(null);
    viewButton2 = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
