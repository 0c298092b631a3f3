/*
 * Connects MessageCenterActivity to its layout. The binding constructor looks up each view by ID,
 * casts it to the field's type and stores it in the activity, and it routes clicks on the ten tab
 * and back buttons to the activity's onClick. The clickable views are also kept here so that
 * unbind can detach their listeners. Binding must happen after the layout is set, since every
 * lookup is required and fails with an exception naming the field when an ID is missing. unbind
 * reverses this work and may be called only once.
 */
package com.prirara.zixun.activity.message;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this; null afterwards marks the binding as released.
   */
  private MessageCenterActivity target;

  /**
   * Each of these fields keeps a clickable view only so that unbind can remove its listener.
   */
  private View viewButton13;

  private View viewButton23;

  private View viewButton33;

  private View viewButton12;

  private View viewButton22;

  private View viewButton14;

  private View viewButton24;

  private View viewButton34;

  private View viewButton44;

  private View viewLeftButton;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field,
    // kept in this class and given a click listener.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button13, "field 'mButton13' and method 'onClick'");
    target.mButton13 = Utils.castView(view, R.id.button13, "field 'mButton13'", CheckedTextView.class);
    viewButton13 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it forwards a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button23, "field 'mButton23' and method 'onClick'");
    target.mButton23 = Utils.castView(view, R.id.button23, "field 'mButton23'", CheckedTextView.class);
    viewButton23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button33, "field 'mButton33' and method 'onClick'");
    target.mButton33 = Utils.castView(view, R.id.button33, "field 'mButton33'", CheckedTextView.class);
    viewButton33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button12, "field 'mButton12' and method 'onClick'");
    target.mButton12 = Utils.castView(view, R.id.button12, "field 'mButton12'", CheckedTextView.class);
    viewButton12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button22, "field 'mButton22' and method 'onClick'");
    target.mButton22 = Utils.castView(view, R.id.button22, "field 'mButton22'", CheckedTextView.class);
    viewButton22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button14, "field 'mButton14' and method 'onClick'");
    target.mButton14 = Utils.castView(view, R.id.button14, "field 'mButton14'", CheckedTextView.class);
    viewButton14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button24, "field 'mButton24' and method 'onClick'");
    target.mButton24 = Utils.castView(view, R.id.button24, "field 'mButton24'", CheckedTextView.class);
    viewButton24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button34, "field 'mButton34' and method 'onClick'");
    target.mButton34 = Utils.castView(view, R.id.button34, "field 'mButton34'", CheckedTextView.class);
    viewButton34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button44, "field 'mButton44' and method 'onClick'");
    target.mButton44 = Utils.castView(view, R.id.button44, "field 'mButton44'", CheckedTextView.class);
    viewButton44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Strips and underlines take no clicks, so they are only looked up and cast.
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.button_layout2, "field 'layout2'", ConstraintLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.button_layout3, "field 'layout3'", ConstraintLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.button_layout4, "field 'layout4'", ConstraintLayout.class);
    target.mLine12 = Utils.findRequiredView(source, R.id.line12, "field 'mLine12'");
    target.mLine22 = Utils.findRequiredView(source, R.id.line22, "field 'mLine22'");
    target.mLine13 = Utils.findRequiredView(source, R.id.line13, "field 'mLine13'");
    target.mLine23 = Utils.findRequiredView(source, R.id.line23, "field 'mLine23'");
    target.mLine33 = Utils.findRequiredView(source, R.id.line33, "field 'mLine33'");
    target.mLine14 = Utils.findRequiredView(source, R.id.line14, "field 'mLine14'");
    target.mLine24 = Utils.findRequiredView(source, R.id.line24, "field 'mLine24'");
    target.mLine34 = Utils.findRequiredView(source, R.id.line34, "field 'mLine34'");
    target.mLine44 = Utils.findRequiredView(source, R.id.line44, "field 'mLine44'");
    // The back button has no activity field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    viewLeftButton = view;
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
    // Clearing target first makes a second unbind throw instead of touching the views again.
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTitle = null;
    target.mPager = null;
    target.mButton13 = null;
    target.mButton23 = null;
    target.mButton33 = null;
    target.mButton12 = null;
    target.mButton22 = null;
    target.mButton14 = null;
    target.mButton24 = null;
    target.mButton34 = null;
    target.mButton44 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.mLine12 = null;
    target.mLine22 = null;
    target.mLine13 = null;
    target.mLine23 = null;
    target.mLine33 = null;
    target.mLine14 = null;
    target.mLine24 = null;
    target.mLine34 = null;
    target.mLine44 = null;

    // Removing the listeners stops clicks from reaching an activity that is no longer bound.
    viewButton13.setOnClickListener(null);
    viewButton13 = null;
    viewButton23.setOnClickListener(null);
    viewButton23 = null;
    viewButton33.setOnClickListener(null);
    viewButton33 = null;
    viewButton12.setOnClickListener(null);
    viewButton12 = null;
    viewButton22.setOnClickListener(null);
    viewButton22 = null;
    viewButton14.setOnClickListener(null);
    viewButton14 = null;
    viewButton24.setOnClickListener(null);
    viewButton24 = null;
    viewButton34.setOnClickListener(null);
    viewButton34 = null;
    viewButton44.setOnClickListener(null);
    viewButton44 = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
