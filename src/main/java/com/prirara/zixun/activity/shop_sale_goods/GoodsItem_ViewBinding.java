/*
 * Wires a GoodsItem to its row layout: the constructor looks up each required view by id under the
 * given root, checks its type and stores it in the holder's matching field, and unbind reverses
 * that by nulling the fields.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class GoodsItem_ViewBinding implements Unbinder {
  private GoodsItem target;

  @UiThread
  public GoodsItem_ViewBinding(GoodsItem target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMonthCount = Utils.findRequiredViewAsType(source, R.id.month_count, "field 'mMonthCount'", TextView.class);
    target.mWeekCount = Utils.findRequiredViewAsType(source, R.id.week_count, "field 'mWeekCount'", TextView.class);
    target.mDayCount = Utils.findRequiredViewAsType(source, R.id.day_count, "field 'mDayCount'", TextView.class);
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'mTopImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItem target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mMonthCount = null;
    target.mWeekCount = null;
    target.mDayCount = null;
    target.mTopImage = null;
  }
}
