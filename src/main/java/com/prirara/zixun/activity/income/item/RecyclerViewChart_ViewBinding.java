/*
 * Fills RecyclerViewChart's chart list, both title texts, both date texts and both title strips
 * from the inflated row, and sets them back to null on unbind. The holder's tap callback checks
 * mContent1 for null, which is how it notices that this unbind has happened.
 */
package com.prirara.zixun.activity.income.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

public class RecyclerViewChart_ViewBinding implements Unbinder {
  private RecyclerViewChart target;

  @UiThread
  public RecyclerViewChart_ViewBinding(RecyclerViewChart target, View source) {
    this.target = target;

    // The list must be a PullRefreshRecyclerView, because the holder uses its refresh listener and
    // its refreshable inner view.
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
    RecyclerViewChart target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
