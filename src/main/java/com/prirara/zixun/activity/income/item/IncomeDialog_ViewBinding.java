/*
 * Binds the views found under a source view to IncomeDialog's fields and wires the button and
 * close views to its onClick through debouncing listeners. unbind nulls the fields and removes
 * both listeners, and it throws if called twice.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class IncomeDialog_ViewBinding implements Unbinder {
  private IncomeDialog target;

  private View buttonView;

  private View closeView;

  /**
   * Searches from the dialog window's decor view, so the dialog's content view must already be
   * set.
   */
  @UiThread
  public IncomeDialog_ViewBinding(IncomeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDialog_ViewBinding(final IncomeDialog target, View source) {
    this.target = target;

    View view;
    // The button is both the mButton field and a click source, so it is found once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'mTitle2'", TextView.class);
    target.mTitle4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'mTitle4'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    // close has no field on the dialog; only its listener is kept, in closeView, so unbind can
    // remove it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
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
    IncomeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; the listener views are held separately,
    // so this order does not matter.
    target.mButton = null;
    target.mContent = null;
    target.mTitle2 = null;
    target.mTitle4 = null;
    target.mTip = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
