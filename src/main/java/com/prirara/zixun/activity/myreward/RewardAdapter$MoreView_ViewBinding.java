/*
 * Fills the three view fields of a RewardAdapter.MoreView holder at construction and clears them
 * in unbind(). The holder's constructor uses mText and mImage right after super(root), so these
 * fields must hold their views by then.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RewardAdapter$MoreView_ViewBinding implements Unbinder {
  private RewardAdapter.MoreView target;

  @UiThread
  public RewardAdapter$MoreView_ViewBinding(RewardAdapter.MoreView target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAdapter.MoreView target = this.target;
    // A second unbind() throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mText = null;
    target.mImage = null;
  }
}
