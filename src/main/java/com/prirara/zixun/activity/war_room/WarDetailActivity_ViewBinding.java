/*
 * Binds the detail screen's views to fields of a WarDetailActivity, wires its back button, and
 * undoes both on unbind. The one-argument constructor looks views up under the window's decor
 * view, while the two-argument one accepts any root view. unbind may be called only once;
 * afterwards the activity's view fields are null and the button has no listener.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class WarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear this activity's fields. The first unbind sets it to null, which is
   * how a second call is detected.
   */
  private WarDetailActivity target;

  private View viewLeftButton;

  @UiThread
  public WarDetailActivity_ViewBinding(WarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarDetailActivity_ViewBinding(final WarDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must contain all seven views.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'mBgImage'", ImageView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", LinearLayout.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    viewLeftButton = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    // The debouncing listener drops a click that follows another too closely, and otherwise
    // forwards it to the activity's onClick.
    viewLeftButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call throws instead of touching the activity again.
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mBgImage = null;
    target.mView = null;
    target.mCover = null;
    target.mContent = null;
    target.mTitle = null;

    // Removing the listener means the view no longer holds the anonymous class, which refers to
    // the activity.
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
