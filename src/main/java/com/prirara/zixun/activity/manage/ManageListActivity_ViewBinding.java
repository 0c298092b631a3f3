/*
 * Connects ManageListActivity to its layout: it fills the title, refresh, list and right-button
 * fields, and sends clicks on the right button and the back button to the activity's onClick.
 * unbind clears the fields, removes both listeners and throws if it is called again.
 */
package com.prirara.zixun.activity.manage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class ManageListActivity_ViewBinding implements Unbinder {
  private ManageListActivity target;

  private View viewRight;

  private View viewLeftButton;

  @UiThread
  public ManageListActivity_ViewBinding(ManageListActivity target) {
    // With no explicit root, views are found in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageListActivity_ViewBinding(final ManageListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'mRightButton' and method 'onClick'");
    // The right button is looked up once and used both for the field and for its debounced click
    // listener.
    target.mRightButton = Utils.castView(view, R.id.right, "field 'mRightButton'", RelativeLayout.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button takes clicks but has no field on the activity; viewLeftButton is kept only
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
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
    ManageListActivity target = this.target;
    // Clearing target first turns a repeated unbind into an exception instead of a second pass
    // over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mRightButton = null;

    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
