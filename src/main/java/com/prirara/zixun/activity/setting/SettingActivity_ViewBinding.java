/*
 * Connects SettingActivity's views to its fields and sends clicks from fourteen views to
 * SettingActivity.onClick. The constructor looks each view up by id under the source view. The
 * eight environment buttons, the switch row and logout both fill a field and receive a listener.
 * The back, login, protocol and clear views only receive a listener. Every clickable view is also
 * kept here so unbind can remove its listener. unbind may run once; afterwards the activity's view
 * fields are null and any further use of them fails.
 */
package com.prirara.zixun.activity.setting;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first by unbind; null means the bindings have already been
   * released.
   */
  private SettingActivity target;

  /**
   * This field and the ones below each hold one clickable view, so that unbind can remove its
   * listener after the activity fields have been cleared.
   */
  private View button1View;

  private View button2View;

  private View button3View;

  private View button4View;

  private View button5View;

  private View button6View;

  private View button7View;

  private View button8View;

  private View switchLayoutView;

  private View logoutView;

  private View leftButtonView;

  private View loginView;

  private View protocolView;

  private View clearView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so each id must exist somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws here, naming the field from the description string, so no
    // field is ever left null after construction.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    // Looked up once and then cast, because the same view is both stored in mButton1 and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'onClick'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", CheckedTextView.class);
    button1View = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // quick double tap does not run the switch twice. The seven buttons below follow the same
    // steps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", CheckedTextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'onClick'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", CheckedTextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "field 'mButton4' and method 'onClick'");
    target.mButton4 = Utils.castView(view, R.id.button4, "field 'mButton4'", CheckedTextView.class);
    button4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button5, "field 'mButton5' and method 'onClick'");
    target.mButton5 = Utils.castView(view, R.id.button5, "field 'mButton5'", CheckedTextView.class);
    button5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button6, "field 'mButton6' and method 'onClick'");
    target.mButton6 = Utils.castView(view, R.id.button6, "field 'mButton6'", CheckedTextView.class);
    button6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button7, "field 'mButton7' and method 'onClick'");
    target.mButton7 = Utils.castView(view, R.id.button7, "field 'mButton7'", CheckedTextView.class);
    button7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button8, "field 'mButton8' and method 'onClick'");
    target.mButton8 = Utils.castView(view, R.id.button8, "field 'mButton8'", CheckedTextView.class);
    button8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are found and cast in one step, since no listener and no stored
    // reference are needed for them.
    target.mUserType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'mUserType'", TextView.class);
    // The switch row is always bound, even though initView may later hide it; clicks on it only
    // arrive while it is visible.
    view = Utils.findRequiredView(source, R.id.switch_layout, "field 'mSwitchLayout' and method 'onClick'");
    target.mSwitchLayout = Utils.castView(view, R.id.switch_layout, "field 'mSwitchLayout'", LinearLayout.class);
    switchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both rows are required in the layout even though initView hides them right away.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayout'", LinearLayout.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_button2, "field 'mLayout2'", LinearLayout.class);
    // The logout row is both a field, so its background can be set, and a click source that leads
    // to clearing the session.
    view = Utils.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onClick'");
    target.mLogout = Utils.castView(view, R.id.logout, "field 'mLogout'", RelativeLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSize = Utils.findRequiredViewAsType(source, R.id.size, "field 'mSize'", TextView.class);
    // The back, login, protocol and clear views have no activity field. They are found only to
    // attach the shared onClick and are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Taps that the debouncer drops do not advance secretTapCount, so very fast taps may need more
    // than six presses to open Login2Activity.
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onClick'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The clear view is the last lookup; the constructor finishes only if all fourteen clickable
    // views and every field view were found.
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClick'");
    clearView = view;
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
    // Copying target to a local lets the method null the field at once and still clear the
    // activity's view fields afterwards.
    SettingActivity target = this.target;
    // A second unbind call throws here instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity holds no references into its view tree, and code that reads these
    // fields after unbind gets null.
    target.mTitle = null;
    target.mVersion = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mButton4 = null;
    target.mButton5 = null;
    target.mButton6 = null;
    target.mButton7 = null;
    target.mButton8 = null;
    target.mUserType = null;
    target.mSwitchLayout = null;
    target.mLayout = null;
    target.mLayout2 = null;
    target.mLogout = null;
    target.mSize = null;

    // Each anonymous listener captured target, so removing all fourteen ends their references to
    // the activity; the view fields are then set to null.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    button4View.setOnClickListener(null);
    button4View = null;
    button5View.setOnClickListener(null);
    button5View = null;
    button6View.setOnClickListener(null);
    button6View = null;
    button7View.setOnClickListener(null);
    button7View = null;
    button8View.setOnClickListener(null);
    button8View = null;
    switchLayoutView.setOnClickListener(null);
    switchLayoutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
