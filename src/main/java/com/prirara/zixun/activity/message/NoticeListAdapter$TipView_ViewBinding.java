/*
 * Butter Knife binding for a notice-list time tip row. It assigns the time text view found in the
 * row to the holder's mTime, and unbind nulls it. unbind may run only once.
 */
package com.prirara.zixun.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class NoticeListAdapter$TipView_ViewBinding implements Unbinder {
  private NoticeListAdapter.TipView target;

  @UiThread
  public NoticeListAdapter$TipView_ViewBinding(NoticeListAdapter.TipView target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListAdapter.TipView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
  }
}
