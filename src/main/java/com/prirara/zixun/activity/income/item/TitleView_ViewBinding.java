/*
 * Binds the text and line views of a TitleView from the source view by id and nulls both in
 * unbind. A second unbind throws.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class TitleView_ViewBinding implements Unbinder {

  private TitleView target;

  @UiThread
  public TitleView_ViewBinding(TitleView target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // Uses findRequiredView with no type cast, which matches the View-typed mLine field. It still
    // throws if the id is missing.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mLine = null;
  }
}
