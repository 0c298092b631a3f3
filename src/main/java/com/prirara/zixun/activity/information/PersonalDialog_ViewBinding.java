/*
 * Hooks PersonalDialog's camera, photo and cancel views to its onClick through debounced
 * listeners, and keeps the camera view in mCamera for theming. unbind clears that field and all
 * three listeners, and throws if it is called twice.
 */
package com.prirara.zixun.activity.information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class PersonalDialog_ViewBinding implements Unbinder {
  private PersonalDialog target;

  private View cameraView;
  private View photoView;
  private View cancelView;

  @UiThread
  public PersonalDialog_ViewBinding(PersonalDialog target) {
    // Looks up views under the dialog window's decor view, which holds the dialog's content only
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDialog_ViewBinding(final PersonalDialog target, View source) {
    this.target = target;

    View view;
    // The camera view serves as both the field and a click target, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.camera, "field 'mCamera' and method 'onClick'");
    target.mCamera = Utils.castView(view, R.id.camera, "field 'mCamera'", TextView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo, "method 'onClick'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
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
    PersonalDialog target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first is what lets the check above reject a second unbind.
    this.target = null;

    target.mCamera = null;

    // Each listener is detached so the views stop calling into the dialog.
    cameraView.setOnClickListener(null);
    cameraView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
