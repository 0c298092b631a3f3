/*
 * Fills WarCardItem's pos, name and image fields from the item view on construction and nulls them
 * again on unbind.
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

public class WarCardItem_ViewBinding implements Unbinder {
  private WarCardItem target;

  @UiThread
  public WarCardItem_ViewBinding(WarCardItem target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or
    // belongs to a view of another type.
    target.mPos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'mPos'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarCardItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the null check above and throws.
    this.target = null;

    target.mPos = null;
    target.mName = null;
    target.mImage = null;
  }
}
