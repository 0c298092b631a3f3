/*
 * Binds SearchCommunityActivity's edit text, list and clear icon from a root view, and wires their
 * callbacks. Text changes are forwarded to afterTextChanged. Clicks on the clear and cancel views
 * go to onClick through debouncing listeners. The one-argument constructor uses the activity
 * window's decor view as the root. unbind nulls the activity's view fields and detaches every
 * listener, which is why the views the listeners were registered on are kept in fields.
 */
package com.prirara.zixun.community.chartdetailed;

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

public class SearchCommunityActivity_ViewBinding implements Unbinder {
  private SearchCommunityActivity target;

  private View edTextView;

  private TextWatcher edTextWatcher;

  private View clearView;

  private View cancelView;

  @UiThread
  public SearchCommunityActivity_ViewBinding(SearchCommunityActivity target) {
    // Uses the whole window as the search root, so the ids are looked up across the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCommunityActivity_ViewBinding(final SearchCommunityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ed_text, "field 'mEdText' and method 'afterTextChanged'");
    target.mEdText = Utils.castView(view, R.id.ed_text, "field 'mEdText'", EditText.class);
    edTextView = view;
    // Only the after-change callback does anything. It forwards the final text to the activity,
    // which toggles the clear icon.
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
    // Fails with an exception when the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cancel view has no field in the activity. Only its click listener is wired, and the view
    // is kept so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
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
    SearchCommunityActivity target = this.target;
    // Because the first unbind nulls target, a second call throws.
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
