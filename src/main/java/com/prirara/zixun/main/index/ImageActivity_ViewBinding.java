/*
 * Connects ImageActivity to its layout. The constructor finds the image and title views by id,
 * stores them in the activity's fields and routes left-button clicks through a debouncing listener
 * to the activity's onClick. unbind reverses all of this.
 */
package com.prirara.zixun.main.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View leftButtonView;

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target) {
    // Uses the window's decor view as the root that the views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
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
    ImageActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.mTitle = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
