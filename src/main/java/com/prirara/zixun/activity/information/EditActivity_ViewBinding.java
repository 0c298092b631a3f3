/*
 * Connects EditActivity to its layout. The constructor finds each required view under the source
 * view, stores it in the activity's fields, and attaches listeners that forward to afterTextPhone
 * and onClick. The view references kept here let unbind detach those same listeners and clear the
 * activity's fields once; a second unbind throws.
 */
package com.prirara.zixun.activity.information;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View editView;

  private TextWatcher textWatcher;
  private View buttonView;
  private View clearView;
  private View leftButtonView;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // With only the activity given, the window's decor view is the root that every view is looked
    // up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'afterTextPhone'");
    target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", EditText.class);
    editView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so afterTextPhone sees
    // the text once each edit has been applied.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
    buttonView = view;
    // The debouncing listener drops a tap that follows another before clicks are re-enabled on the
    // main thread, so a double tap does not post the nickname event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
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
    EditActivity target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before anything else, so a repeated unbind hits the check above
    // instead of touching the fields again.
    this.target = null;

    target.mEdit = null;
    target.mButton = null;
    target.mTitle = null;

    ((TextView) editView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    editView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
