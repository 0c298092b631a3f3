/*
 * Assigns HelpTitle2's mText from the text id under the row view, and throws if that view is
 * missing or is not a TextView. unbind nulls the field, and a second unbind throws
 * IllegalStateException because the target is cleared first.
 */
package com.prirara.zixun.main.layer.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class HelpTitle2_ViewBinding implements Unbinder {
  private HelpTitle2 target;

  @UiThread
  public HelpTitle2_ViewBinding(HelpTitle2 target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpTitle2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
