/*
 * Connects EventGoods to its row views. The constructor finds the four views by id and assigns
 * them to the holder's fields, failing if one is missing or of the wrong type, and unbind clears
 * them again.
 */
package com.prirara.zixun.activity.event.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class EventGoods_ViewBinding implements Unbinder {
  private EventGoods target;

  @UiThread
  public EventGoods_ViewBinding(EventGoods target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventGoods target = this.target;
    // A second call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mDesc = null;
    target.mCount = null;
  }
}
