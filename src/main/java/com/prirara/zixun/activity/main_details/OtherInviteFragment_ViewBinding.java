/*
 * Connects the view fields of OtherInviteFragment to the inflated layout and sends clicks on the
 * three tab buttons to its onClick. Each button is found, cast to CheckedTextView, stored in a
 * field of its own, and given a DebouncingOnClickListener. unbind nulls the fragment's view
 * fields, removes the three click listeners and drops the stored buttons, and it may run only
 * once.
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

public class OtherInviteFragment_ViewBinding implements Unbinder {
  private OtherInviteFragment target;

  /**
   * Kept so unbind can remove the click listener from the first button.
   */
  private View button1View;

  private View button2View;

  private View button3View;

  @UiThread
  public OtherInviteFragment_ViewBinding(final OtherInviteFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A plain View is needed here so one found button can be both cast into its field and given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
    button1View = view;
    // A debounced click from any of the three buttons goes to target.onClick, which picks the tab
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", CheckedTextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherInviteFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mButtonLayout = null;

    // Each listener is removed before the button reference is dropped, so the button no longer
    // calls into the fragment.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
  }
}
