/*
 * ButterKnife binder for YiJiaCultivateUserItem. The constructor finds each bound id in the row's
 * source view, assigns the typed view to the holder's field, and sends rootCl clicks to
 * target.onClick. unbind undoes all of it. findRequiredViewAsType throws if an id is absent or has
 * the wrong view type, so the layout and the holder's field types must stay in step.
 */
package com.prirara.zixun.activity.yijiaplan.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class YiJiaCultivateUserItem_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, which is how a second unbind is detected.
   */
  private YiJiaCultivateUserItem target;

  /**
   * Kept only so unbind can detach the click listener it sets here.
   */
  private View rootView;

  @UiThread
  public YiJiaCultivateUserItem_ViewBinding(final YiJiaCultivateUserItem target, View source) {
    this.target = target;

    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'mAvatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickNameTv, "field 'nickNameTv'", TextView.class);
    target.identityTv = Utils.findRequiredViewAsType(source, R.id.identityTv, "field 'identityTv'", TextView.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'incomeTv'", TextView.class);
    target.channelTv = Utils.findRequiredViewAsType(source, R.id.channelTv, "field 'channelTv'", TextView.class);
    target.inviterNameTv = Utils.findRequiredViewAsType(source, R.id.inviterNameTv, "field 'inviterNameTv'", TextView.class);
    rootView = Utils.findRequiredView(source, R.id.rootCl, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself on
    // the main thread, so a quick double tap reaches onClick once.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJiaCultivateUserItem target = this.target;
    // Unbinding is one-shot: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to views after unbind.
    target.mAvatarIv = null;
    target.nameTv = null;
    target.nickNameTv = null;
    target.identityTv = null;
    target.incomeTv = null;
    target.channelTv = null;
    target.inviterNameTv = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
