/*
 * Connects EventItem to its row views. The constructor finds the four views by id and assigns them
 * to the holder's fields, failing if one is missing or of the wrong type, and unbind clears them
 * again.
 */
package com.prirara.zixun.activity.event.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class EventItem_ViewBinding implements Unbinder {
  private EventItem target;

  @UiThread
  public EventItem_ViewBinding(EventItem target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventItem target = this.target;
    // A second call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mTitle = null;
    target.mTime = null;
    target.mStatus = null;
  }
}
