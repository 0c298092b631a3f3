/*
 * Wires ServiceSearchActivity to its views: the constructor finds the search field, list and clear
 * button by id, assigns them to the activity's fields, forwards text changes and clicks to the
 * activity's methods, and keeps each view and listener it attached so unbind can detach them.
 */
package com.prirara.zixun.activity.service_index_detail;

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

public class ServiceSearchActivity_ViewBinding implements Unbinder {
  private ServiceSearchActivity target;

  private View editTextView;
  private TextWatcher textWatcher;
  private View clearView;
  private View cancelView;

  @UiThread
  public ServiceSearchActivity_ViewBinding(ServiceSearchActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSearchActivity_ViewBinding(final ServiceSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ed_text, "field 'mEdText' and method 'afterTextChanged'");
    target.mEdText = Utils.castView(view, R.id.ed_text, "field 'mEdText'", EditText.class);
    editTextView = view;
    // Only afterTextChanged is forwarded; the other two callbacks do nothing.
    textWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(textWatcher);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", ImageView.class);
    clearView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick, which tells
    // clear and cancel apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cancel has no field in the activity; only its click listener is bound.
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
    // Throws on a second call, since target is cleared on the first.
    ServiceSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdText = null;
    target.mRecyclerView = null;
    target.mClear = null;

    ((TextView) editTextView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    editTextView = null;
    // Listeners are removed before the views are dropped so the field and buttons stop calling
    // into the activity after unbind.
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
