/*
 * Connects a RewardAdapter.ListItem holder to its row: the constructor looks up six child views of
 * source by id and assigns them to the holder's fields, and unbind() later clears them. ListItem
 * is inflated from IncomeItem3's layout, so that layout must contain all six ids.
 */
package com.prirara.zixun.activity.myreward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class RewardAdapter$ListItem_ViewBinding implements Unbinder {
  private RewardAdapter.ListItem target;

  @UiThread
  public RewardAdapter$ListItem_ViewBinding(RewardAdapter.ListItem target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view has
    // another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAdapter.ListItem target = this.target;
    // Because target is nulled on the first call, a second unbind() stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mText = null;
    target.mNickName = null;
    target.mSale = null;
    target.mRefund = null;
    target.mName = null;
  }
}
