/*
 * Connects WarRankFragment to its inflated layout. The constructor finds each bound view by id in
 * the source view and stores it in the matching fragment field, and unbind later sets every one of
 * those fields back to null. Each lookup is required, so a layout missing one of these ids fails
 * at bind time with the field named in the message.
 */
package com.prirara.zixun.activity.war_room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class WarRankFragment_ViewBinding implements Unbinder {
  private WarRankFragment target;

  @UiThread
  public WarRankFragment_ViewBinding(WarRankFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mColumn1 = Utils.findRequiredViewAsType(source, R.id.column1, "field 'mColumn1'", TextView.class);
    target.mColumn2 = Utils.findRequiredViewAsType(source, R.id.column2, "field 'mColumn2'", TextView.class);
    target.mBottomName = Utils.findRequiredViewAsType(source, R.id.bottom_name, "field 'mBottomName'", TextView.class);
    target.mBottomCount = Utils.findRequiredViewAsType(source, R.id.bottom_count, "field 'mBottomCount'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mMyName = Utils.findRequiredViewAsType(source, R.id.my, "field 'mMyName'", TextView.class);
    target.mMyImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'mMyImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarRankFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's refresh listener see that its views are
    // gone.
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mColumn1 = null;
    target.mColumn2 = null;
    target.mBottomName = null;
    target.mBottomCount = null;
    target.mText1 = null;
    target.mMyName = null;
    target.mMyImage = null;
  }
}
