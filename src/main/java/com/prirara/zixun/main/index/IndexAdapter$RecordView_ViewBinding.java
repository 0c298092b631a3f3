/*
 * Connects a RecordView holder to its row layout. The constructor looks up each view by id in the
 * source view, stores it in the holder's TextView fields, and gives every clickable id a
 * debouncing listener that forwards to the holder's single onClick method. Views that receive a
 * listener are also kept in this object's own fields, so unbind can detach those listeners later.
 * The constructor must run before the holder reads its fields, and unbind may be called only once;
 * a second call throws.
 */
package com.prirara.zixun.main.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

/**
 * One binding exists per holder instance. The view fields below are there only so unbind can reach
 * each view whose listener was set, including the four cards, which have no field in the holder.
 */
public class IndexAdapter$RecordView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks the binding as
   * already released.
   */
  private IndexAdapter.RecordView target;

  private View viewSelectTotal;

  private View viewTodaySelectTotal;

  private View viewShopperTotal;

  private View viewTodayShopperTotal;

  private View viewOpenTotal;

  private View viewTodayRateTotal;

  private View viewTipSelectTotal;

  private View viewTipTodaySelectTotal;

  private View viewTipShopperTotal;

  private View viewTipTodayShopperTotal;

  private View viewTipOpeningTotal;

  private View viewTipTodayRateTotal;

  private View viewMonth;

  private View viewCumulative;

  /**
   * The cards have no matching field in the holder, so this is the only reference the binding
   * keeps to each card view.
   */
  private View viewCard1;

  private View viewCard2;

  private View viewCard3;

  private View viewCard4;

  /**
   * Each lookup throws an IllegalStateException naming the description string when the id is
   * absent from source, and the typed lookup or castView also throws when the view is not a
   * TextView. A layout change that drops or retypes one of these ids therefore fails here, when
   * the row is bound, rather than later. target is final because the anonymous listeners capture
   * it.
   */
  @UiThread
  public IndexAdapter$RecordView_ViewBinding(final IndexAdapter.RecordView target, View source) {
    this.target = target;

    // Reused for each clickable id: it holds the found View just long enough to cast it, remember
    // it and attach the listener.
    View view;
    // The first six views only display values. They are assigned to the holder but get no listener
    // and no field here, so unbind only nulls them.
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mTodayTotal = Utils.findRequiredViewAsType(source, R.id.today_total, "field 'mTodayTotal'", TextView.class);
    target.mCommission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'mCommission'", TextView.class);
    target.mTodayCommission = Utils.findRequiredViewAsType(source, R.id.today_commission, "field 'mTodayCommission'", TextView.class);
    target.mOpening = Utils.findRequiredViewAsType(source, R.id.opening, "field 'mOpening'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    // For clickable ids the lookup and the cast are separate steps, so the uncast View can be kept
    // in viewSelectTotal for unbind. The description names both the field and onClick, so a
    // failure message points at both bindings.
    view = Utils.findRequiredView(source, R.id.select_total, "field 'mSelectTotal' and method 'onClick'");
    target.mSelectTotal = Utils.castView(view, R.id.select_total, "field 'mSelectTotal'", TextView.class);
    viewSelectTotal = view;
    // A click that arrives before the main thread has run the re-enable posted by the previous
    // debounced click is dropped, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, and RecordView.onClick switches on its id, so every
        // listener here can share the same body.
        target.onClick(v);
      }
    });
    // Each remaining clickable id repeats the same four steps: find, cast into the holder,
    // remember, attach the listener.
    view = Utils.findRequiredView(source, R.id.today_select_total, "field 'mTodaySelectTotal' and method 'onClick'");
    target.mTodaySelectTotal = Utils.castView(view, R.id.today_select_total, "field 'mTodaySelectTotal'", TextView.class);
    viewTodaySelectTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopper_total, "field 'mShopperTotal' and method 'onClick'");
    target.mShopperTotal = Utils.castView(view, R.id.shopper_total, "field 'mShopperTotal'", TextView.class);
    viewShopperTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_shopper_total, "field 'mTodayShopperTotal' and method 'onClick'");
    target.mTodayShopperTotal = Utils.castView(view, R.id.today_shopper_total, "field 'mTodayShopperTotal'", TextView.class);
    viewTodayShopperTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_total, "field 'mOpenTotal' and method 'onClick'");
    target.mOpenTotal = Utils.castView(view, R.id.opening_total, "field 'mOpenTotal'", TextView.class);
    viewOpenTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_rate_total, "field 'mTodayRateTotal' and method 'onClick'");
    target.mTodayRateTotal = Utils.castView(view, R.id.today_rate_total, "field 'mTodayRateTotal'", TextView.class);
    viewTodayRateTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Six more display-only labels, bound the same way as the first group.
    target.mTipTotal = Utils.findRequiredViewAsType(source, R.id.tip_total, "field 'mTipTotal'", TextView.class);
    target.mTipOpening = Utils.findRequiredViewAsType(source, R.id.tip_opening, "field 'mTipOpening'", TextView.class);
    target.mTipCommission = Utils.findRequiredViewAsType(source, R.id.tip_commission, "field 'mTipCommission'", TextView.class);
    target.mTipToday = Utils.findRequiredViewAsType(source, R.id.tip_today, "field 'mTipToday'", TextView.class);
    target.mTipRate = Utils.findRequiredViewAsType(source, R.id.tip_rate, "field 'mTipRate'", TextView.class);
    target.mTipTodayCommission = Utils.findRequiredViewAsType(source, R.id.tip_today_commission, "field 'mTipTodayCommission'", TextView.class);
    // The tip labels for the elite figures are clickable too and go through the same onClick path
    // as their value views.
    view = Utils.findRequiredView(source, R.id.tip_select_total, "field 'mTipSelectTotal' and method 'onClick'");
    target.mTipSelectTotal = Utils.castView(view, R.id.tip_select_total, "field 'mTipSelectTotal'", TextView.class);
    viewTipSelectTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_today_select_total, "field 'mTipTodaySelectTotal' and method 'onClick'");
    target.mTipTodaySelectTotal = Utils.castView(view, R.id.tip_today_select_total, "field 'mTipTodaySelectTotal'", TextView.class);
    viewTipTodaySelectTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_shopper_total, "field 'mTipShopperTotal' and method 'onClick'");
    target.mTipShopperTotal = Utils.castView(view, R.id.tip_shopper_total, "field 'mTipShopperTotal'", TextView.class);
    viewTipShopperTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_today_shopper_total, "field 'mTipTodayShopperTotal' and method 'onClick'");
    target.mTipTodayShopperTotal = Utils.castView(view, R.id.tip_today_shopper_total, "field 'mTipTodayShopperTotal'", TextView.class);
    viewTipTodayShopperTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_opening_total, "field 'mTipOpeningTotal' and method 'onClick'");
    target.mTipOpeningTotal = Utils.castView(view, R.id.tip_opening_total, "field 'mTipOpeningTotal'", TextView.class);
    viewTipOpeningTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_today_rate_total, "field 'mTipTodayRateTotal' and method 'onClick'");
    target.mTipTodayRateTotal = Utils.castView(view, R.id.tip_today_rate_total, "field 'mTipTodayRateTotal'", TextView.class);
    viewTipTodayRateTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // month and cumulative are the two period toggles; RecordView.onClick turns a tap on them into
    // a ButtonClickListener callback.
    view = Utils.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
    target.mMonth = Utils.castView(view, R.id.month, "field 'mMonth'", TextView.class);
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cumulative, "field 'mCumulative' and method 'onClick'");
    target.mCumulative = Utils.castView(view, R.id.cumulative, "field 'mCumulative'", TextView.class);
    viewCumulative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cards are bound only for the click: the description names just onClick and nothing is
    // stored in the holder, so findRequiredView is used with no cast.
    view = Utils.findRequiredView(source, R.id.card1, "method 'onClick'");
    viewCard1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2, "method 'onClick'");
    viewCard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3, "method 'onClick'");
    viewCard3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4, "method 'onClick'");
    viewCard4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clearing this.target before anything else means a second unbind hits the null check and throws
   * instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.RecordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views. All 26 fields set in
    // the constructor are cleared here.
    target.mTotal = null;
    target.mTodayTotal = null;
    target.mCommission = null;
    target.mTodayCommission = null;
    target.mOpening = null;
    target.mRate = null;
    target.mSelectTotal = null;
    target.mTodaySelectTotal = null;
    target.mShopperTotal = null;
    target.mTodayShopperTotal = null;
    target.mOpenTotal = null;
    target.mTodayRateTotal = null;
    target.mTipTotal = null;
    target.mTipOpening = null;
    target.mTipCommission = null;
    target.mTipToday = null;
    target.mTipRate = null;
    target.mTipTodayCommission = null;
    target.mTipSelectTotal = null;
    target.mTipTodaySelectTotal = null;
    target.mTipShopperTotal = null;
    target.mTipTodayShopperTotal = null;
    target.mTipOpeningTotal = null;
    target.mTipTodayRateTotal = null;
    target.mMonth = null;
    target.mCumulative = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the holder; the stored View is then released too. All eighteen listeners set in the
    // constructor are removed here.
    viewSelectTotal.setOnClickListener(null);
    viewSelectTotal = null;
    viewTodaySelectTotal.setOnClickListener(null);
    viewTodaySelectTotal = null;
    viewShopperTotal.setOnClickListener(null);
    viewShopperTotal = null;
    viewTodayShopperTotal.setOnClickListener(null);
    viewTodayShopperTotal = null;
    viewOpenTotal.setOnClickListener(null);
    viewOpenTotal = null;
    viewTodayRateTotal.setOnClickListener(null);
    viewTodayRateTotal = null;
    viewTipSelectTotal.setOnClickListener(null);
    viewTipSelectTotal = null;
    viewTipTodaySelectTotal.setOnClickListener(null);
    viewTipTodaySelectTotal = null;
    viewTipShopperTotal.setOnClickListener(null);
    viewTipShopperTotal = null;
    viewTipTodayShopperTotal.setOnClickListener(null);
    viewTipTodayShopperTotal = null;
    viewTipOpeningTotal.setOnClickListener(null);
    viewTipOpeningTotal = null;
    viewTipTodayRateTotal.setOnClickListener(null);
    viewTipTodayRateTotal = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewCumulative.setOnClickListener(null);
    viewCumulative = null;
    viewCard1.setOnClickListener(null);
    viewCard1 = null;
    viewCard2.setOnClickListener(null);
    viewCard2 = null;
    viewCard3.setOnClickListener(null);
    viewCard3 = null;
    viewCard4.setOnClickListener(null);
    viewCard4 = null;
  }
}
