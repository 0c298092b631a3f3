/*
 * Finds the row layout and both texts of an ODMDialogItem by resource id and assigns them to its
 * fields, failing if any is missing or of another class. unbind nulls them again and is allowed
 * only once.
 */
package com.prirara.zixun.activity.satr_and_heart.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ODMDialogItem_ViewBinding implements Unbinder {
  private ODMDialogItem target;

  @UiThread
  public ODMDialogItem_ViewBinding(ODMDialogItem target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ODMDialogItem target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mText1 = null;
    target.mText2 = null;
  }
}
