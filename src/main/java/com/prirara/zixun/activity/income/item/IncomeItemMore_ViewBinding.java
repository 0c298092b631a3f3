/*
 * Fills IncomeItemMore's label and icon fields from the inflated row and clears them on unbind. A
 * second unbind throws IllegalStateException because the target is already null.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class IncomeItemMore_ViewBinding implements Unbinder {
  private IncomeItemMore target;

  @UiThread
  public IncomeItemMore_ViewBinding(IncomeItemMore target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, fails here with the quoted field name.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeItemMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mImage = null;
  }
}
