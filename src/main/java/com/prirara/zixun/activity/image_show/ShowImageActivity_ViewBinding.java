/*
 * Binds ShowImageActivity's pager and indicator text to views found by id, and routes clicks on
 * the down view to its onClick. unbind clears these links and may be called only once.
 */
package com.prirara.zixun.activity.image_show;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  private View view2131230924;

  @UiThread
  public ShowImageActivity_ViewBinding(ShowImageActivity target) {
    // With no explicit root, view lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
    this.target = target;

    View view;
    // These lookups fail with a message naming the field if the view is missing or has a different
    // type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ImageViewPager.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.down, "method 'onClick'");
    view2131230924 = view;
    // The debouncing listener drops further clicks until the main thread's next pass, so a quick
    // double tap starts only one save.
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
    ShowImageActivity target = this.target;
    // The first unbind clears target, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.mText = null;

    // The click view is kept in its own field so its listener can be removed here.
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
  }
}
