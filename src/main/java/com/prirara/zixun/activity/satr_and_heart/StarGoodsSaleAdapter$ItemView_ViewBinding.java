/*
 * Connects the four views of the plain goods row to the fields of an ItemView holder and clears
 * them again on unbind, which may succeed only once.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class StarGoodsSaleAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind.
   */
  private StarGoodsSaleAdapter.ItemView target;

  @UiThread
  public StarGoodsSaleAdapter$ItemView_ViewBinding(StarGoodsSaleAdapter.ItemView target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the layout or has
    // another view type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mReward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'mReward'", TextView.class);
    target.mButtonGoods = Utils.findRequiredViewAsType(source, R.id.button_goods, "field 'mButtonGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarGoodsSaleAdapter.ItemView target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row views.
    target.mImage = null;
    target.mTitle = null;
    target.mReward = null;
    target.mButtonGoods = null;
  }
}
