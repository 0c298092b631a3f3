/*
 * Connects CareHintsActivity's @BindView fields and its close click handler to views in the
 * inflated layout, and later disconnects them. The constructor looks up each required id under the
 * source view, casting wherever the field type is narrower than View. It also attaches a
 * debouncing listener to the close view that calls onClick. unbind reverses this once by nulling
 * the activity's view fields and removing the listener; a second call throws.
 */
package com.prirara.zixun.activity.other;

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

public class CareHintsActivity_ViewBinding implements Unbinder {
  private CareHintsActivity target;

  private View closeView;

  @UiThread
  public CareHintsActivity_ViewBinding(CareHintsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareHintsActivity_ViewBinding(final CareHintsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not the stated class, and
    // the quoted text names the field in that error.
    target.mContent1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'mContent1'", TextView.class);
    target.mContent2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'mContent2'", TextView.class);
    target.mContent3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'mContent3'", TextView.class);
    target.mContent4 = Utils.findRequiredViewAsType(source, R.id.content4, "field 'mContent4'", TextView.class);
    // The four divider fields are plain View, so no cast is needed and only their presence is
    // checked.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
    target.mView4 = Utils.findRequiredView(source, R.id.view4, "field 'mView4'");
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mImageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'mImageBg'", ImageView.class);
    target.mTextBg = Utils.findRequiredViewAsType(source, R.id.text_bg, "field 'mTextBg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    // Kept so that unbind can detach the listener later.
    closeView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on close calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareHintsActivity target = this.target;
    // target is cleared right after this check, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent1 = null;
    target.mContent2 = null;
    target.mContent3 = null;
    target.mContent4 = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mView4 = null;
    target.mTip = null;
    target.mImageBg = null;
    target.mTextBg = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
