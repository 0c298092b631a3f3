/*
 * Connects ServiceSearchActivity to its layout when constructed and disconnects it in unbind.
 * Lookups fill the activity's text field, list and clear button. A TextWatcher forwards
 * afterTextChanged, and debounced click listeners on the clear and cancel views route to onClick.
 * The views carrying listeners are kept here so unbind can detach them, and a second unbind
 * throws.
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

public class ServiceSearchActivity_ViewBinding implements Unbinder {
  private ServiceSearchActivity target;

  private View clearView;

  private View cancelView;

  private View editTextView;

  private TextWatcher editTextWatcher;

  @UiThread
  public ServiceSearchActivity_ViewBinding(ServiceSearchActivity target) {
    // Without an explicit root, the window's decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSearchActivity_ViewBinding(ServiceSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing ed_text makes findRequiredView throw with this field-and-method description, so a
    // broken layout fails during binding.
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
    // Only the listener is needed for cancel; the view is held here solely so unbind can remove
    // it.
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
    ServiceSearchActivity target = this.target;
    // Setting target to null before teardown turns any repeated unbind into an exception instead
    // of a second teardown.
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
