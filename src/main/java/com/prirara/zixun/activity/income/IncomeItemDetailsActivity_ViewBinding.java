/*
 * Binds the item-level income details screen's views into its activity, and unbind later releases
 * them. The constructor assigns each view found by id to a field of the activity. Six of those
 * views (the left and right buttons and the four title texts) get debounced click listeners. Every
 * one of those listeners calls the same target.onClick, so the activity must tell the views apart
 * by the view it receives. unbind nulls every field and detaches all six listeners, and it may run
 * only once.
 */
package com.prirara.zixun.activity.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.BetterRecyclerView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class IncomeItemDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call checks this field and fails.
   */
  private IncomeItemDetailsActivity target;

  /**
   * This field and the five below keep the clickable views so unbind can clear their listeners
   * after the activity's own fields are nulled.
   */
  private View leftButtonView;

  private View rightButtonView;

  private View leftTitleView;

  private View leftTitle1View;

  private View rightTitleView;

  private View rightTitle1View;

  @UiThread
  public IncomeItemDetailsActivity_ViewBinding(IncomeItemDetailsActivity target) {
    // Resolves views from the activity window's decor view, so the layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeItemDetailsActivity_ViewBinding(final IncomeItemDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, so the layout and these field
    // types must match.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", BetterRecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // Found and cast in two steps because this view both fills mLeft and receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    leftButtonView = view;
    // Debounced, so a burst of taps produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLeft1 = Utils.findRequiredViewAsType(source, R.id.left_button1, "field 'mLeft1'", ImageView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    // The right button gets a listener, but mRightButton1 below is only stored and never made
    // clickable here.
    view = Utils.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = Utils.castView(view, R.id.right_button, "field 'mRightButton'", ImageView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightButton1 = Utils.findRequiredViewAsType(source, R.id.right_button1, "field 'mRightButton1'", ImageView.class);
    // The four title texts mLeftTitle, mLeftTitle1, mRightTitle and mRightTitle1 each get their
    // own listener. All of them forward to the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.left_title, "field 'mLeftTitle' and method 'onClick'");
    target.mLeftTitle = Utils.castView(view, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    leftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_title1, "field 'mLeftTitle1' and method 'onClick'");
    target.mLeftTitle1 = Utils.castView(view, R.id.left_title1, "field 'mLeftTitle1'", TextView.class);
    leftTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "field 'mRightTitle' and method 'onClick'");
    target.mRightTitle = Utils.castView(view, R.id.right_title, "field 'mRightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title1, "field 'mRightTitle1' and method 'onClick'");
    target.mRightTitle1 = Utils.castView(view, R.id.right_title1, "field 'mRightTitle1'", TextView.class);
    rightTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four selection images are only assigned to fields and have no click handling in this
    // binding.
    target.mLeftSelect = Utils.findRequiredViewAsType(source, R.id.left_select, "field 'mLeftSelect'", ImageView.class);
    target.mLeftSelect1 = Utils.findRequiredViewAsType(source, R.id.left_select1, "field 'mLeftSelect1'", ImageView.class);
    target.mRightSelect = Utils.findRequiredViewAsType(source, R.id.right_select, "field 'mRightSelect'", ImageView.class);
    target.mRightSelect1 = Utils.findRequiredViewAsType(source, R.id.right_select1, "field 'mRightSelect1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeItemDetailsActivity target = this.target;
    // Guards against double unbind. The binding is usable for exactly one unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;
    target.mTitleBar = null;
    target.mImage = null;
    target.mLeft = null;
    target.mLeft1 = null;
    target.mTitle1 = null;
    target.mRefresh = null;
    target.mRightButton = null;
    target.mRightButton1 = null;
    target.mLeftTitle = null;
    target.mLeftTitle1 = null;
    target.mRightTitle = null;
    target.mRightTitle1 = null;
    target.mLeftSelect = null;
    target.mLeftSelect1 = null;
    target.mRightSelect = null;
    target.mRightSelect1 = null;

    // Each saved view's listener is removed so none of them keeps a reference to the activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
    leftTitle1View.setOnClickListener(null);
    leftTitle1View = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    rightTitle1View.setOnClickListener(null);
    rightTitle1View = null;
  }
}
