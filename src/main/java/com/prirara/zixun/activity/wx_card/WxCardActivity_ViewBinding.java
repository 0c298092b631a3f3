/*
 * Connects WxCardActivity's fields and clicks to its layout. The constructor looks up each
 * required view, assigns the three fields and keeps the image, back and save views, so unbind can
 * later detach their listeners. unbind clears every field and listener, and it may run only once
 * per binding.
 */
package com.prirara.zixun.activity.wx_card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

/**
 * Binds WxCardActivity's title, QR image and WeChat number field, and routes the back, image and
 * save clicks to onClick.
 */
public class WxCardActivity_ViewBinding implements Unbinder {
  private WxCardActivity target;

  private View leftButtonView;
  private View imageView;
  private View buttonView;

  @UiThread
  public WxCardActivity_ViewBinding(final WxCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout mismatch fails at bind time rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mWxNum = Utils.findRequiredViewAsType(source, R.id.wx_num, "field 'mWxNum'", EditText.class);
    // The image view is looked up once and serves both as the mImage field and as a click source.
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    imageView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    buttonView = view;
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
    WxCardActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mImage = null;
    target.mWxNum = null;

    // The anonymous listeners capture the activity, so they are removed to keep views that outlive
    // the binding from holding it.
    imageView.setOnClickListener(null);
    imageView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
