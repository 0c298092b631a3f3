/*
 * Connects MessageView's view fields to the views in an inflated row. The constructor assigns each
 * field. unbind sets them back to null and drops the holder reference.
 */
package com.prirara.zixun.activity.message.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.loopeer.shadow.ShadowView;
import com.prirara.zixun.R;

public class MessageView_ViewBinding implements Unbinder {
  private MessageView target;

  @UiThread
  public MessageView_ViewBinding(MessageView target, View source) {
    this.target = target;

    target.mNextLayout = Utils.findRequiredViewAsType(source, R.id.next_layout, "field 'mNextLayout'", ConstraintLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mViewType = Utils.findRequiredViewAsType(source, R.id.view_type, "field 'mViewType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", ShadowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageView target = this.target;
    // A second unbind throws, because the first one cleared target. Each instance can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextLayout = null;
    target.mContent = null;
    target.mTitle = null;
    target.mIcon = null;
    target.mImage = null;
    target.mViewType = null;
    target.mTime = null;
    target.mCardView = null;
  }
}
