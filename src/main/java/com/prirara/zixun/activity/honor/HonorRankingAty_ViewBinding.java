/*
 * Binds the honor ranking screen's views into its fields and routes clicks on the back, history,
 * switch-ranking and share views to the screen's onClick, then undoes all of it in unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one looks up
 * each id under the given source view and casts it to the field's declared type. The four
 * clickable views are also kept here, because unbind needs them to detach their listeners. unbind
 * may run only once.
 */
package com.prirara.zixun.activity.honor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.smartlayout.SmartTabLayout;

public class HonorRankingAty_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private HonorRankingAty target;

  /**
   * Kept only so unbind can remove the click listener; the next three view fields serve the same
   * purpose.
   */
  private View goBackView;

  private View historyView;

  private View switchRankingView;

  private View shareView;

  @UiThread
  public HonorRankingAty_ViewBinding(HonorRankingAty target) {
    // Uses the activity's decor view as the lookup root, so every id below must already be in the
    // window's view hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonorRankingAty_ViewBinding(HonorRankingAty target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    View view;
    // view is reused for each clickable element: it is looked up once, cast into the screen's
    // field, stored for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = Utils.castView(view, R.id.goBack, "field 'goBack'", AppCompatImageView.class);
    goBackView = view;
    // The debouncing listener ignores a repeated click that arrives before the main thread has
    // re-enabled clicks, and then forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", AppCompatButton.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // title, tab layout and view pager get no listener, so they have no entry among the fields
    // kept for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.switch_ranking, "field 'mSwitchRankingCt' and method 'onClick'");
    target.mSwitchRankingCt = Utils.castView(view, R.id.switch_ranking, "field 'mSwitchRankingCt'", AppCompatCheckedTextView.class);
    switchRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'smartTabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'mShareIv' and method 'onClick'");
    target.mShareIv = Utils.castView(view, R.id.share, "field 'mShareIv'", AppCompatImageView.class);
    shareView = view;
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
    HonorRankingAty target = this.target;
    // A second unbind finds target already null and fails instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.goBack = null;
    target.history = null;
    target.title = null;
    target.mSwitchRankingCt = null;
    target.smartTabLayout = null;
    target.viewPager = null;
    target.mShareIv = null;

    // Clearing the listeners drops the anonymous listeners, each of which references the screen.
    goBackView.setOnClickListener(null);
    goBackView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    switchRankingView.setOnClickListener(null);
    switchRankingView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
