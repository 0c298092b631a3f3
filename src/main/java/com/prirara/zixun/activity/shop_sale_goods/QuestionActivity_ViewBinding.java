/*
 * Connects a QuestionActivity to its views: it stores the text view in mTextView and routes clicks
 * on the close view to onClick, and the single-argument constructor uses the window's decor view
 * as the search root.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View closeView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    // Kept so unbind can detach the listener.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    // Detaching the listener stops later taps from reaching the released activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
