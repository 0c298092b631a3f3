/*
 * Binds the sale income details screen's views into the activity's fields and routes both toolbar
 * buttons to its onClick, then undoes all of it in unbind. Construction looks up each view by id
 * in the source view and throws if one is missing or of the wrong type. Unbind clears every field
 * and both listeners, and it may run only once.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.BetterRecyclerView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class YiJiaSaleIncomeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private YiJiaSaleIncomeDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public YiJiaSaleIncomeDetailsActivity_ViewBinding(YiJiaSaleIncomeDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJiaSaleIncomeDetailsActivity_ViewBinding(final YiJiaSaleIncomeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted field name goes into that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", BetterRecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // Looked up once, then used for both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    leftButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = Utils.castView(view, R.id.right_button, "field 'mRightButton'", ImageView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    YiJiaSaleIncomeDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;
    target.mTitleBar = null;
    target.mImage = null;
    target.mLeft = null;
    target.mRefresh = null;
    target.mRightButton = null;

    // Listeners are removed so the views stop calling into the activity after unbind.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
