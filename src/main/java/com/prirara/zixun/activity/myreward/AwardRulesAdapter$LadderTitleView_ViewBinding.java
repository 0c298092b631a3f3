/*
 * Connects the two header text views of AwardRulesAdapter's ladder title row to their IDs. The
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

public class AwardRulesAdapter$LadderTitleView_ViewBinding implements Unbinder {
  private AwardRulesAdapter.LadderTitleView target;

  @UiThread
  public AwardRulesAdapter$LadderTitleView_ViewBinding(AwardRulesAdapter.LadderTitleView target, View source) {
    this.target = target;

    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardRulesAdapter.LadderTitleView target = this.target;
    // Guards against a second unbind. The target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText1 = null;
    target.mText2 = null;
  }
}
