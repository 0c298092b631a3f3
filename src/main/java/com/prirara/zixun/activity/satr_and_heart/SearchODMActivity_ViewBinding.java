/*
 * Wires a SearchODMActivity to its views: it looks up the search EditText, the RecyclerView and
 * the clear button, stores them in the activity's fields, and routes text edits to
 * afterTextChanged and taps on the clear and cancel views to onClick. The views that carry
 * listeners are also kept here, so unbind can detach exactly those listeners and drop every
 * reference in one call.
 */
package com.prirara.zixun.activity.satr_and_heart;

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

public class SearchODMActivity_ViewBinding implements Unbinder {
  private SearchODMActivity target;

  private View edTextView;

  /**
   * Kept so that unbind removes the same watcher instance that was added, since a new instance
   * would not match.
   */
  private TextWatcher edTextWatcher;

  private View clearView;

  private View cancelView;

  @UiThread
  public SearchODMActivity_ViewBinding(SearchODMActivity target) {
    // Uses the activity's decor view as the root for the lookups, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchODMActivity_ViewBinding(final SearchODMActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.ed_text is absent from the layout; the description text only names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ed_text, "field 'mEdText' and method 'afterTextChanged'");
    target.mEdText = Utils.castView(view, R.id.ed_text, "field 'mEdText'", EditText.class);
    edTextView = view;
    edTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(edTextWatcher);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
    clearView = view;
    // The debouncing listener collapses rapid repeat taps, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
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
    SearchODMActivity target = this.target;
    // A second unbind finds target null and throws, because target is cleared before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdText = null;
    target.mRecyclerView = null;
    target.mClear = null;

    ((TextView) edTextView).removeTextChangedListener(edTextWatcher);
    edTextWatcher = null;
    edTextView = null;

    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
