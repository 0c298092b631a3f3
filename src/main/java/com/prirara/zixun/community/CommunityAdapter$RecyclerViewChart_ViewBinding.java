/*
 * Attaches a CommunityAdapter.RecyclerViewChart holder to its pull-to-refresh chart list, its two
 * value and date text pairs, and the two row layouts around them, and detaches them again. Lookups
 * run once in the constructor against the holder's root view. unbind sets the same seven fields
 * back to null.
 */
package com.prirara.zixun.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.PullRefreshRecyclerView;

public class CommunityAdapter$RecyclerViewChart_ViewBinding implements Unbinder {
  private CommunityAdapter.RecyclerViewChart target;

  @UiThread
  public CommunityAdapter$RecyclerViewChart_ViewBinding(CommunityAdapter.RecyclerViewChart target,
      View source) {
    this.target = target;

    // The layout must hold a PullRefreshRecyclerView under recyclerView and LinearLayouts under
    // layout1 and layout2. A missing id or a view of another class stops construction with an
    // exception.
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
    CommunityAdapter.RecyclerViewChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes a second unbind call hit the check above and throw instead of
    // running again.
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
