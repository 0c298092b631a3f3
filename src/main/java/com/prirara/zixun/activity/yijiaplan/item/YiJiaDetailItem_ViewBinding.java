/*
 * ButterKnife binder for YiJiaDetailItem. The constructor finds every bound view in the card's
 * source view and assigns it to the holder's fields. It also attaches click listeners to the four
 * amount containers, all of which call target.onClick. unbind nulls those fields and detaches the
 * listeners. Any missing or mistyped id makes the constructor throw, so the layout and the
 * holder's field types must stay in step.
 */
package com.prirara.zixun.activity.yijiaplan.item;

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

public class YiJiaDetailItem_ViewBinding implements Unbinder {
  private YiJiaDetailItem target;

  /**
   * These four views are kept only so unbind can remove the listeners set on them; saleMoneyCl,
   * cultivateMoneyCl and ladderMoneyCl have no holder field.
   */
  private View saleMoneySClView;

  private View saleMoneyClView;

  private View cultivateMoneyClView;

  private View ladderMoneyClView;

  @UiThread
  public YiJiaDetailItem_ViewBinding(final YiJiaDetailItem target, View source) {
    this.target = target;

    // Reused for each click target in turn, and copied into its own field right away.
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.saleMoneyTv = Utils.findRequiredViewAsType(source, R.id.saleMoneyTv, "field 'saleMoneyTv'", TextView.class);
    target.cultivateMoneyTv = Utils.findRequiredViewAsType(source, R.id.cultivateMoneyTv, "field 'cultivateMoneyTv'", TextView.class);
    target.ladderMoneyTv = Utils.findRequiredViewAsType(source, R.id.ladderMoneyTv, "field 'ladderMoneyTv'", TextView.class);
    target.noCultivateSuningShopper = Utils.findRequiredViewAsType(source, R.id.noCultivateSuningShopper, "field 'noCultivateSuningShopper'", TextView.class);
    target.cultivateSuningImg = Utils.findRequiredViewAsType(source, R.id.cultivateSuningImg, "field 'cultivateSuningImg'", ImageView.class);
    target.cultivateSuningShopper = Utils.findRequiredViewAsType(source, R.id.cultivateSuningShopper, "field 'cultivateSuningShopper'", TextView.class);
    target.noLadderSuningShopper = Utils.findRequiredViewAsType(source, R.id.noLadderSuningShopper, "field 'noLadderSuningShopper'", TextView.class);
    target.ladderSuningImg = Utils.findRequiredViewAsType(source, R.id.ladderSuningImg, "field 'ladderSuningImg'", ImageView.class);
    target.ladderSuningShopper = Utils.findRequiredViewAsType(source, R.id.ladderSuningShopper, "field 'ladderSuningShopper'", TextView.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.itemCl, "field 'itemCl'", ConstraintLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    target.tipCultivateCornerIv = Utils.findRequiredViewAsType(source, R.id.tipCultivateCornerIv, "field 'tipCultivateCornerIv'", ImageView.class);
    target.tipLadderCornerIv = Utils.findRequiredViewAsType(source, R.id.tipLadderCornerIv, "field 'tipLadderCornerIv'", ImageView.class);
    target.managerGroup = Utils.findRequiredView(source, R.id.managerGroup, "field 'managerGroup'");
    // saleMoneySCl is both a holder field and a click target. It is looked up once, cast for the
    // field and kept as a plain View for unbind.
    view = Utils.findRequiredView(source, R.id.saleMoneySCl, "field 'saleMoneySCl' and method 'onClick'");
    target.saleMoneySCl = Utils.castView(view, R.id.saleMoneySCl, "field 'saleMoneySCl'", ConstraintLayout.class);
    saleMoneySClView = view;
    // The debounce ignores a repeat click that arrives before the main thread re-enables clicks,
    // so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.saleMoneySTv = Utils.findRequiredViewAsType(source, R.id.saleMoneySTv, "field 'saleMoneySTv'", TextView.class);
    // saleMoneyCl, cultivateMoneyCl and ladderMoneyCl are looked up only to attach listeners.
    // onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.saleMoneyCl, "method 'onClick'");
    saleMoneyClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cultivateMoneyCl, "method 'onClick'");
    cultivateMoneyClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ladderMoneyCl, "method 'onClick'");
    ladderMoneyClView = view;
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
    YiJiaDetailItem target = this.target;
    // Unbinding is one-shot: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping references to the card's views after
    // unbind.
    target.titleTv = null;
    target.dateTv = null;
    target.statusTv = null;
    target.saleMoneyTv = null;
    target.cultivateMoneyTv = null;
    target.ladderMoneyTv = null;
    target.noCultivateSuningShopper = null;
    target.cultivateSuningImg = null;
    target.cultivateSuningShopper = null;
    target.noLadderSuningShopper = null;
    target.ladderSuningImg = null;
    target.ladderSuningShopper = null;
    target.itemCl = null;
    target.tipTv = null;
    target.tipCultivateCornerIv = null;
    target.tipLadderCornerIv = null;
    target.managerGroup = null;
    target.saleMoneySCl = null;
    target.saleMoneySTv = null;

    // Each stored view has its listener removed before the reference is dropped, so a later click
    // on a still-attached view no longer reaches the holder.
    saleMoneySClView.setOnClickListener(null);
    saleMoneySClView = null;
    saleMoneyClView.setOnClickListener(null);
    saleMoneyClView = null;
    cultivateMoneyClView.setOnClickListener(null);
    cultivateMoneyClView = null;
    ladderMoneyClView.setOnClickListener(null);
    ladderMoneyClView = null;
  }
}
