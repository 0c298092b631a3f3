/*
 * Connects HierarchySearchActivity to its layout by storing each required view in the activity's
 * fields and routing every clickable view to the activity's single onClick, which tells them apart
 * by view id. The constructor does all the lookups at once. unbind later clears those fields and
 * detaches each listener, and a second call to unbind throws.
 */
package com.prirara.zixun.activity.manage;

import android.view.View;
import android.widget.EditText;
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

public class HierarchySearchActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the activity's fields; it is also the flag that detects a second
   * unbind.
   */
  private HierarchySearchActivity target;

  /**
   * These references exist only so that unbind can remove the click listeners, because some of
   * these views, such as cancel, have no field on the activity.
   */
  private View viewClear;

  private View viewShop;

  private View viewInvite;

  private View viewIdentity;

  private View viewIdentityNext;

  private View viewClose;

  private View viewCancel;

  @UiThread
  public HierarchySearchActivity_ViewBinding(HierarchySearchActivity target) {
    // With no explicit root, views are looked up from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HierarchySearchActivity_ViewBinding(final HierarchySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong class, and the quoted text
    // names the field in that error.
    target.mEdText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'mEdText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Views that also take clicks are found first as plain Views and then cast, so one reference
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
    viewClear = view;
    // The debouncing listener drops a click that comes in right after another one and passes the
    // rest on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelect = Utils.findRequiredViewAsType(source, R.id.select, "field 'mSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop, "field 'mShop' and method 'onClick'");
    target.mShop = Utils.castView(view, R.id.shop, "field 'mShop'", TextView.class);
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "field 'mInvite' and method 'onClick'");
    target.mInvite = Utils.castView(view, R.id.invite, "field 'mInvite'", TextView.class);
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity, "field 'mIdentity' and method 'onClick'");
    target.mIdentity = Utils.castView(view, R.id.identity, "field 'mIdentity'", TextView.class);
    viewIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_next, "field 'mIdentityNext' and method 'onClick'");
    target.mIdentityNext = Utils.castView(view, R.id.identity_next, "field 'mIdentityNext'", ImageView.class);
    viewIdentityNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // close is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = view;
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cancel is only wired to onClick and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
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
    HierarchySearchActivity target = this.target;
    // Clearing target first makes any later call fail here instead of acting on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdText = null;
    target.mRecyclerView = null;
    target.mClear = null;
    target.mSelect = null;
    target.mShop = null;
    target.mInvite = null;
    target.mIdentity = null;
    target.mIdentityNext = null;
    target.mClose = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewIdentity.setOnClickListener(null);
    viewIdentity = null;
    viewIdentityNext.setOnClickListener(null);
    viewIdentityNext = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
