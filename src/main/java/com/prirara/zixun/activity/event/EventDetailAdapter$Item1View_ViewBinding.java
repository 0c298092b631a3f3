/*
 * Fills the view fields of an Item1View row holder from its inflated row and clears them again
 * later. The constructor looks up each required view by id inside the row's root view and stores
 * it on the holder. `unbind` nulls the same fields. The binding keeps the holder until `unbind`,
 * which may succeed only once: a second call throws because `target` is already null.
 */
package com.prirara.zixun.activity.event;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class EventDetailAdapter$Item1View_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. `unbind` sets it to null, and that null is how a repeated
   * `unbind` is detected.
   */
  private EventDetailAdapter.Item1View target;

  @UiThread
  public EventDetailAdapter$Item1View_ViewBinding(EventDetailAdapter.Item1View target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if `source` lacks the id or the view has
    // another type. The row layout must therefore contain every one of these ids with a matching
    // widget type.
    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mButton1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'mButton1'", TextView.class);
    target.mButton2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'mButton2'", TextView.class);
    // The three divider views are stored as plain View, so no widget-type check is made for them.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    // `mTime` and `mButton` must be CheckedTextView because the holder toggles their checked state
    // when it binds a row.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", CheckedTextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailAdapter.Item1View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
    target.mType = null;
    target.mCount = null;
    target.mTip = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mLine = null;
    target.mTime = null;
    target.mButton = null;
  }
}
