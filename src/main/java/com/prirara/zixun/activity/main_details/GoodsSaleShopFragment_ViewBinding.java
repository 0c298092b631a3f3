/*
 * Binds the views of GoodsSaleShopFragment by id from the inflated source view and routes the
 * three tab buttons to its onClick through DebouncingOnClickListener. Every lookup is required, so
 * a layout that lacks one of these ids, or holds a view of the wrong type, fails while binding.
 * unbind clears the fragment's view fields and the button listeners, and it can succeed only once
 * for each binding.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class GoodsSaleShopFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind sets it to null, which is what makes a second unbind throw.
   */
  private GoodsSaleShopFragment target;

  /**
   * Kept so that unbind can remove the click listener from each button.
   */
  private View button1View;

  private View button2View;

  private View button3View;

  @androidx.annotation.UiThread
  public GoodsSaleShopFragment_ViewBinding(final GoodsSaleShopFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // A single lookup supplies both the mButton1 field and its click handler, which is why the
    // error message names both.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
    button1View = view;
    // Clicks reach doClick through the debouncing listener, which then passes the clicked view to
    // the fragment's onClick so it can switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", CheckedTextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    GoodsSaleShopFragment target = this.target;
    // A second call fails here with IllegalStateException instead of reaching the null button
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mButtonLayout = null;

    // Removing the anonymous listeners stops these views from holding the fragment that the
    // listeners capture.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
  }
}
