/*
 * Routes clicks on the left_button view of a CommunityAdapter.TitleView row to the holder's
 * onClick. It keeps the button in a field so that unbind can remove the listener again.
 */
package com.prirara.zixun.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class CommunityAdapter$TitleView_ViewBinding implements Unbinder {
  private CommunityAdapter.TitleView target;

  private View leftButton;

  @UiThread
  public CommunityAdapter$TitleView_ViewBinding(final CommunityAdapter.TitleView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButton = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has moved
    // past the first one, so a quick double tap reaches onClick once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    leftButton.setOnClickListener(null);
    leftButton = null;
  }
}
