/*
 * Connects an OtherShopFragment to its views: the constructor looks up each required view by id
 * inside the given root view and assigns it to the matching fragment field. It also routes clicks
 * on both buttons to the fragment's single onClick method. It keeps its own references to the two
 * button views so that unbind can detach their listeners later. The constructor runs once; unbind
 * may be called only once afterwards.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class OtherShopFragment_ViewBinding implements Unbinder {
  private OtherShopFragment target;

  /**
   * Held only so unbind can remove this view's click listener; cleared there.
   */
  private View button1View;

  private View button2View;

  @UiThread
  public OtherShopFragment_ViewBinding(final OtherShopFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The same view object is both cast into the field and given the listener, so a missing id
    // fails once, with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
    button1View = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the first one has been
    // handled. Both buttons forward to the same onClick, which gets the clicked view to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mShopperLayout = Utils.findRequiredViewAsType(source, R.id.shopper_layout, "field 'mShopperLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherShopFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mShopperLayout = null;

    // Removing the listeners drops the anonymous listeners, which reference the fragment, from
    // views that may outlive it.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
  }
}
