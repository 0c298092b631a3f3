/*
 * Ties CommoditySalesActivity's layout to its fields and handlers when the activity binds its
 * views. Views without handlers are looked up first. Each clickable view is then found once, cast
 * into its field where it has one, kept in a private reference and given a debouncing listener.
 * The search field gets its text watcher last. unbind uses those private references to detach
 * every listener, so each view given a listener here needs a matching reference and release step.
 */
package com.prirara.zixun.activity.goods;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.CustomViewPager;

/**
 * Butter Knife binding for CommoditySalesActivity: finds each bound view, routes the listed clicks
 * to target.onClick and the search field's text to afterTextPhone. unbind clears all of it.
 */
public class CommoditySalesActivity_ViewBinding implements Unbinder {
  private CommoditySalesActivity target;

  /**
   * Kept so unbind can remove this exact watcher; removeTextChangedListener only removes the same
   * instance that was added.
   */
  private TextWatcher editTextWatcher;

  /**
   * Private references to every view that received a listener. They are separate from the
   * activity's fields, so listeners can be removed even from views that have no field.
   */
  private View viewEdit;
  private View viewLeftButton;
  private View viewMonthButton;
  private View viewClear;
  private View viewWeekButton;
  private View viewDayButton;
  private View viewTime1;
  private View viewTime2;
  private View viewButton1;
  private View viewButton2;
  private View viewButton3;
  private View viewScreen;
  private View viewReset;
  private View viewButton;
  private View viewCommission;

  /**
   * Runs on the main thread because it touches views and sets listeners, and the layout must
   * already be present in source.
   */
  @UiThread
  public CommoditySalesActivity_ViewBinding(final CommoditySalesActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a handler; every assignment replaces the previous view.
    View view;
    // These views only fill fields. Each must exist with the stated type, or binding throws an
    // exception naming the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mSearchTitleView = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'mSearchTitleView'", TextView.class);
    target.mDraw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'mDraw'", DrawerLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'mTitle2'", ConstraintLayout.class);
    target.mTitle3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'mTitle3'", LinearLayout.class);
    target.mTitle4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'mTitle4'", LinearLayout.class);
    target.mBottomSelect1 = Utils.findRequiredViewAsType(source, R.id.bottom_select1, "field 'mBottomSelect1'", ImageView.class);
    target.mBottomSelect2 = Utils.findRequiredViewAsType(source, R.id.bottom_select2, "field 'mBottomSelect2'", ImageView.class);
    target.mBottomSelect3 = Utils.findRequiredViewAsType(source, R.id.bottom_select3, "field 'mBottomSelect3'", ImageView.class);
    target.mSelectLayout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'mSelectLayout'", LinearLayout.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", ConstraintLayout.class);
    target.mSee = Utils.findRequiredViewAsType(source, R.id.see, "field 'mSee'", ImageView.class);
    target.mCommissionText = Utils.findRequiredViewAsType(source, R.id.commission_text, "field 'mCommissionText'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", CustomViewPager.class);
    // left_button has no field in the activity, so its listener can be reached for removal only
    // through viewLeftButton.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so rapid
    // repeated taps reach onClick once. Every view shares target.onClick, which must tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_button, "field 'mMonthButton' and method 'onClick'");
    // castView checks the found view against the field's type; the description string names the
    // field in any error.
    target.mMonthButton = Utils.castView(view, R.id.month_button, "field 'mMonthButton'", TextView.class);
    viewMonthButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.week_button, "field 'mWeekButton' and method 'onClick'");
    target.mWeekButton = Utils.castView(view, R.id.week_button, "field 'mWeekButton'", TextView.class);
    viewWeekButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_button, "field 'mDayButton' and method 'onClick'");
    target.mDayButton = Utils.castView(view, R.id.day_button, "field 'mDayButton'", TextView.class);
    viewDayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time1, "field 'mTime1' and method 'onClick'");
    target.mTime1 = Utils.castView(view, R.id.time1, "field 'mTime1'", TextView.class);
    viewTime1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time2, "field 'mTime2' and method 'onClick'");
    target.mTime2 = Utils.castView(view, R.id.time2, "field 'mTime2'", TextView.class);
    viewTime2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    viewButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", TextView.class);
    viewButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", TextView.class);
    viewButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // screen, reset and button likewise only route clicks and have no field.
    view = Utils.findRequiredView(source, R.id.screen, "method 'onClick'");
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission, "field 'mCommission' and method 'onClick'");
    target.mCommission = Utils.castView(view, R.id.commission, "field 'mCommission'", LinearLayout.class);
    viewCommission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only afterTextChanged forwards, so afterTextPhone receives the whole current text after
    // every edit, including text the activity sets itself with setText.
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'afterTextPhone'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", EditText.class);
    viewEdit = view;
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextPhone(s);
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySalesActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first so it no longer holds the views after unbind.
    target.mTitle = null;
    target.mSearchTitleView = null;
    target.mDraw = null;
    target.mTime = null;
    target.mTime1 = null;
    target.mTime2 = null;
    target.mEdit = null;
    target.mTitle2 = null;
    target.mTitle3 = null;
    target.mTitle4 = null;
    target.mBottomSelect1 = null;
    target.mBottomSelect2 = null;
    target.mBottomSelect3 = null;
    target.mSelectLayout = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mEditLayout = null;
    target.mClear = null;
    target.mSee = null;
    target.mCommission = null;
    target.mCommissionText = null;
    target.mPager = null;
    target.mMonthButton = null;
    target.mWeekButton = null;
    target.mDayButton = null;

    // Listeners are removed through the saved references, not through the activity's fields, which
    // were just nulled and do not exist for every view.
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewMonthButton.setOnClickListener(null);
    viewMonthButton = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewWeekButton.setOnClickListener(null);
    viewWeekButton = null;
    viewDayButton.setOnClickListener(null);
    viewDayButton = null;
    viewTime1.setOnClickListener(null);
    viewTime1 = null;
    viewTime2.setOnClickListener(null);
    viewTime2 = null;
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewButton2.setOnClickListener(null);
    viewButton2 = null;
    viewButton3.setOnClickListener(null);
    viewButton3 = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewCommission.setOnClickListener(null);
    viewCommission = null;
    ((TextView) viewEdit).removeTextChangedListener(editTextWatcher);
    // Cleared only after the removal above, which needs this same watcher instance.
    editTextWatcher = null;
    viewEdit = null;
  }
}
