/*
 * Fills the five view fields of a WarBeforeView from its inflated row by id. Each lookup fails
 * fast on a missing or mistyped view. unbind clears them again and is allowed only once.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loopeer.shadow.ShadowView;
import com.prirara.zixun.R;

public class WarBeforeView_ViewBinding implements Unbinder {
  private WarBeforeView target;

  @UiThread
  public WarBeforeView_ViewBinding(WarBeforeView target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType1 = Utils.findRequiredViewAsType(source, R.id.type1, "field 'mType1'", ImageView.class);
    target.mType2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'mType2'", ImageView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", ShadowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarBeforeView target = this.target;
    // Repeated unbind calls throw rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mType1 = null;
    target.mType2 = null;
    target.mCardView = null;
  }
}
