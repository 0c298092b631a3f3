/*
 * Connects EventRankItem to its row views. The constructor finds the eleven views by id and
 * assigns them to the holder's fields, and unbind nulls them again. EventRankItem's constructor
 * reads mSale, mRefund and mText right after super(view), so this binding must already have run by
 * then.
 */
package com.prirara.zixun.activity.event.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class EventRankItem_ViewBinding implements Unbinder {
  private EventRankItem target;

  @UiThread
  public EventRankItem_ViewBinding(EventRankItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // row or the view has another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mRecommender = Utils.findRequiredViewAsType(source, R.id.recommender, "field 'mRecommender'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", ImageView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mOutShop = Utils.findRequiredViewAsType(source, R.id.out_shop, "field 'mOutShop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRankItem target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the views once it is unbound.
    target.mImage = null;
    target.mName = null;
    target.mNickName = null;
    target.mRecommender = null;
    target.mMessage = null;
    target.mSale = null;
    target.mRefund = null;
    target.mText = null;
    target.mShopper = null;
    target.mLayout = null;
    target.mOutShop = null;
  }
}
