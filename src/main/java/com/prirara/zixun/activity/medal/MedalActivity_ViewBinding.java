/*
 * Connects MedalActivity's view fields to the views in its layout and routes clicks on four views
 * to its onClick. The constructor looks up each id under a root view, fails if a required view is
 * missing or has the wrong type, and stores it in the activity. It also keeps the four clickable
 * views so unbind can detach their listeners. unbind clears every field and listener and may run
 * only once per binding.
 */
package com.prirara.zixun.activity.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MedalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  private MedalActivity target;

  private View lockTextView;

  private View rightView;

  private View unlockTextView;

  /**
   * The activity has no field for the left button, so this is the only reference to it, kept for
   * unbind.
   */
  private View leftButtonView;

  @UiThread
  public MedalActivity_ViewBinding(MedalActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedalActivity_ViewBinding(final MedalActivity target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mName1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mName1'", TextView.class);
    // A view that has both a field and a click handler is found once and then cast, so the
    // listener lands on the same view the field holds.
    View view = Utils.findRequiredView(source, R.id.unlock_text, "field 'mUnlockText' and method 'onClick'");
    target.mUnlockText = Utils.castView(view, R.id.unlock_text, "field 'mUnlockText'", TextView.class);
    unlockTextView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly and passes the rest to
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mAlreadyImage = Utils.findRequiredViewAsType(source, R.id.already_image, "field 'mAlreadyImage'", ImageView.class);
    target.mUnlockImage = Utils.findRequiredViewAsType(source, R.id.unlock_image, "field 'mUnlockImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lock_text, "field 'mLockText' and method 'onClick'");
    target.mLockText = Utils.castView(view, R.id.lock_text, "field 'mLockText'", TextView.class);
    lockTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mMedalImage1 = Utils.findRequiredViewAsType(source, R.id.medal_image1, "field 'mMedalImage1'", ImageView.class);
    target.mMedalImage2 = Utils.findRequiredViewAsType(source, R.id.medal_image2, "field 'mMedalImage2'", ImageView.class);
    target.mMedalImage3 = Utils.findRequiredViewAsType(source, R.id.medal_image3, "field 'mMedalImage3'", ImageView.class);
    target.mMedalImage4 = Utils.findRequiredViewAsType(source, R.id.medal_image4, "field 'mMedalImage4'", ImageView.class);
    target.mMedalImage5 = Utils.findRequiredViewAsType(source, R.id.medal_image5, "field 'mMedalImage5'", ImageView.class);
    target.mMedalImage6 = Utils.findRequiredViewAsType(source, R.id.medal_image6, "field 'mMedalImage6'", ImageView.class);
    target.mMedalName1 = Utils.findRequiredViewAsType(source, R.id.medal_name1, "field 'mMedalName1'", TextView.class);
    target.mMedalName2 = Utils.findRequiredViewAsType(source, R.id.medal_name2, "field 'mMedalName2'", TextView.class);
    target.mMedalName3 = Utils.findRequiredViewAsType(source, R.id.medal_name3, "field 'mMedalName3'", TextView.class);
    target.mMedalName4 = Utils.findRequiredViewAsType(source, R.id.medal_name4, "field 'mMedalName4'", TextView.class);
    target.mMedalName5 = Utils.findRequiredViewAsType(source, R.id.medal_name5, "field 'mMedalName5'", TextView.class);
    target.mMedalName6 = Utils.findRequiredViewAsType(source, R.id.medal_name6, "field 'mMedalName6'", TextView.class);
    target.mMedalLayout1 = Utils.findRequiredViewAsType(source, R.id.medal_layout1, "field 'mMedalLayout1'", ConstraintLayout.class);
    target.mMedalLayout2 = Utils.findRequiredViewAsType(source, R.id.medal_layout2, "field 'mMedalLayout2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", RelativeLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mMedalCount1 = Utils.findRequiredViewAsType(source, R.id.medal_count1, "field 'mMedalCount1'", TextView.class);
    target.mMedalCount = Utils.findRequiredViewAsType(source, R.id.medal_count, "field 'mMedalCount'", TextView.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
    target.mSealType = Utils.findRequiredViewAsType(source, R.id.seal_type, "field 'mSealType'", TextView.class);
    // Only the click is bound here, so the description names the method alone.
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
    MedalActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    // After this, any activity code that touches these fields gets null.
    target.mImage = null;
    target.mName = null;
    target.mImage1 = null;
    target.mName1 = null;
    target.mUnlockText = null;
    target.mAlreadyImage = null;
    target.mUnlockImage = null;
    target.mLockText = null;
    target.mScroll = null;
    target.mPager = null;
    target.mMedalImage1 = null;
    target.mMedalImage2 = null;
    target.mMedalImage3 = null;
    target.mMedalImage4 = null;
    target.mMedalImage5 = null;
    target.mMedalImage6 = null;
    target.mMedalName1 = null;
    target.mMedalName2 = null;
    target.mMedalName3 = null;
    target.mMedalName4 = null;
    target.mMedalName5 = null;
    target.mMedalName6 = null;
    target.mMedalLayout1 = null;
    target.mMedalLayout2 = null;
    target.mRight = null;
    target.mMedalCount1 = null;
    target.mMedalCount = null;
    target.mRightButton = null;
    target.mSealType = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    unlockTextView.setOnClickListener(null);
    unlockTextView = null;
    lockTextView.setOnClickListener(null);
    lockTextView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
