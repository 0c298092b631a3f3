/*
 * Connects the views of one AdvanceSaleTimeItem row to its @BindView fields and later clears them.
 * The constructor looks up each id in the given row view and assigns the result to the matching
 * field. unbind releases every field and may be called only once.
 */
package com.prirara.zixun.activity.order.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class AdvanceSaleTimeItem_ViewBinding implements Unbinder {
  private AdvanceSaleTimeItem target;

  @UiThread
  public AdvanceSaleTimeItem_ViewBinding(AdvanceSaleTimeItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when an id is missing from source or
    // the view has another type. A layout that lacks any of these ids therefore fails here, not
    // later through a null field.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mReturnImage = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'mReturnImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTailMoney = Utils.findRequiredViewAsType(source, R.id.tail_money, "field 'mTailMoney'", TextView.class);
    target.mEarnestMoney = Utils.findRequiredViewAsType(source, R.id.earnest_money, "field 'mEarnestMoney'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mName1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mName1'", TextView.class);
    target.mShopper1 = Utils.findRequiredViewAsType(source, R.id.shopper1, "field 'mShopper1'", TextView.class);
    target.mShopper2 = Utils.findRequiredViewAsType(source, R.id.shopper2, "field 'mShopper2'", TextView.class);
    target.mName2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'mName2'", TextView.class);
    target.mTime1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'mTime1'", TextView.class);
    target.mTime2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'mTime2'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceSaleTimeItem target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views after it is
    // unbound.
    target.mImage = null;
    target.mReturnImage = null;
    target.mTitle = null;
    target.mTailMoney = null;
    target.mEarnestMoney = null;
    target.mPrice = null;
    target.mCount = null;
    target.mName1 = null;
    target.mShopper1 = null;
    target.mShopper2 = null;
    target.mName2 = null;
    target.mTime1 = null;
    target.mTime2 = null;
    target.mTime = null;
    target.mButton = null;
  }
}
