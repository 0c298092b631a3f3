/*
 * Fills DragView's grid, edit-button and empty-text fields with views found by id in the row.
 * findRequiredViewAsType throws if a view is missing or has another type. unbind sets those fields
 * and the stored target to null, so a second call throws IllegalStateException.
 */
package com.prirara.zixun.activity.medal.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.DragSortGridView;

public class DragView_ViewBinding implements Unbinder {
  private DragView target;

  @UiThread
  public DragView_ViewBinding(DragView target, View source) {
    this.target = target;

    target.mDragSortGridView = Utils.findRequiredViewAsType(source, R.id.dragSortGridView, "field 'mDragSortGridView'", DragSortGridView.class);
    target.mEditButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'mEditButton'", TextView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DragView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDragSortGridView = null;
    target.mEditButton = null;
    target.mEmptyText = null;
  }
}
