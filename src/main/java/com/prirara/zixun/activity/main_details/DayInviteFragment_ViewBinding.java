/*
 * Connects DayInviteFragment's fields to views under the given root and routes clicks on the three
 * filter buttons to the fragment's onClick. Only the constructor that takes a root exists, so the
 * caller supplies the fragment's view. unbind nulls the six fields, detaches the three listeners
 * and throws if run a second time.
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

public class DayInviteFragment_ViewBinding implements Unbinder {
  private DayInviteFragment target;

  /**
   * References kept only so unbind can remove their listeners.
   */
  private View button1View;
  private View button2View;
  private View button3View;

  @UiThread
  public DayInviteFragment_ViewBinding(final DayInviteFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the root lacks the id or the view
    // has another type.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
    button1View = view;
    // Debouncing drops a repeat click that arrives before the main thread has handled the first.
    // All three buttons share onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", CheckedTextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayInviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated unbind hits the check above.
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mButtonLayout = null;

    // Listeners are removed as well as fields so the views no longer hold the fragment.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
  }
}
