package com.prirara.zixun.activity.service_manager.service_main.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

/**
 * Binds the fragment's fields and click handler to layout ids. Every id is looked up as required,
 * so a layout without one of them throws while this constructor runs.
 */
public class MyServiceFragment_ViewBinding implements Unbinder {
  private MyServiceFragment target;

  private View imageView;

  private View settingView;

  private View nameView;

  private View phoneView;

  private View birthdayView;

  private View anniversaryView;

  private View userNextView;

  private View topView;

  private View wxCardView;

  private View moreLayoutView;

  private View medalLayoutView;

  private View eventView;

  private View medalBgView;

  private View helpView;

  private View qrButtonView;

  /**
   * All 15 clickable ids route to the single target.onClick, which switches on the view id. Each
   * clickable view is kept in a field so that unbind can remove its listener.
   */
  @UiThread
  public MyServiceFragment_ViewBinding(final MyServiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    imageView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks, so a fast double tap does not start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'mSet' and method 'onClick'");
    target.mSet = Utils.castView(view, R.id.setting, "field 'mSet'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onClick'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onClick'");
    target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so they are only found and cast to the declared type.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday, "field 'mBirthday' and method 'onClick'");
    target.mBirthday = Utils.castView(view, R.id.birthday, "field 'mBirthday'", ImageView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anniversary, "field 'mAnniversary' and method 'onClick'");
    target.mAnniversary = Utils.castView(view, R.id.anniversary, "field 'mAnniversary'", ImageView.class);
    anniversaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMedalCount = Utils.findRequiredViewAsType(source, R.id.medal_count, "field 'mMedalCount'", TextView.class);
    target.mMedalTextCount = Utils.findRequiredViewAsType(source, R.id.medal_text_count, "field 'mMedalTextCount'", TextView.class);
    target.mQrView = Utils.findRequiredViewAsType(source, R.id.qr_code_bg, "field 'mQrView'", ConstraintLayout.class);
    target.mQrTime = Utils.findRequiredViewAsType(source, R.id.qr_time, "field 'mQrTime'", TextView.class);
    // From here on the ids are bound for clicks only and have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.user_next, "method 'onClick'");
    userNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_view, "method 'onClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_card, "method 'onClick'");
    wxCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_layout, "method 'onClick'");
    moreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medal_layout, "method 'onClick'");
    medalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.event, "method 'onClick'");
    eventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medal_bg, "method 'onClick'");
    medalBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_button, "method 'onClick'");
    qrButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released before the fields are cleared.
    this.target = null;

    target.mImage = null;
    target.mSet = null;
    target.mName = null;
    target.mPhone = null;
    target.mRefresh = null;
    target.mCount = null;
    target.mBirthday = null;
    target.mAnniversary = null;
    target.mMedalCount = null;
    target.mMedalTextCount = null;
    target.mQrView = null;
    target.mQrTime = null;

    // Every anonymous listener holds the fragment. Removing them stops the view tree from keeping
    // the fragment reachable after unbind.
    imageView.setOnClickListener(null);
    imageView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    anniversaryView.setOnClickListener(null);
    anniversaryView = null;
    userNextView.setOnClickListener(null);
    userNextView = null;
    topView.setOnClickListener(null);
    topView = null;
    wxCardView.setOnClickListener(null);
    wxCardView = null;
    moreLayoutView.setOnClickListener(null);
    moreLayoutView = null;
    medalLayoutView.setOnClickListener(null);
    medalLayoutView = null;
    eventView.setOnClickListener(null);
    eventView = null;
    medalBgView.setOnClickListener(null);
    medalBgView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    qrButtonView.setOnClickListener(null);
    qrButtonView = null;
  }
}
