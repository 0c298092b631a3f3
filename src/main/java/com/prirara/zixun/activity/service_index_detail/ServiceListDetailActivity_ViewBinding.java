/*
 * Binds the list-detail activity's title, three tab buttons, pager and search area by id, and
 * routes clicks on the tabs, the search area and the back button to one `onClick`. Every clickable
 * view is also kept in a private field so `unbind` can remove its listener after the activity's
 * fields are cleared.
 */
package com.prirara.zixun.activity.service_index_detail;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ServiceListDetailActivity_ViewBinding implements Unbinder {
  private ServiceListDetailActivity target;

  /**
   * These five references exist only so `unbind` can detach listeners. Four of the views are also
   * activity fields, and `left_button` is not.
   */
  private View button1View;
  private View button2View;
  private View button3View;
  private View rightView;
  private View leftButtonView;

  @UiThread
  public ServiceListDetailActivity_ViewBinding(ServiceListDetailActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceListDetailActivity_ViewBinding(final ServiceListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    // Each tab follows the same steps: a required lookup, a cast to `CheckedTextView`, then
    // storage for `unbind` and a debouncing listener that forwards to `onClick`.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", CheckedTextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // The search area is bound as a `RelativeLayout` field and also forwards clicks to `onClick`,
    // which opens the search screen.
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button has no field, only a click handler, so a missing id fails with a message
    // naming just the method.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListDetailActivity target = this.target;
    // Binding is single use, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first; the click sources are handled separately
    // below.
    target.mTitle = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mPager = null;
    target.mRight = null;

    // All five listeners are removed so none still holds the activity after unbinding.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    rightView.setOnClickListener(null);
    rightView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
