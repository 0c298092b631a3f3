/*
 * Fills the four TextView fields of a MessageListAdapter row holder from the row view it is given,
 * and nulls them again on unbind. A missing id or a wrong view type makes the constructor throw.
 */
package com.prirara.zixun.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MessageListAdapter$ItemView_ViewBinding implements Unbinder {
  private MessageListAdapter.ItemView target;

  @UiThread
  public MessageListAdapter$ItemView_ViewBinding(MessageListAdapter.ItemView target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.ItemView target = this.target;
    // Clearing target before the fields makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mShopper = null;
    target.mContent = null;
  }
}
