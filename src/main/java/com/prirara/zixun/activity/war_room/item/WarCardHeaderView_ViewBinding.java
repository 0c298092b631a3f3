/*
 * Looks up seven child views of a WarCardHeaderView layout by resource id and stores each in the
 * matching field of the target, then clears them again in unbind. The constructor does every
 * lookup at once, so the target's fields are ready as soon as it returns, and unbind may run only
 * once, after which the binding holds no target.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WarCardHeaderView_ViewBinding implements Unbinder {
  private WarCardHeaderView target;

  @UiThread
  public WarCardHeaderView_ViewBinding(WarCardHeaderView target, View source) {
    this.target = target;

    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", ImageView.class);
    // The goods_tip id feeds the mGoodsType field, so the field name and the id differ, and
    // renaming either side must keep this pairing.
    target.mGoodsType = Utils.findRequiredViewAsType(source, R.id.goods_tip, "field 'mGoodsType'", TextView.class);
    target.mTime1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'mTime1'", TextView.class);
    target.mTime2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'mTime2'", TextView.class);
    target.mImageText = Utils.findRequiredViewAsType(source, R.id.image_text, "field 'mImageText'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarCardHeaderView target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mGoodsImage = null;
    target.mGoodsType = null;
    target.mTime1 = null;
    target.mTime2 = null;
    target.mImageText = null;
    target.mGoodsName = null;
  }
}
