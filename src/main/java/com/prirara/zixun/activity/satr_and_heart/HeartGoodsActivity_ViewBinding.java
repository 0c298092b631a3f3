/*
 * Binds the views of the heart-goods screen into fields of a HeartGoodsActivity and routes taps on
 * five of them to that activity's onClick. The constructor looks up each id under a root view,
 * casts it to the field's type and stores it. It also keeps its own reference to each clickable
 * view so that unbind can detach the listeners later. unbind reverses both steps and may run only
 * once, after which the instance holds no activity.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.statusbar.StatusBarHeightView;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class HeartGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private HeartGoodsActivity target;

  /**
   * Kept only so unbind can clear the listener; the same holds for the other four view fields
   * below.
   */
  private View viewLeftButton;

  private View viewRightButton;

  private View viewGuideCl;

  private View viewNextTv1;

  private View viewNextTv2;

  @UiThread
  public HeartGoodsActivity_ViewBinding(HeartGoodsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartGoodsActivity_ViewBinding(final HeartGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent, and fails when the view has another type. A layout change therefore surfaces here
    // rather than as a later null pointer.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", StatusBarHeightView.class);
    // Looked up untyped first because the same view both fills mLeft and receives the click
    // listener; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeft' and method 'onClick'");
    target.mLeft = Utils.castView(view, R.id.left_button, "field 'mLeft'", ImageView.class);
    viewLeftButton = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so a rapid double tap reaches onClick once. All five listeners call the single
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLeft1 = Utils.findRequiredViewAsType(source, R.id.left_button1, "field 'mLeft1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = Utils.castView(view, R.id.right_button, "field 'mRightButton'", ImageView.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightButton1 = Utils.findRequiredViewAsType(source, R.id.right_button1, "field 'mRightButton1'", ImageView.class);
    target.mPopIv = Utils.findRequiredViewAsType(source, R.id.popIv, "field 'mPopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.guideCl, "field 'mGuideCl' and method 'onClick'");
    // Stored as a plain View, so any view type under this id is accepted.
    target.mGuideCl = view;
    viewGuideCl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuideImgCl = Utils.findRequiredView(source, R.id.guideImgCl, "field 'mGuideImgCl'");
    view = Utils.findRequiredView(source, R.id.nextTv1, "field 'mNextTv1' and method 'onClick'");
    target.mNextTv1 = Utils.castView(view, R.id.nextTv1, "field 'mNextTv1'", TextView.class);
    viewNextTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextTv2, "field 'mNextTv2' and method 'onClick'");
    target.mNextTv2 = Utils.castView(view, R.id.nextTv2, "field 'mNextTv2'", TextView.class);
    viewNextTv2 = view;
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
    HeartGoodsActivity target = this.target;
    // A second unbind fails fast instead of nulling already-cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mTitleBar = null;
    target.mLeft = null;
    target.mLeft1 = null;
    target.mRightButton = null;
    target.mRightButton1 = null;
    target.mPopIv = null;
    target.mGuideCl = null;
    target.mGuideImgCl = null;
    target.mNextTv1 = null;
    target.mNextTv2 = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity.
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewGuideCl.setOnClickListener(null);
    viewGuideCl = null;
    viewNextTv1.setOnClickListener(null);
    viewNextTv1 = null;
    viewNextTv2.setOnClickListener(null);
    viewNextTv2 = null;
  }
}
