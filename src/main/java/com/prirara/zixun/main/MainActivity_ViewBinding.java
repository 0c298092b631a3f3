/*
 * Binds the tab buttons, pager and spotlight stub of the MainActivity layout onto the activity's
 * fields, and sends clicks on the four CheckedTextView tabs to MainActivity.onClick. The
 * constructor looks up each view by id and fails at once if any is absent. It keeps each tab view
 * in its own field so that unbind can detach the click listeners later. unbind may run only once:
 * it clears the activity fields and the listeners, and a second call throws.
 */
package com.prirara.zixun.main;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other three
   * view fields.
   */
  private View indexTextView;

  private View communityTextView;

  private View myTextView;

  private View warRoomTextView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.index_text, "field 'mIndexText' and method 'onClick'");
    target.mIndexText = Utils.castView(view, R.id.index_text, "field 'mIndexText'", CheckedTextView.class);
    indexTextView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so onClick runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_text, "field 'mCommunityText' and method 'onClick'");
    target.mCommunityText = Utils.castView(view, R.id.community_text, "field 'mCommunityText'", CheckedTextView.class);
    communityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_text, "field 'mMyText' and method 'onClick'");
    target.mMyText = Utils.castView(view, R.id.my_text, "field 'mMyText'", CheckedTextView.class);
    myTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.war_room, "field 'mWarRoomText' and method 'onClick'");
    target.mWarRoomText = Utils.castView(view, R.id.war_room, "field 'mWarRoomText'", CheckedTextView.class);
    warRoomTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and stub get no listener, so they are looked up and cast in one step and not kept
    // here.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.mSpotlight = Utils.findRequiredViewAsType(source, R.id.spotlight, "field 'mSpotlight'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexText = null;
    target.mCommunityText = null;
    target.mMyText = null;
    target.mWarRoomText = null;
    target.mPager = null;
    target.mSpotlight = null;

    // Each listener holds the activity, so removing it stops the views from reaching the activity
    // after unbinding.
    indexTextView.setOnClickListener(null);
    indexTextView = null;
    communityTextView.setOnClickListener(null);
    communityTextView = null;
    myTextView.setOnClickListener(null);
    myTextView = null;
    warRoomTextView.setOnClickListener(null);
    warRoomTextView = null;
  }
}
