/*
 * Connects a ranking fragment's fields to views found in a root view and routes their events back
 * to the fragment. The constructor looks up each required id, casts it to the field's type and
 * stores it on the fragment. It then puts check-change listeners on three radio buttons and
 * debounced click listeners on five podium and row views, each calling the fragment's onRadioCheck
 * or onClick. The views that get listeners are also kept in private fields so unbind can detach
 * them. unbind may run only once, and afterwards all of the fragment's bound fields are null.
 */
package com.prirara.zixun.activity.honor;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.MultiShapeView;

public class HonorRankingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HonorRankingFragment target;

  @UiThread
  public HonorRankingFragment_ViewBinding(HonorRankingFragment target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mMarket = Utils.findRequiredViewAsType(source, R.id.market, "field 'mMarket'", RadioGroup.class);
    View view;
    // Looked up as a plain View first so the same reference can be cast for the field, saved for
    // unbind and given a listener; castView throws if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.market_vip, "field 'mMarketVipRb' and method 'onRadioCheck'");
    target.mMarketVipRb = Utils.castView(view, R.id.market_vip, "field 'mMarketVipRb'", RadioButton.class);
    // Kept so unbind can remove the listener; the listener captures the constructor's target, so
    // the fragment stays reachable from this view until then.
    marketVipView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Fires on every change of checked state, so onRadioCheck is also called with p1 false
        // when this button becomes unchecked.
        target.onRadioCheck(p0, p1);
      }
    });
    target.mTopTypeTv = Utils.findRequiredViewAsType(source, R.id.top_type, "field 'mTopTypeTv'", AppCompatTextView.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitleTv'", AppCompatTextView.class);
    target.mTopTitleExampleTv = Utils.findRequiredViewAsType(source, R.id.top_title_example, "field 'mTopTitleExampleTv'", AppCompatTextView.class);
    target.mTopIv = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTopIv'", AppCompatImageView.class);
    target.mTopDateTv = Utils.findRequiredViewAsType(source, R.id.top_date, "field 'mTopDateTv'", AppCompatTextView.class);
    target.rankingDateTv = Utils.findRequiredViewAsType(source, R.id.ranking_date, "field 'rankingDateTv'", AppCompatTextView.class);
    target.podiumBg = Utils.findRequiredView(source, R.id.podium_bg, "field 'podiumBg'");
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyTv'", AppCompatTextView.class);
    target.firstBg = Utils.findRequiredView(source, R.id.podium_first_bg, "field 'firstBg'");
    target.firstGroup = Utils.findRequiredView(source, R.id.first_group, "field 'firstGroup'");
    target.firstOtherGroup = Utils.findRequiredView(source, R.id.first_group_other, "field 'firstOtherGroup'");
    view = Utils.findRequiredView(source, R.id.podium_first, "field 'firstHeadTv' and method 'onClick'");
    target.firstHeadTv = Utils.castView(view, R.id.podium_first, "field 'firstHeadTv'", MultiShapeView.class);
    firstHeadView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting for its reset on the main thread, so a fast double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click sources call the same onClick, and the tapped view p0 is the only thing
        // that tells them apart.
        target.onClick(p0);
      }
    });
    target.firstNameTv = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameTv'", AppCompatTextView.class);
    target.firstMoneyTv = Utils.findRequiredViewAsType(source, R.id.first_market_money, "field 'firstMoneyTv'", AppCompatTextView.class);
    target.firstMoneyRankingTv = Utils.findRequiredViewAsType(source, R.id.first_market_money_ranking, "field 'firstMoneyRankingTv'", AppCompatTextView.class);
    target.firstUnitTv = Utils.findRequiredViewAsType(source, R.id.first_unit, "field 'firstUnitTv'", AppCompatTextView.class);
    target.twoGroup = Utils.findRequiredView(source, R.id.two_group, "field 'twoGroup'");
    target.twoOtherGroup = Utils.findRequiredView(source, R.id.two_group_other, "field 'twoOtherGroup'");
    view = Utils.findRequiredView(source, R.id.podium_two, "field 'twoHeadTv' and method 'onClick'");
    target.twoHeadTv = Utils.castView(view, R.id.podium_two, "field 'twoHeadTv'", MultiShapeView.class);
    twoHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.twoNameTv = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'twoNameTv'", AppCompatTextView.class);
    target.twoMoneyTv = Utils.findRequiredViewAsType(source, R.id.two_market_money, "field 'twoMoneyTv'", AppCompatTextView.class);
    target.twoMoneyRankingTv = Utils.findRequiredViewAsType(source, R.id.two_market_money_ranking, "field 'twoMoneyRankingTv'", AppCompatTextView.class);
    target.twoUnitTv = Utils.findRequiredViewAsType(source, R.id.two_unit, "field 'twoUnitTv'", AppCompatTextView.class);
    target.thirdGroup = Utils.findRequiredView(source, R.id.third_group, "field 'thirdGroup'");
    target.thirdOtherGroup = Utils.findRequiredView(source, R.id.third_group_other, "field 'thirdOtherGroup'");
    view = Utils.findRequiredView(source, R.id.podium_third, "field 'thirdHeadTv' and method 'onClick'");
    target.thirdHeadTv = Utils.castView(view, R.id.podium_third, "field 'thirdHeadTv'", MultiShapeView.class);
    thirdHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.thirdNameTv = Utils.findRequiredViewAsType(source, R.id.third_name, "field 'thirdNameTv'", AppCompatTextView.class);
    target.thirdMoneyTv = Utils.findRequiredViewAsType(source, R.id.third_market_money, "field 'thirdMoneyTv'", AppCompatTextView.class);
    target.thirdMoneyRankingTv = Utils.findRequiredViewAsType(source, R.id.third_market_money_ranking, "field 'thirdMoneyRankingTv'", AppCompatTextView.class);
    target.thirdUnitTv = Utils.findRequiredViewAsType(source, R.id.third_unit, "field 'thirdUnitTv'", AppCompatTextView.class);
    target.hourViewGroup = Utils.findRequiredView(source, R.id.hour_group, "field 'hourViewGroup'");
    // Unlike the podium heads, the hour row's click listener sits on its container view, so a tap
    // anywhere in the row reaches onClick, not just a tap on hourHeadTv; the field stays a plain
    // View, so no cast is done.
    view = Utils.findRequiredView(source, R.id.hour_cl, "field 'hourGroup' and method 'onClick'");
    target.hourGroup = view;
    hourGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hourHeadTv = Utils.findRequiredViewAsType(source, R.id.podium_hour, "field 'hourHeadTv'", MultiShapeView.class);
    target.hourNameTv = Utils.findRequiredViewAsType(source, R.id.podium_hour_name, "field 'hourNameTv'", AppCompatTextView.class);
    target.hourMoneyTv = Utils.findRequiredViewAsType(source, R.id.podium_hour_money, "field 'hourMoneyTv'", AppCompatTextView.class);
    target.hourMoneyRankingTv = Utils.findRequiredViewAsType(source, R.id.podium_hour_num, "field 'hourMoneyRankingTv'", AppCompatTextView.class);
    target.hourUnitTv = Utils.findRequiredViewAsType(source, R.id.podium_hour_money_unit, "field 'hourUnitTv'", AppCompatTextView.class);
    target.fiveViewGroup = Utils.findRequiredView(source, R.id.five_group, "field 'fiveViewGroup'");
    // The five row handles clicks at its container in the same way as the hour row.
    view = Utils.findRequiredView(source, R.id.five_cl, "field 'fiveGroup' and method 'onClick'");
    target.fiveGroup = view;
    fiveGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fiveHeadTv = Utils.findRequiredViewAsType(source, R.id.podium_five, "field 'fiveHeadTv'", MultiShapeView.class);
    target.fiveNameTv = Utils.findRequiredViewAsType(source, R.id.podium_five_name, "field 'fiveNameTv'", AppCompatTextView.class);
    target.fiveMoneyTv = Utils.findRequiredViewAsType(source, R.id.podium_five_money, "field 'fiveMoneyTv'", AppCompatTextView.class);
    target.fiveMoneyRankingTv = Utils.findRequiredViewAsType(source, R.id.podium_five_num, "field 'fiveMoneyRankingTv'", AppCompatTextView.class);
    target.fiveUnitTv = Utils.findRequiredViewAsType(source, R.id.podium_five_money_unit, "field 'fiveUnitTv'", AppCompatTextView.class);
    target.thirdAndfiveGroup = Utils.findRequiredView(source, R.id.other_ranking, "field 'thirdAndfiveGroup'");
    // Second radio button, with the same check-change routing as market_vip.
    view = Utils.findRequiredView(source, R.id.market_choiceness, "field 'market_choicenessRbt' and method 'onRadioCheck'");
    target.market_choicenessRbt = Utils.castView(view, R.id.market_choiceness, "field 'market_choicenessRbt'", RadioButton.class);
    marketChoicenessView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // This radio button has no fragment field; the view is kept only so unbind can detach its
    // listener, and the cast to CompoundButton throws ClassCastException if the layout puts a
    // non-checkable view under this id.
    view = Utils.findRequiredView(source, R.id.market_common, "method 'onRadioCheck'");
    marketCommonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
  }

  /**
   * Releases the fragment: detects a repeat call, clears every bound field, then detaches the
   * listeners so the views no longer hold the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HonorRankingFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every view field nulled, the fragment no longer holds those views, and its code must
    // treat them as absent after this point.
    target.mRootView = null;
    target.mMarket = null;
    target.mMarketVipRb = null;
    target.mTopTypeTv = null;
    target.mTopTitleTv = null;
    target.mTopTitleExampleTv = null;
    target.mTopIv = null;
    target.mTopDateTv = null;
    target.rankingDateTv = null;
    target.podiumBg = null;
    target.mEmptyTv = null;
    target.firstBg = null;
    target.firstGroup = null;
    target.firstOtherGroup = null;
    target.firstHeadTv = null;
    target.firstNameTv = null;
    target.firstMoneyTv = null;
    target.firstMoneyRankingTv = null;
    target.firstUnitTv = null;
    target.twoGroup = null;
    target.twoOtherGroup = null;
    target.twoHeadTv = null;
    target.twoNameTv = null;
    target.twoMoneyTv = null;
    target.twoMoneyRankingTv = null;
    target.twoUnitTv = null;
    target.thirdGroup = null;
    target.thirdOtherGroup = null;
    target.thirdHeadTv = null;
    target.thirdNameTv = null;
    target.thirdMoneyTv = null;
    target.thirdMoneyRankingTv = null;
    target.thirdUnitTv = null;
    target.hourViewGroup = null;
    target.hourGroup = null;
    target.hourHeadTv = null;
    target.hourNameTv = null;
    target.hourMoneyTv = null;
    target.hourMoneyRankingTv = null;
    target.hourUnitTv = null;
    target.fiveViewGroup = null;
    target.fiveGroup = null;
    target.fiveHeadTv = null;
    target.fiveNameTv = null;
    target.fiveMoneyTv = null;
    target.fiveMoneyRankingTv = null;
    target.fiveUnitTv = null;
    target.thirdAndfiveGroup = null;
    target.market_choicenessRbt = null;

    ((CompoundButton) marketVipView).setOnCheckedChangeListener(null);
    // Like the listener detached just above, each listener removed below captured the fragment.
    // Detaching it stops a view that outlives this binding from retaining the fragment, and the
    // saved reference is dropped afterwards.
    marketVipView = null;
    firstHeadView.setOnClickListener(null);
    firstHeadView = null;
    twoHeadView.setOnClickListener(null);
    twoHeadView = null;
    thirdHeadView.setOnClickListener(null);
    thirdHeadView = null;
    hourGroupView.setOnClickListener(null);
    hourGroupView = null;
    fiveGroupView.setOnClickListener(null);
    fiveGroupView = null;
    ((CompoundButton) marketChoicenessView).setOnCheckedChangeListener(null);
    marketChoicenessView = null;
    ((CompoundButton) marketCommonView).setOnCheckedChangeListener(null);
    marketCommonView = null;
  }

  /**
   * Views that received listeners in the constructor, saved so unbind can detach them; unbind sets
   * each back to null.
   */
  private View marketVipView;

  private View firstHeadView;

  private View twoHeadView;

  private View thirdHeadView;

  private View hourGroupView;

  private View fiveGroupView;

  private View marketChoicenessView;

  private View marketCommonView;
}
