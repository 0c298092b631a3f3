/*
 * Wires ServiceShopCardActivity to its view tree: the constructor assigns thirteen view fields by
 * id, then attaches debouncing click listeners to the layout and close views that call the
 * activity's onClick. The two clickable views are not activity fields; only this object keeps
 * them, so that unbind can detach their listeners. unbind nulls every assigned field and listener,
 * and it throws IllegalStateException if it is called a second time.
 */
package com.prirara.zixun.activity.service_manager.service_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ServiceShopCardActivity_ViewBinding implements Unbinder {
  private ServiceShopCardActivity activity;

  private View layoutView;

  private View closeView;

  @UiThread
  public ServiceShopCardActivity_ViewBinding(ServiceShopCardActivity activity) {
    // Uses the window's decor view as the root, so this constructor requires setContentView to
    // have run first.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ServiceShopCardActivity_ViewBinding(final ServiceShopCardActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws with the quoted field name if its id is missing or has the wrong view
    // type, so the layout must contain all thirteen ids.
    activity.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    activity.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    activity.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    activity.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    activity.mWxNickNameLayout = Utils.findRequiredViewAsType(source, R.id.wx_nickname_layout, "field 'mWxNickNameLayout'", RelativeLayout.class);
    activity.mWxNickName = Utils.findRequiredViewAsType(source, R.id.wx_nickname, "field 'mWxNickName'", TextView.class);
    activity.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", RelativeLayout.class);
    activity.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    activity.mWxInviteLayout = Utils.findRequiredViewAsType(source, R.id.wx_invite_layout, "field 'mWxInviteLayout'", RelativeLayout.class);
    activity.mWxNickNameInvite = Utils.findRequiredViewAsType(source, R.id.wx_nickname_invite, "field 'mWxNickNameInvite'", TextView.class);
    activity.mPhoneInviteLayout = Utils.findRequiredViewAsType(source, R.id.phone_invite_layout, "field 'mPhoneInviteLayout'", RelativeLayout.class);
    activity.mPhoneInvite = Utils.findRequiredViewAsType(source, R.id.phone_invite, "field 'mPhoneInvite'", TextView.class);
    activity.mNameInvite = Utils.findRequiredViewAsType(source, R.id.name_invite, "field 'mNameInvite'", TextView.class);
    // The quoted text names only the method, because this view is bound to onClick and is not
    // stored in any activity field.
    View view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Reuses the same local for the close view; both clickable views route to one onClick, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceShopCardActivity activity = this.activity;
    // The activity reference doubles as the bound flag; clearing it first makes any repeated call
    // fail here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mImage = null;
    activity.mName = null;
    activity.mTime = null;
    activity.mShopper = null;
    activity.mWxNickNameLayout = null;
    activity.mWxNickName = null;
    activity.mPhoneLayout = null;
    activity.mPhone = null;
    activity.mWxInviteLayout = null;
    activity.mWxNickNameInvite = null;
    activity.mPhoneInviteLayout = null;
    activity.mPhoneInvite = null;
    activity.mNameInvite = null;

    // Removing the listeners drops their captured reference to the activity before the view
    // references are cleared.
    layoutView.setOnClickListener(null);
    layoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
