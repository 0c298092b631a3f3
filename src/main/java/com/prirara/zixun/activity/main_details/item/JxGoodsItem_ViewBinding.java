/*
 * Attaches a JxGoodsItem holder to its header texts, goods container and toggle. The constructor
 * finds each view in source and assigns it to the holder. unbind clears the fields again.
 */
package com.prirara.zixun.activity.main_details.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class JxGoodsItem_ViewBinding implements Unbinder {
  private JxGoodsItem target;

  @UiThread
  public JxGoodsItem_ViewBinding(JxGoodsItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source or the view is not of the given class.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JxGoodsItem target = this.target;
    // After the first unbind target is null, so a repeated call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mInvite = null;
    target.mTime = null;
    target.mPrice = null;
    target.mNickName = null;
    target.mShopper = null;
    target.mMoreLayout = null;
    target.mMore = null;
  }
}
