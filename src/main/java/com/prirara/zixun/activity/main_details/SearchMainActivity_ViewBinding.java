/*
 * Connects SearchMainActivity to its layout. The constructor finds the text box, the list, the
 * clear icon and the cancel button under a root view, and stores them in the activity's fields. It
 * forwards text changes to afterTextChanged, and clicks on the clear and cancel views to onClick.
 * unbind undoes the same wiring and can succeed only once per binding.
 */
package com.prirara.zixun.activity.main_details;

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

public class SearchMainActivity_ViewBinding implements Unbinder {
  private SearchMainActivity target;

  private View viewEdText;

  private TextWatcher viewEdTextTextWatcher;

  private View viewClear;

  private View viewCancel;

  @UiThread
  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    // With no root given, views are looked up under the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMainActivity_ViewBinding(final SearchMainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field and the method when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.ed_text, "field 'mEdText' and method 'afterTextChanged'");
    target.mEdText = Utils.castView(view, R.id.ed_text, "field 'mEdText'", EditText.class);
    viewEdText = view;
    // Only the after-change callback is forwarded; the other two do nothing.
    viewEdTextTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEdTextTextWatcher);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
    viewClear = view;
    // The debouncing listener ignores a repeat click that comes before the previous one is
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel view gets no activity field, only a click handler; viewCancel keeps it just so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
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
    SearchMainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity no longer holds these views and the views no longer call back
    // into the activity.
    target.mEdText = null;
    target.mRecyclerView = null;
    target.mClear = null;

    ((TextView) viewEdText).removeTextChangedListener(viewEdTextTextWatcher);
    viewEdTextTextWatcher = null;
    viewEdText = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
