/*
 * Injects WarCardDialog's nine view fields from the dialog's window, each as a required lookup
 * that fails at bind time on a missing id or a wrong type. The button and close views get
 * debounced click listeners that forward to the dialog's onClick. Both views are kept so that
 * unbind can detach them. unbind clears every field and listener once; a second call throws
 * IllegalStateException.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class WarCardDialog_ViewBinding implements Unbinder {
  private WarCardDialog target;

  private View buttonView;

  private View closeView;

  @UiThread
  public WarCardDialog_ViewBinding(WarCardDialog target) {
    // WarCardDialog binds after setContentView, so the decor view already holds the inflated
    // dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarCardDialog_ViewBinding(final WarCardDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mTime1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'mTime1'", TextView.class);
    target.mTime2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'mTime2'", TextView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsName'", TextView.class);
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", ImageView.class);
    target.mImageText = Utils.findRequiredViewAsType(source, R.id.image_text, "field 'mImageText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    // A single lookup serves both the mButton field and its click listener, so the id is resolved
    // only once.
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", ImageView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRTop = Utils.findRequiredViewAsType(source, R.id.r_top, "field 'mRTop'", ConstraintLayout.class);
    // close has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarCardDialog target = this.target;
    // Clearing target first makes any later unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCover = null;
    target.mTime1 = null;
    target.mTime2 = null;
    target.mGoodsName = null;
    target.mGoodsImage = null;
    target.mImageText = null;
    target.mButton = null;
    target.mRTop = null;

    // Removing the listeners drops the references the views hold back to the dialog through the
    // anonymous listeners.
    buttonView.setOnClickListener(null);
    buttonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
