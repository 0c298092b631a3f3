/*
 * Butter Knife binding for the chart row of the service index list. The constructor finds the
 * pull-to-refresh list, the two value labels, the two date labels and their two containers in the
 * inflated row, and stores them on the holder. unbind drops those references and may run only once
 * per binding.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

public class ServiceIndexAdapter$RecyclerViewChart_ViewBinding implements Unbinder {
  private ServiceIndexAdapter.RecyclerViewChart target;

  @UiThread
  public ServiceIndexAdapter$RecyclerViewChart_ViewBinding(ServiceIndexAdapter.RecyclerViewChart target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or holds a view of another type,
    // and puts the field name in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", PullRefreshRecyclerView.class);
    target.mContent2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'mContent2'", TextView.class);
    target.mContent1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'mContent1'", TextView.class);
    target.mDate1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'mDate1'", TextView.class);
    target.mDate2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'mDate2'", TextView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'mLayout1'", LinearLayout.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'mLayout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceIndexAdapter.RecyclerViewChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields, a repeated unbind throws "Bindings already
    // cleared" instead of clearing twice.
    this.target = null;

    target.mRecyclerView = null;
    target.mContent2 = null;
    target.mContent1 = null;
    target.mDate1 = null;
    target.mDate2 = null;
    target.mLayout1 = null;
    target.mLayout2 = null;
  }
}
