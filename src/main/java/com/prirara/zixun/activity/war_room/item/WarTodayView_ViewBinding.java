/*
 * Wires WarTodayView's eleven fields to child views of the source view by id and clears them on
 * unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which throws an exception naming
 * the field when the id is missing or the view has another class, so any layout change must keep
 * these ids and types. unbind nulls every field and drops the target; a second call finds the
 * target null and throws IllegalStateException.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loopeer.shadow.ShadowView;
import com.prirara.zixun.R;

public class WarTodayView_ViewBinding implements Unbinder {
  private WarTodayView target;

  @UiThread
  public WarTodayView_ViewBinding(WarTodayView target, View source) {
    this.target = target;

    // The quoted field names are used only to build the exception message when a lookup fails.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mTypeImage = Utils.findRequiredViewAsType(source, R.id.type_image, "field 'mTypeImage'", ImageView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'mTypeText'", TextView.class);
    target.mTypeText2 = Utils.findRequiredViewAsType(source, R.id.type_text2, "field 'mTypeText2'", TextView.class);
    target.mBMoney = Utils.findRequiredViewAsType(source, R.id.b_money, "field 'mBMoney'", TextView.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'mTypeLayout'", LinearLayout.class);
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'mImageType'", ImageView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", ShadowView.class);
    target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarTodayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail the check above
    // instead of nulling the fields again.
    this.target = null;

    target.mName = null;
    target.mImage = null;
    target.mPrice = null;
    target.mTypeImage = null;
    target.mTypeText = null;
    target.mTypeText2 = null;
    target.mBMoney = null;
    target.mTypeLayout = null;
    target.mImageType = null;
    target.mCardView = null;
    target.mShareCount = null;
  }
}
