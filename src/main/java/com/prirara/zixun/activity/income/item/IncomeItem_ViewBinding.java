/*
 * Binds an IncomeItem holder. Four fields are filled from the row, and both the tip view and the
 * whole layout route taps to the holder's onClick. The two clicked views are kept in fields so
 * that unbind can detach their listeners.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class IncomeItem_ViewBinding implements Unbinder {
  private IncomeItem target;

  /**
   * Held only for unbind; the layout view has no field of its own on the holder.
   */
  private View tipView;
  private View layoutView;

  @UiThread
  public IncomeItem_ViewBinding(final IncomeItem target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // One lookup serves both the mTip field and the click wiring, hence the combined description.
    view = Utils.findRequiredView(source, R.id.tip, "field 'mTip' and method 'onClick'");
    target.mTip = Utils.castView(view, R.id.tip, "field 'mTip'", FrameLayout.class);
    tipView = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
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
    IncomeItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mMoney = null;
    target.mName = null;
    target.mTip = null;

    // Listeners are removed so the views stop calling into the released holder.
    tipView.setOnClickListener(null);
    tipView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
