/*
 * Binds QrCordDialogActivity's QR image, card container and save button, and routes clicks on the
 * save and close views to its onClick(View). The constructor finds each required id under the
 * source view and keeps both clickable views so their listeners can be removed. unbind nulls the
 * activity's fields and detaches those listeners, and it can run only once.
 */
package com.prirara.zixun.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class QrCordDialogActivity_ViewBinding implements Unbinder {
  private QrCordDialogActivity target;

  private View buttonView;

  private View closeView;

  @UiThread
  public QrCordDialogActivity_ViewBinding(QrCordDialogActivity target) {
    // Looks views up under the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCordDialogActivity_ViewBinding(final QrCordDialogActivity target, View source) {
    this.target = target;

    View view;
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQrCode'", ImageView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", ConstraintLayout.class);
    // One lookup supplies both the mButton field and the save click source.
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed so onClick can tell save from close by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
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
    QrCordDialogActivity target = this.target;
    // target is nulled next, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQrCode = null;
    target.mCard = null;
    target.mButton = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
