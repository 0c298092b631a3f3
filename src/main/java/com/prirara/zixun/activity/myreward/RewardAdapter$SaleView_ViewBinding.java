/*
 * Looks up the total and content text views of a RewardAdapter.SaleView row and stores them on the
 * holder, whose constructor colours mTotal and whose bindData writes both; unbind() drops the
 * references and throws if it is called again.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RewardAdapter$SaleView_ViewBinding implements Unbinder {
  private RewardAdapter.SaleView target;

  @UiThread
  public RewardAdapter$SaleView_ViewBinding(RewardAdapter.SaleView target, View source) {
    this.target = target;

    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAdapter.SaleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotal = null;
    target.mContent = null;
  }
}
