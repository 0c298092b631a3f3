/*
 * Connects IndexFragment to its layout. The constructor finds each required view by id under
 * source, casts it to the field's type and stores it in the fragment. Clicks on the head image go
 * through a debouncing listener to the fragment's onClick. unbind sets all those fields back to
 * null and detaches the click listener, and a binding can be unbound only once.
 */
package com.prirara.zixun.main.index;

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
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * Kept only so unbind can remove the click listener from the head image.
   */
  private View imageView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mSuningShopper = Utils.findRequiredViewAsType(source, R.id.suningShopper, "field 'mSuningShopper'", TextView.class);
    // One lookup serves both the mImage field and the click binding, and the message names both
    // uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    imageView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSuningImg = Utils.findRequiredViewAsType(source, R.id.suningImg, "field 'mSuningImg'", ImageView.class);
    target.mSuningCl = Utils.findRequiredViewAsType(source, R.id.suningCl, "field 'mSuningCl'", ConstraintLayout.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitle'", StatusBarHeightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after unbinding.
    target.mRecyclerView = null;
    target.mName = null;
    target.mSuningShopper = null;
    target.mImage = null;
    target.mSuningImg = null;
    target.mSuningCl = null;
    target.mType = null;
    target.mRefresh = null;
    target.mTitle = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
