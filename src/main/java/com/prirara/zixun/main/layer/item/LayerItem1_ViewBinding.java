/*
 * Binds the views of a LayerItem1 to its fields with ButterKnife and clears them again. The
 * constructor looks up each view by id inside source, casts it to the declared type and stores it
 * on the target. unbind nulls every field so the target stops holding views. The constructor must
 * run on the UI thread before any field is used, and unbind may run only once per binding.
 */
package com.prirara.zixun.main.layer.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class LayerItem1_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as cleared.
   */
  private LayerItem1 target;

  @UiThread
  public LayerItem1_ViewBinding(LayerItem1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", RelativeLayout.class);
    target.mWxNickNameLayout = Utils.findRequiredViewAsType(source, R.id.wx_nickname_layout, "field 'mWxNickNameLayout'", RelativeLayout.class);
    target.mPhoneInviteLayout = Utils.findRequiredViewAsType(source, R.id.phone_invite_layout, "field 'mPhoneInviteLayout'", RelativeLayout.class);
    target.mWxInviteLayout = Utils.findRequiredViewAsType(source, R.id.wx_invite_layout, "field 'mWxInviteLayout'", RelativeLayout.class);
    target.mWxServiceLayout = Utils.findRequiredViewAsType(source, R.id.wx_service_layout, "field 'mWxServiceLayout'", RelativeLayout.class);
    target.mPhoneServiceLayout = Utils.findRequiredViewAsType(source, R.id.phone_service_layout, "field 'mPhoneServiceLayout'", RelativeLayout.class);
    target.mMoreItem = Utils.findRequiredViewAsType(source, R.id.more_item, "field 'mMoreItem'", LinearLayout.class);
    target.mLineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'mLineView'", ImageView.class);
    target.mDataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'mDataView'", ConstraintLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mCountP = Utils.findRequiredViewAsType(source, R.id.count_p, "field 'mCountP'", TextView.class);
    target.mWxNickName = Utils.findRequiredViewAsType(source, R.id.wx_nickname, "field 'mWxNickName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mWxNickNameInvite = Utils.findRequiredViewAsType(source, R.id.wx_nickname_invite, "field 'mWxNickNameInvite'", TextView.class);
    target.mPhoneInvite = Utils.findRequiredViewAsType(source, R.id.phone_invite, "field 'mPhoneInvite'", TextView.class);
    target.mWxNickNameService = Utils.findRequiredViewAsType(source, R.id.wx_nickname_service, "field 'mWxNickNameService'", TextView.class);
    target.mPhoneService = Utils.findRequiredViewAsType(source, R.id.phone_service, "field 'mPhoneService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LayerItem1 target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so after this call the binding no longer points
    // at the target.
    this.target = null;

    // Nulling each view lets the layout be freed while the LayerItem1 object lives on. A field
    // added to the constructor needs a matching line here.
    target.mPhoneLayout = null;
    target.mWxNickNameLayout = null;
    target.mPhoneInviteLayout = null;
    target.mWxInviteLayout = null;
    target.mWxServiceLayout = null;
    target.mPhoneServiceLayout = null;
    target.mMoreItem = null;
    target.mLineView = null;
    target.mDataView = null;
    target.mImage = null;
    target.mName = null;
    target.mTime = null;
    target.mShopper = null;
    target.mCountP = null;
    target.mWxNickName = null;
    target.mPhone = null;
    target.mWxNickNameInvite = null;
    target.mPhoneInvite = null;
    target.mWxNickNameService = null;
    target.mPhoneService = null;
  }
}
