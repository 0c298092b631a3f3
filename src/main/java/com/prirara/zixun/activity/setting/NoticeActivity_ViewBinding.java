/*
 * Connects NoticeActivity's views and clicks by looking up each view by id under the source view
 * and storing it in the activity's fields. Clicks on the notice, message and back views all go to
 * NoticeActivity.onClick. The clickable views are also kept here so that unbind can detach their
 * listeners. unbind must run only once, and after it the activity's view fields are null.
 */
package com.prirara.zixun.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View noticeView;

  private View messageView;

  private View leftButtonView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with an exception that names the field from the
    // description string, rather than leaving the field null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notice, "field 'mNoticeLayout' and method 'onClick'");
    target.mNoticeLayout = Utils.castView(view, R.id.notice, "field 'mNoticeLayout'", LinearLayout.class);
    noticeView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // double tap on the notice row is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'mMessageLayout' and method 'onClick'");
    target.mMessageLayout = Utils.castView(view, R.id.message, "field 'mMessageLayout'", LinearLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    // The back button has no activity field, so only this binding holds it, for use by unbind.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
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
    NoticeActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mNoticeLayout = null;
    target.mMessageLayout = null;
    target.mCount = null;

    noticeView.setOnClickListener(null);
    noticeView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
