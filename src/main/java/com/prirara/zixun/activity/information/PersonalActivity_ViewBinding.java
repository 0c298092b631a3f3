/*
 * Wires PersonalActivity to its layout. Six display views are found and stored in the activity's
 * fields, and four tappable rows get debounced listeners that all call the same onClick, which
 * branches on the view id. The stored row views let unbind remove exactly those listeners and
 * clear the fields. unbind can run once per binding; a second call throws.
 */
package com.prirara.zixun.activity.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  private View imageLayoutView;
  private View leftButtonView;
  private View nicknameLayoutView;
  private View wechatLayoutView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is of another type, so the layout and
    // the field types must match.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mWxNickname = Utils.findRequiredViewAsType(source, R.id.wx_nickname, "field 'mWxNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_layout, "method 'onClick'");
    imageLayoutView = view;
    // Debounced so a quick second tap on the avatar row is dropped rather than building a second
    // dialog.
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
    view = Utils.findRequiredView(source, R.id.nickname_layout, "method 'onClick'");
    nicknameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onClick'");
    wechatLayoutView = view;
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
    PersonalActivity target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first makes any later unbind fail at the check above.
    this.target = null;

    target.mTitle = null;
    target.mImage = null;
    target.mName = null;
    target.mNickName = null;
    target.mPhone = null;
    target.mWxNickname = null;

    // Listeners are removed while the views are still referenced; once the references are dropped,
    // the views can no longer be reached from here.
    imageLayoutView.setOnClickListener(null);
    imageLayoutView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    nicknameLayoutView.setOnClickListener(null);
    nicknameLayoutView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
  }
}
