/*
 * Fills the email header holder's time and button fields from its item view, and clears them again
 * when unbind is called.
 */
package com.prirara.zixun.activity.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ManagerListAdapter$EmailView_ViewBinding implements Unbinder {
  private ManagerListAdapter.EmailView target;

  @UiThread
  public ManagerListAdapter$EmailView_ViewBinding(ManagerListAdapter.EmailView target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerListAdapter.EmailView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mButton = null;
  }
}
