/*
 * Binds the view fields of ServiceMainActivity from a view tree and sends clicks on four tab text
 * views to the activity's onClick, then undoes all of that in unbind. The constructor looks up
 * each view by id, casts it, stores it in the activity, keeps its own reference to each clickable
 * view and sets a debouncing click listener on it. unbind works once: it clears the activity
 * fields and the listeners, and a second call throws IllegalStateException.
 */
package com.prirara.zixun.activity.service_manager.service_main;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.CustomViewPager;

public class ServiceMainActivity_ViewBinding implements Unbinder {
  private ServiceMainActivity activity;

  private View indexTextView;

  private View myTextView;

  private View warTextView;

  private View communityTextView;

  @UiThread
  public ServiceMainActivity_ViewBinding(ServiceMainActivity activity) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ServiceMainActivity_ViewBinding(final ServiceMainActivity activity, View source) {
    this.activity = activity;

    // Throws if the id is missing or the view is not a CustomViewPager; the quoted text names the
    // field in that error message.
    activity.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    View view = Utils.findRequiredView(source, R.id.index_text, "field 'mIndex' and method 'onClick'");
    activity.mIndex = Utils.castView(view, R.id.index_text, "field 'mIndex'", CheckedTextView.class);
    // The view is kept here as well, so unbind can still remove its listener after the activity's
    // fields have been nulled.
    indexTextView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // The same local is reused for each tab, and all four tabs share one onClick, which must tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.my_text, "field 'mMy' and method 'onClick'");
    activity.mMy = Utils.castView(view, R.id.my_text, "field 'mMy'", CheckedTextView.class);
    myTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.war_text, "field 'mWarText' and method 'onClick'");
    activity.mWarText = Utils.castView(view, R.id.war_text, "field 'mWarText'", CheckedTextView.class);
    warTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_text, "field 'mCommunityText' and method 'onClick'");
    activity.mCommunityText = Utils.castView(view, R.id.community_text, "field 'mCommunityText'", CheckedTextView.class);
    communityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMainActivity activity = this.activity;
    // A null activity marks the bindings as already cleared, so a repeated unbind fails fast.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mPager = null;
    activity.mIndex = null;
    activity.mMy = null;
    activity.mWarText = null;
    activity.mCommunityText = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    indexTextView.setOnClickListener(null);
    indexTextView = null;
    myTextView.setOnClickListener(null);
    myTextView = null;
    warTextView.setOnClickListener(null);
    warTextView = null;
    communityTextView.setOnClickListener(null);
    communityTextView = null;
  }
}
