/*
 * Binds four views of the ODM dialog into an ODMDialogActivity and sends taps on its button to the
 * activity's onClick. The constructor must run after the layout is inflated, because every lookup
 * is required and throws when an id is missing. unbind clears the fields and the listener and may
 * run only once.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ODMDialogActivity_ViewBinding implements Unbinder {
  private ODMDialogActivity target;

  private View viewButton;

  @UiThread
  public ODMDialogActivity_ViewBinding(ODMDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ODMDialogActivity_ViewBinding(final ODMDialogActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mTip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'mTip1'", TextView.class);
    // The button has no field in the activity, so only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    viewButton = view;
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
    ODMDialogActivity target = this.target;
    // target becomes null on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContent = null;
    target.mMoney = null;
    target.mTip1 = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
