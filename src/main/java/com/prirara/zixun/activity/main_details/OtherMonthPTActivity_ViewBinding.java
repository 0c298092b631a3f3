/*
 * Connects OtherMonthPTActivity's annotated fields and its onClick method to the views of its
 * layout. The constructor looks up each view by id and fails at once, naming the field or method,
 * if a view is missing or has the wrong type. It stores each found view in the activity and gives
 * the clickable ones a debouncing listener that forwards to onClick. unbind reverses this: it
 * clears the activity's fields and removes those listeners, and it can succeed only once per
 * binding.
 */
package com.prirara.zixun.activity.main_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class OtherMonthPTActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private OtherMonthPTActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners. rightView holds the right2
   * view.
   */
  private View rightView;

  private View button1View;

  private View button2View;

  private View button3View;

  private View leftButtonView;

  @UiThread
  public OtherMonthPTActivity_ViewBinding(OtherMonthPTActivity target) {
    // Binding against the decor view searches the whole window, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherMonthPTActivity_ViewBinding(final OtherMonthPTActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mRight1 = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight1'", RelativeLayout.class);
    // right2 is both a bound field and a click source, so it is found once as a plain View and
    // then cast. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.right2, "field 'mRight2' and method 'onClick'");
    target.mRight2 = Utils.castView(view, R.id.right2, "field 'mRight2'", RelativeLayout.class);
    rightView = view;
    // This listener drops further clicks that arrive before its re-enable post runs on the main
    // thread, so a double tap opens the search page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", ImageView.class);
    target.mRight2Button = Utils.findRequiredViewAsType(source, R.id.right2_button, "field 'mRight2Button'", ImageView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", TextView.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", TextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", TextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The underlines are bound as plain View, so no type check applies to them.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    // left_button has no field. It is looked up only to attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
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
    // Reading target and then nulling it makes the check reject any later call.
    OtherMonthPTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;
    target.mRightButton = null;
    target.mRight2Button = null;
    target.mPager = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mLine3 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    rightView.setOnClickListener(null);
    rightView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
