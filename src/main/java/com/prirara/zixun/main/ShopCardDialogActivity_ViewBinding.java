/*
 * Connects a ShopCardDialogActivity's views to its fields through ButterKnife. The constructor
 * finds each view by id in the given root, stores it on the target, and sends clicks from three
 * views to the target's onClick. unbind undoes this: it nulls the fields and removes the
 * listeners, and it may run only once for each binding.
 */
package com.prirara.zixun.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ShopCardDialogActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. It is null afterwards, which is how unbind detects a
   * second call.
   */
  private ShopCardDialogActivity target;

  /**
   * The shop, layout and close views are kept so that unbind can remove the click listeners it
   * attached to them.
   */
  private View viewShop;

  private View viewLayout;

  private View viewClose;

  /**
   * Binds against the activity window's decor view, so it must run after the activity's content
   * view is set; otherwise the required lookups fail.
   */
  @UiThread
  public ShopCardDialogActivity_ViewBinding(ShopCardDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException, naming the field,
   * when an id is missing from source or a view is not of the expected class.
   */
  @UiThread
  public ShopCardDialogActivity_ViewBinding(final ShopCardDialogActivity target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mTextShopper = Utils.findRequiredViewAsType(source, R.id.text_shopper_bg, "field 'mTextShopper'", TextView.class);
    target.mPointsGroupLabTv = Utils.findRequiredViewAsType(source, R.id.group_pointsLabTv, "field 'mPointsGroupLabTv'", TextView.class);
    target.mPointsGroupTv = Utils.findRequiredViewAsType(source, R.id.group_pointsTv, "field 'mPointsGroupTv'", TextView.class);
    target.mPointsTv = Utils.findRequiredViewAsType(source, R.id.pointsTv, "field 'mPointsTv'", TextView.class);
    target.mPointsChannTv = Utils.findRequiredViewAsType(source, R.id.personalchann_points_tv, "field 'mPointsChannTv'", TextView.class);
    target.mPointsOthersTv = Utils.findRequiredViewAsType(source, R.id.personalother_points_tv, "field 'mPointsOthersTv'", TextView.class);
    target.mGroupPointsLayout = Utils.findRequiredViewAsType(source, R.id.group_points_layout, "field 'mGroupPointsLayout'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view class works for this id.
    target.mPointsEmptyLayout = Utils.findRequiredView(source, R.id.points_empty_layout, "field 'mPointsEmptyLayout'");
    target.mWxNickNameLayout = Utils.findRequiredViewAsType(source, R.id.wx_nickname_layout, "field 'mWxNickNameLayout'", RelativeLayout.class);
    target.mWxNickName = Utils.findRequiredViewAsType(source, R.id.wx_nickname, "field 'mWxNickName'", TextView.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", RelativeLayout.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mWxInviteLayout = Utils.findRequiredViewAsType(source, R.id.wx_invite_layout, "field 'mWxInviteLayout'", RelativeLayout.class);
    target.mWxNickNameInvite = Utils.findRequiredViewAsType(source, R.id.wx_nickname_invite, "field 'mWxNickNameInvite'", TextView.class);
    target.mPhoneInviteLayout = Utils.findRequiredViewAsType(source, R.id.phone_invite_layout, "field 'mPhoneInviteLayout'", RelativeLayout.class);
    target.mPhoneInvite = Utils.findRequiredViewAsType(source, R.id.phone_invite, "field 'mPhoneInvite'", TextView.class);
    target.mNameInvite = Utils.findRequiredViewAsType(source, R.id.name_invite, "field 'mNameInvite'", TextView.class);
    target.mWxServiceLayout = Utils.findRequiredViewAsType(source, R.id.wx_service_layout, "field 'mWxServiceLayout'", RelativeLayout.class);
    target.mWxNickNameService = Utils.findRequiredViewAsType(source, R.id.wx_nickname_service, "field 'mWxNickNameService'", TextView.class);
    target.mPhoneServiceLayout = Utils.findRequiredViewAsType(source, R.id.phone_service_layout, "field 'mPhoneServiceLayout'", RelativeLayout.class);
    target.mPhoneService = Utils.findRequiredViewAsType(source, R.id.phone_service, "field 'mPhoneService'", TextView.class);
    target.mNameService = Utils.findRequiredViewAsType(source, R.id.name_service, "field 'mNameService'", TextView.class);
    target.mServiceLayout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'mServiceLayout'", ConstraintLayout.class);
    // The shop view is both a field and a click source. It is looked up once, cast for the field,
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.shop, "field 'mShop' and method 'onClick'");
    target.mShop = Utils.castView(view, R.id.shop, "field 'mShop'", TextView.class);
    viewShop = view;
    // DebouncingOnClickListener drops clicks that arrive before the current click's posted
    // re-enable runs on the main thread, so a quick double tap reaches onClick once. All three
    // views share the target's single onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout view has no field; it is bound only so its clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    viewLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * After this runs, all of the activity's bound view fields are null, so the activity must not
   * use them again. Call it when the activity is torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCardDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mTime = null;
    target.mShopper = null;
    target.mTextShopper = null;
    target.mPointsGroupLabTv = null;
    target.mPointsGroupTv = null;
    target.mPointsTv = null;
    target.mPointsChannTv = null;
    target.mPointsOthersTv = null;
    target.mGroupPointsLayout = null;
    target.mPointsEmptyLayout = null;
    target.mWxNickNameLayout = null;
    target.mWxNickName = null;
    target.mPhoneLayout = null;
    target.mPhone = null;
    target.mWxInviteLayout = null;
    target.mWxNickNameInvite = null;
    target.mPhoneInviteLayout = null;
    target.mPhoneInvite = null;
    target.mNameInvite = null;
    target.mWxServiceLayout = null;
    target.mWxNickNameService = null;
    target.mPhoneServiceLayout = null;
    target.mPhoneService = null;
    target.mNameService = null;
    target.mServiceLayout = null;
    target.mShop = null;

    // The anonymous listeners hold a reference to target. Clearing them from the stored views
    // releases that hold, and the layout and close views are reachable only through these fields.
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewLayout.setOnClickListener(null);
    viewLayout = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
