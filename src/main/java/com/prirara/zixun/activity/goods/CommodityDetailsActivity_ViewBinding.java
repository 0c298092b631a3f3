/*
 * Connects CommodityDetailsActivity's bound view fields and its onClick handler to views in the
 * inflated layout, and undoes both in unbind. The one-argument constructor binds against the
 * activity window's decor view. unbind must run only once; a second call throws because target is
 * already null.
 */
package com.prirara.zixun.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CommodityDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewLeftButton;

  private View viewCommission;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing from the layout or
    // its view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRText = Utils.findRequiredViewAsType(source, R.id.r_text, "field 'mRText'", TextView.class);
    target.mRightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightText'", RelativeLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    // The commission view is both a field and a click source, so it is found once, then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.commission, "field 'mCommission' and method 'onClick'");
    target.mCommission = Utils.castView(view, R.id.commission, "field 'mCommission'", LinearLayout.class);
    viewCommission = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommissionText = Utils.findRequiredViewAsType(source, R.id.commission_text, "field 'mCommissionText'", TextView.class);
    target.mSee = Utils.findRequiredViewAsType(source, R.id.see, "field 'mSee'", ImageView.class);
    // The back button has no field; only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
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
    // Copies target before nulling it so the fields and listeners can still be cleared below.
    CommodityDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRText = null;
    target.mRightText = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mTime = null;
    target.mCommission = null;
    target.mCommissionText = null;
    target.mSee = null;

    viewCommission.setOnClickListener(null);
    viewCommission = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
