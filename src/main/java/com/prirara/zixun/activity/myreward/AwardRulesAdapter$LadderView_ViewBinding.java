/*
 * Connects the sale and reward text views of AwardRulesAdapter's ladder row to their IDs. The
 * lookup throws if either is missing. unbind clears both fields and the holder reference.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class AwardRulesAdapter$LadderView_ViewBinding implements Unbinder {
  private AwardRulesAdapter.LadderView target;

  @UiThread
  public AwardRulesAdapter$LadderView_ViewBinding(AwardRulesAdapter.LadderView target, View source) {
    this.target = target;

    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mReward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'mReward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardRulesAdapter.LadderView target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSale = null;
    target.mReward = null;
  }
}
