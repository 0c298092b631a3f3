/*
 * Connects a WarAfterView to its inflated row by finding each of its eleven required child views
 * by id and storing them in the holder's fields. No click handlers are wired here; WarAfterView
 * sets its card listener itself in bindData. The holder's constructor runs styling on mPrice and
 * mBMoney, so those fields must already be filled when it runs. unbind nulls every field and may
 * run only once.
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

public class WarAfterView_ViewBinding implements Unbinder {
  private WarAfterView target;

  @UiThread
  public WarAfterView_ViewBinding(WarAfterView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has an unexpected type, so layout and
    // holder mismatches fail as soon as the holder is created.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mTypeImage = Utils.findRequiredViewAsType(source, R.id.type_image, "field 'mTypeImage'", ImageView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'mTypeText'", TextView.class);
    target.mBMoney = Utils.findRequiredViewAsType(source, R.id.b_money, "field 'mBMoney'", TextView.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'mTypeLayout'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", ShadowView.class);
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'mImageType'", ImageView.class);
    target.mTypeText2 = Utils.findRequiredViewAsType(source, R.id.type_text2, "field 'mTypeText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarAfterView target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.mImage = null;
    target.mPrice = null;
    target.mTypeImage = null;
    target.mTypeText = null;
    target.mBMoney = null;
    target.mTypeLayout = null;
    target.mName = null;
    target.mShareCount = null;
    target.mCardView = null;
    target.mImageType = null;
    target.mTypeText2 = null;
  }
}
