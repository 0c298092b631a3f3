/*
 * Connects a HeartUserItem to its inflated layout: the constructor looks up seven required child
 * views by id and stores them in the target's fields. It also routes clicks on the rootCl view to
 * target.onClick through a debouncing listener. unbind reverses this by nulling those fields and
 * detaching that listener, and it can run only once per binding.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class HeartUserItem_ViewBinding implements Unbinder {
  private HeartUserItem target;

  /**
   * Kept so that unbind can remove the click listener set on rootCl.
   */
  private View rootView;

  @UiThread
  public HeartUserItem_ViewBinding(final HeartUserItem target, View source) {
    this.target = target;

    View view;
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'mAvatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickNameTv, "field 'nickNameTv'", TextView.class);
    target.identityTv = Utils.findRequiredViewAsType(source, R.id.identityTv, "field 'identityTv'", TextView.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'incomeTv'", TextView.class);
    target.channelTv = Utils.findRequiredViewAsType(source, R.id.channelTv, "field 'channelTv'", TextView.class);
    target.inviterNameTv = Utils.findRequiredViewAsType(source, R.id.inviterNameTv, "field 'inviterNameTv'", TextView.class);
    // A missing rootCl view makes findRequiredView throw, with the onClick method named in the
    // message.
    view = Utils.findRequiredView(source, R.id.rootCl, "method 'onClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartUserItem target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
