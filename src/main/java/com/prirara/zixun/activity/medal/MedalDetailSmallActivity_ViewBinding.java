/*
 * Wires the view fields of MedalDetailSmallActivity to views in its layout and routes clicks on
 * the share, set and left buttons to its onClick. The constructor looks up each view by id and
 * keeps the three clickable views so unbind can detach their listeners. unbind nulls every field
 * and the target, so the bindings can be cleared only once.
 */
package com.prirara.zixun.activity.medal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MedalDetailSmallActivity_ViewBinding implements Unbinder {
  private MedalDetailSmallActivity target;

  private View shareButtonView;

  private View setButtonView;

  private View leftButtonView;

  @UiThread
  public MedalDetailSmallActivity_ViewBinding(MedalDetailSmallActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedalDetailSmallActivity_ViewBinding(final MedalDetailSmallActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // share_button is both a field and a click target, so it is found as a plain View first and
    // then cast to FrameLayout. castView fails if the view has another type.
    view = Utils.findRequiredView(source, R.id.share_button, "field 'mShareButton' and method 'onClick'");
    target.mShareButton = Utils.castView(view, R.id.share_button, "field 'mShareButton'", FrameLayout.class);
    shareButtonView = view;
    // DebouncingOnClickListener ignores a click while an earlier one is still being handled, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_button, "field 'mSetButton' and method 'onClick'");
    target.mSetButton = Utils.castView(view, R.id.set_button, "field 'mSetButton'", TextView.class);
    setButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mMedalImageBg = Utils.findRequiredViewAsType(source, R.id.medal_image_bg, "field 'mMedalImageBg'", ImageView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mShareName = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'mShareName'", TextView.class);
    target.mMedalContent = Utils.findRequiredViewAsType(source, R.id.medal_content, "field 'mMedalContent'", TextView.class);
    target.mName1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mName1'", TextView.class);
    target.mMedal = Utils.findRequiredViewAsType(source, R.id.medal, "field 'mMedal'", ImageView.class);
    target.mShareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'mShareText'", TextView.class);
    target.mTextSeal = Utils.findRequiredViewAsType(source, R.id.text_seal, "field 'mTextSeal'", TextView.class);
    // left_button has no field, only a click listener, so leftButtonView is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalDetailSmallActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are no longer
    // needed.
    target.mTitle = null;
    target.mPager = null;
    target.mName = null;
    target.mTime = null;
    target.mContent = null;
    target.mShareButton = null;
    target.mSetButton = null;
    target.mMedalImageBg = null;
    target.mScroll = null;
    target.mImage = null;
    target.mShareName = null;
    target.mMedalContent = null;
    target.mName1 = null;
    target.mMedal = null;
    target.mShareText = null;
    target.mTextSeal = null;

    // Detaching the listeners drops the views' references back to the activity through the click
    // handlers.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    setButtonView.setOnClickListener(null);
    setButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
