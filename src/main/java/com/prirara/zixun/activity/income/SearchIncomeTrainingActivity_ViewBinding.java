/*
 * Binds SearchIncomeTrainingActivity's views and listeners in its constructor and detaches them in
 * unbind. The constructor stores the text field, list and clear button in the activity's fields.
 * It attaches a TextWatcher that forwards only afterTextChanged, and gives the clear and cancel
 * views debounced click listeners that both call onClick. Each listened-to view is kept in a field
 * so unbind can remove its listener, and unbind may run only once.
 */
package com.prirara.zixun.activity.income;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class SearchIncomeTrainingActivity_ViewBinding implements Unbinder {
  private SearchIncomeTrainingActivity target;

  private View clearView;

  private View cancelView;

  private View editTextView;

  private TextWatcher editTextWatcher;

  @UiThread
  public SearchIncomeTrainingActivity_ViewBinding(SearchIncomeTrainingActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchIncomeTrainingActivity_ViewBinding(SearchIncomeTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ed_text, "field 'mEdText' and method 'afterTextChanged'");
    target.mEdText = Utils.castView(view, R.id.ed_text, "field 'mEdText'", EditText.class);
    editTextView = view;
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The activity has no field for the cancel view, so only this binding keeps it, for unbind to
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchIncomeTrainingActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdText = null;
    target.mRecyclerView = null;
    target.mClear = null;

    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextView = null;

    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
