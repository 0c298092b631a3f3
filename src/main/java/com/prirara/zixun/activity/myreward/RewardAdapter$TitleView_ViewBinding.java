/*
 * Assigns the title text and divider of a RewardAdapter.TitleView holder, then clears them in
 * unbind(), which throws on a repeated call.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RewardAdapter$TitleView_ViewBinding implements Unbinder {
  private RewardAdapter.TitleView target;

  @UiThread
  public RewardAdapter$TitleView_ViewBinding(RewardAdapter.TitleView target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // The divider is only recoloured through its background, so it is looked up as a plain View
    // with no cast.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAdapter.TitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mLine = null;
  }
}
