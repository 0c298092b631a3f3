/*
 * Binds ShowImageFragment's mImage to the R.id.image view within the fragment's layout and clears
 * it on unbind, which may run only once.
 */
package com.prirara.zixun.activity.image_show;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ShowImageFragment_ViewBinding implements Unbinder {
  private ShowImageFragment fragment;

  @UiThread
  public ShowImageFragment_ViewBinding(ShowImageFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", TouchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageFragment fragment = this.fragment;
    // Clearing the fragment reference before the field makes any second unbind throw here.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mImage = null;
  }
}
