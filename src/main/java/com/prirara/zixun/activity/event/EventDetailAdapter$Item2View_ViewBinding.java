/*
 * Fills the view fields of an Item2View shop-ranking row holder from its inflated row and clears
 * them again later. The constructor finds each required view by id in the row's root view, checks
 * its widget type and assigns it. `unbind` nulls every field once. A second `unbind` throws
 * because `target` is already cleared, so the binding must not be released twice.
 */
package com.prirara.zixun.activity.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class EventDetailAdapter$Item2View_ViewBinding implements Unbinder {
  /**
   * The holder being bound. Nulling it in `unbind` both drops the reference and marks the binding
   * as spent.
   */
  private EventDetailAdapter.Item2View target;

  @UiThread
  public EventDetailAdapter$Item2View_ViewBinding(EventDetailAdapter.Item2View target,
      View source) {
    this.target = target;

    // A missing id or a wrong widget type makes the lookup throw, naming the field in the message.
    // The row layout has to provide all eleven ids.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mRecommender = Utils.findRequiredViewAsType(source, R.id.recommender, "field 'mRecommender'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", ImageView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'mRefund'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    // `mLayout` must be a ConstraintLayout because the holder uses this container as the click
    // target for the whole row.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mOutShop = Utils.findRequiredViewAsType(source, R.id.out_shop, "field 'mOutShop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailAdapter.Item2View target = this.target;
    // Copying `target` to a local first lets the method clear the shared field before nulling the
    // holder's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
