/*
 * Fills the seven TextView fields of GoodsManageAdapter.ItemView from one row's view and clears
 * them on unbind. Binding must happen before bindData touches any of these fields. Each holder
 * gets its own binding object that keeps a reference to it.
 */
package com.prirara.zixun.activity.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class GoodsManageAdapter$ItemView_ViewBinding implements Unbinder {
  private GoodsManageAdapter.ItemView target;

  @UiThread
  public GoodsManageAdapter$ItemView_ViewBinding(GoodsManageAdapter.ItemView target, View source) {
    this.target = target;

    // Every id is looked up inside the row view passed as source. A missing id, or a view that is
    // not a TextView, fails with an exception naming the field.
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
    target.mDownTime = Utils.findRequiredViewAsType(source, R.id.down_time, "field 'mDownTime'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageAdapter.ItemView target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, a later bindData on this holder would find them null.
    target.mButton = null;
    target.mDownTime = null;
    target.mType = null;
    target.mTime = null;
    target.mCount = null;
    target.mInvite = null;
    target.mName = null;
  }
}
