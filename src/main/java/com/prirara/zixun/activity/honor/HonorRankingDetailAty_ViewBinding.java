/*
 * Connects HonorRankingDetailAty's fields to its layout views and sends clicks on the share and
 * back views to the activity's onClick; unbind reverses this. Each field is found by id under the
 * source view and cast to its declared type. The share and back views are kept here so that their
 * listeners can be removed later. unbind may run only once.
 */
package com.prirara.zixun.activity.honor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.MultiShapeView;

public class HonorRankingDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null so that a repeated unbind
   * throws.
   */
  private HonorRankingDetailAty target;

  /**
   * Held only so unbind can detach the click listener, as is goBackView below.
   */
  private View shareView;

  private View goBackView;

  @UiThread
  public HonorRankingDetailAty_ViewBinding(HonorRankingDetailAty target) {
    // Looks ids up from the activity's decor view, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonorRankingDetailAty_ViewBinding(HonorRankingDetailAty target, View source) {
    this.target = target;

    target.mTopTypeTv = Utils.findRequiredViewAsType(source, R.id.top_type, "field 'mTopTypeTv'", AppCompatTextView.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitleTv'", AppCompatTextView.class);
    target.mTopDateTv = Utils.findRequiredViewAsType(source, R.id.top_date, "field 'mTopDateTv'", AppCompatTextView.class);
    target.mMemberHeadIv = Utils.findRequiredViewAsType(source, R.id.member_head, "field 'mMemberHeadIv'", MultiShapeView.class);
    target.mMemberNameTv = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'mMemberNameTv'", AppCompatTextView.class);
    target.mRangeDateTv = Utils.findRequiredViewAsType(source, R.id.range_date, "field 'mRangeDateTv'", AppCompatTextView.class);
    View view;
    // The share view is both stored in mShareIv and wired to onClick, which hides it while the
    // share dialog is open.
    view = Utils.findRequiredView(source, R.id.share, "field 'mShareIv' and method 'onClick'");
    target.mShareIv = Utils.castView(view, R.id.share, "field 'mShareIv'", AppCompatImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mClView = Utils.findRequiredViewAsType(source, R.id.cl_viwe, "field 'mClView'", NestedScrollView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    target.mTopView = Utils.findRequiredView(source, R.id.top, "field 'mTopView'");
    target.mSealType = Utils.findRequiredViewAsType(source, R.id.seal_type, "field 'mSealType'", AppCompatTextView.class);
    // The back view gets only a listener: no activity field is assigned, so the activity holds no
    // reference to it.
    view = Utils.findRequiredView(source, R.id.goBack, "method 'onClick'");
    goBackView = view;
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
    HonorRankingDetailAty target = this.target;
    // Thrown on a second unbind, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTypeTv = null;
    target.mTopTitleTv = null;
    target.mTopDateTv = null;
    target.mMemberHeadIv = null;
    target.mMemberNameTv = null;
    target.mRangeDateTv = null;
    target.mShareIv = null;
    target.mClView = null;
    target.mRootView = null;
    target.contentView = null;
    target.mTopView = null;
    target.mSealType = null;

    // Removing the listeners drops the anonymous listeners, each of which references the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
