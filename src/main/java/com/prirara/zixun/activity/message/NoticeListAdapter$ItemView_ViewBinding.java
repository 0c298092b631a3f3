/*
 * Butter Knife binding for a notice-list banner row. It finds the name text, image and layout
 * views in the row view and assigns them to the holder's fields, and unbind nulls them again.
 * unbind clears the target first, so a repeat call throws IllegalStateException.
 */
package com.prirara.zixun.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class NoticeListAdapter$ItemView_ViewBinding implements Unbinder {
  private NoticeListAdapter.ItemView target;

  @UiThread
  public NoticeListAdapter$ItemView_ViewBinding(NoticeListAdapter.ItemView target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing or has
    // another view type.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mImage = null;
    target.mLayout = null;
  }
}
