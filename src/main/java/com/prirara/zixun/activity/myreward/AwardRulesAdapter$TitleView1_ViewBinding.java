/*
 * Connects the one text view of AwardRulesAdapter's subtitle row to its ID. unbind clears it and
 * the holder reference.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class AwardRulesAdapter$TitleView1_ViewBinding implements Unbinder {
  private AwardRulesAdapter.TitleView1 target;

  @UiThread
  public AwardRulesAdapter$TitleView1_ViewBinding(AwardRulesAdapter.TitleView1 target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardRulesAdapter.TitleView1 target = this.target;
    // The second and later unbind calls throw once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
