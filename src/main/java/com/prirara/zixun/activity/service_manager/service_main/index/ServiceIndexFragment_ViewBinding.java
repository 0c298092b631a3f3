/*
 * Binds the fragment's view fields to views found in the inflated layout and routes the avatar
 * image's clicks to the fragment's onClick. The constructor fills the fields and sets the
 * listener; unbind clears both, and it may run only once per binding.
 */
package com.prirara.zixun.activity.service_manager.service_main.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ServiceIndexFragment_ViewBinding implements Unbinder {
  private ServiceIndexFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View imageView;

  @UiThread
  public ServiceIndexFragment_ViewBinding(final ServiceIndexFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // The image is looked up once and then used both as the mImage field and as the click source.
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    imageView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitle'", StatusBarHeightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceIndexFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mName = null;
    target.mImage = null;
    target.mType = null;
    target.mRefresh = null;
    target.mTitle = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
