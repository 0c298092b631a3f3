/*
 * Connects CommodityHortActivity to its layout. The constructor finds each view by id in source,
 * casts it into the activity's field, and attaches listeners that forward clicks to target.onClick
 * and finished text edits to target.afterTextPhone. Views that only carry a listener are kept in
 * private fields so unbind can detach them. It must be constructed before the activity reads any
 * bound field. unbind clears everything once, and a second call throws.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class CommodityHortActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private CommodityHortActivity target;

  /**
   * Views are kept only so unbind can remove the listeners attached here.
   */
  private View viewCommission;

  private View viewButton;

  private View viewLeftButton;

  private View viewScreen;

  private TextWatcher editTextWatcher;

  private View viewEdit;

  private View viewTime1;

  private View viewTime2;

  private View viewClear;

  private View viewReset;

  @UiThread
  public CommodityHortActivity_ViewBinding(CommodityHortActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityHortActivity_ViewBinding(final CommodityHortActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field when the id is absent or the view
    // has another type, so a mismatched layout shows up at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    // The commission view both fills a field and gets a click listener, so it is found once, cast,
    // and kept in viewCommission.
    view = Utils.findRequiredView(source, R.id.commission, "field 'mCommission' and method 'onClick'");
    target.mCommission = Utils.castView(view, R.id.commission, "field 'mCommission'", LinearLayout.class);
    viewCommission = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous click, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCommissionText = Utils.findRequiredViewAsType(source, R.id.commission_text, "field 'mCommissionText'", TextView.class);
    target.mSee = Utils.findRequiredViewAsType(source, R.id.see, "field 'mSee'", ImageView.class);
    target.mDraw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'mDraw'", DrawerLayout.class);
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
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'afterTextPhone'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", EditText.class);
    viewEdit = view;
    // Only afterTextChanged forwards, so the activity sees each edit once, after it has been
    // applied.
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
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchTitleView = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'mSearchTitleView'", TextView.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // reset, button, left_button and screen have no field in the activity; they are bound only for
    // their click listener.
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
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen, "method 'onClick'");
    viewScreen = view;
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
    CommodityHortActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.mTitle = null;
    target.mTime = null;
    target.mCommission = null;
    target.mCommissionText = null;
    target.mSee = null;
    target.mDraw = null;
    target.mTime1 = null;
    target.mTime2 = null;
    target.mEdit = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mSearchTitleView = null;
    target.mEditLayout = null;
    target.mClear = null;

    // Removing the listeners drops each view's reference back to target.
    viewCommission.setOnClickListener(null);
    viewCommission = null;
    viewTime1.setOnClickListener(null);
    viewTime1 = null;
    viewTime2.setOnClickListener(null);
    viewTime2 = null;
    ((TextView) viewEdit).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    viewEdit = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
  }
}
