/*
 * Binds SwitchActivity's views and click handlers from the activity's decor view, then releases
 * them. The constructor fills eleven view fields. It routes clicks on image1, image2 and
 * left_button to the activity's onClick. unbind nulls those fields, removes the three listeners,
 * and refuses to run a second time.
 */
package com.prirara.zixun.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class SwitchActivity_ViewBinding implements Unbinder {
  private SwitchActivity target;

  @UiThread
  public SwitchActivity_ViewBinding(SwitchActivity target) {
    // Uses the decor view as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchActivity_ViewBinding(final SwitchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view has the wrong type, so a layout
    // missing any of these ids fails when binding, not later.
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // point1 and point2 are bound as plain View with no cast, which matches their View field type.
    target.mPoint1 = Utils.findRequiredView(source, R.id.point1, "field 'mPoint1'");
    target.mPointText1 = Utils.findRequiredViewAsType(source, R.id.point_text1, "field 'mPointText1'", TextView.class);
    target.mPoint2 = Utils.findRequiredView(source, R.id.point2, "field 'mPoint2'");
    target.mPointText2 = Utils.findRequiredViewAsType(source, R.id.point_text2, "field 'mPointText2'", TextView.class);
    target.mSwitchImage = Utils.findRequiredViewAsType(source, R.id.switch_image, "field 'mSwitchImage'", ImageView.class);
    target.mTipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'mTipText'", TextView.class);
    // image1 is both a field and a click source, so the view is kept for unbind as well as cast
    // into mImage1.
    view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'onClick'");
    target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
    this.image1View = view;
    // The debounced listener drops a repeated tap that follows right after the first, which adds
    // to the activity's own disabling of the images.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'mImage2' and method 'onClick'");
    target.mImage2 = Utils.castView(view, R.id.image2, "field 'mImage2'", ImageView.class);
    this.image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // left_button gets a click handler only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    this.leftButtonView = view;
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
    SwitchActivity target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImage = null;
    target.mBackText = null;
    target.mTitle = null;
    target.mPoint1 = null;
    target.mPointText1 = null;
    target.mPoint2 = null;
    target.mPointText2 = null;
    target.mSwitchImage = null;
    target.mTipText = null;
    target.mImage1 = null;
    target.mImage2 = null;

    // Detaching the listeners stops the views from keeping the activity alive through the
    // anonymous handlers after unbind.
    this.image1View.setOnClickListener(null);
    this.image1View = null;
    this.image2View.setOnClickListener(null);
    this.image2View = null;
    this.leftButtonView.setOnClickListener(null);
    this.leftButtonView = null;
  }

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View image1View;

  private View image2View;

  private View leftButtonView;
}
