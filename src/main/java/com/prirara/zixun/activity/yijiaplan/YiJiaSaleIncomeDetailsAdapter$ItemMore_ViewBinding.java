/*
 * Binds the text and image views of the 'more' row holder by id and clears them on unbind. A
 * lookup throws if a view is missing or of the wrong type.
 */
package com.prirara.zixun.activity.yijiaplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class YiJiaSaleIncomeDetailsAdapter$ItemMore_ViewBinding implements Unbinder {
  private YiJiaSaleIncomeDetailsAdapter.ItemMore target;

  @UiThread
  public YiJiaSaleIncomeDetailsAdapter$ItemMore_ViewBinding(YiJiaSaleIncomeDetailsAdapter.ItemMore target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    YiJiaSaleIncomeDetailsAdapter.ItemMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the throw above.
    this.target = null;

    target.mText = null;
    target.mImage = null;
  }
}
