/*
 * Looks up the ladder dialog's image, name, range and table views from its window and assigns them
 * to the dialog's fields. It also sends clicks on the close view to the dialog's onClick. unbind
 * reverses this by nulling the fields and removing the click listener.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class StarGoodsLadderDialog_ViewBinding implements Unbinder {
  private StarGoodsLadderDialog target;

  private View closeView;

  @UiThread
  public StarGoodsLadderDialog_ViewBinding(StarGoodsLadderDialog target) {
    // The dialog's decor view is the root for the lookups, so this must run after the dialog's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarGoodsLadderDialog_ViewBinding(final StarGoodsLadderDialog target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'mNameTv'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mLadderFormLl = Utils.findRequiredViewAsType(source, R.id.ladderFormLl, "field 'mLadderFormLl'", LinearLayout.class);
    // The close view has no field, only a click handler, so it is kept here for unbind.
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
    StarGoodsLadderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.mImage = null;
    target.mNameTv = null;
    target.mTime = null;
    target.mLadderFormLl = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
