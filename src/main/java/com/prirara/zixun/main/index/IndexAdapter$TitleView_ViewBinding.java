/*
 * Binds a TitleView holder to its layout. The constructor fills the holder's five view fields by
 * id, and unbind nulls them again, throwing if it is called twice. No click listeners are set
 * here.
 */
package com.prirara.zixun.main.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class IndexAdapter$TitleView_ViewBinding implements Unbinder {
  private IndexAdapter.TitleView target;

  @UiThread
  public IndexAdapter$TitleView_ViewBinding(IndexAdapter.TitleView target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mShopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'mShopper'", TextView.class);
    // mSuningCl is looked up as a plain View with no type cast, since the holder only toggles its
    // visibility.
    target.mSuningCl = Utils.findRequiredView(source, R.id.suningCl, "field 'mSuningCl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.TitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mImage = null;
    target.mType = null;
    target.mShopper = null;
    target.mSuningCl = null;
  }
}
