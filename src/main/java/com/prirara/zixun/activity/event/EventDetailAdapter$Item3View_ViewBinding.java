/*
 * Fills the text and image fields of an Item3View row holder by id from its row view. `unbind`
 * nulls them, and it throws if it is called a second time.
 */
package com.prirara.zixun.activity.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class EventDetailAdapter$Item3View_ViewBinding implements Unbinder {
  private EventDetailAdapter.Item3View target;

  @UiThread
  public EventDetailAdapter$Item3View_ViewBinding(EventDetailAdapter.Item3View target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view type differs, so the row layout needs
    // both views.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailAdapter.Item3View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mImage = null;
  }
}
