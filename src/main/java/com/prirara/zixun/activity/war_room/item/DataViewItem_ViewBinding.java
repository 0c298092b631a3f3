/*
 * Connects each annotated view field of the summary holder to its view in the row layout, and
 * clears them again on unbind. It sets no click listeners, because the holder attaches its own in
 * bindItem.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class DataViewItem_ViewBinding implements Unbinder {
  private DataViewItem target;

  @UiThread
  public DataViewItem_ViewBinding(DataViewItem target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the field if the id is missing or the
    // view has another type, so a layout mismatch fails as soon as the holder is built.
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", ImageView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataViewItem target = this.target;
    // A second unbind is rejected. target is cleared before the fields, so this object keeps no
    // reference to the holder afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSale = null;
    target.mCount = null;
    target.mMoney = null;
    target.mButton = null;
    target.mText1 = null;
    target.mNext = null;
  }
}
