/*
 * Connects EventDetailActivity's ten view fields to views found by id under a root view. Clicks on
 * the back button, the event layout and the close button go to the activity's onClick through
 * debouncing listeners. unbind clears all of this and may run only once per binding.
 */
package com.prirara.zixun.activity.event;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.view.NestedRefreshLayout;

public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks a binding that was already released.
   */
  private EventDetailActivity target;

  /**
   * The click views are kept so that unbind can detach their listeners.
   */
  private View leftButtonView;

  private View eventLayoutView;

  private View closeView;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // Uses the window's decor view as root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each quoted description names the member in the error raised when a required view is missing
    // or has another type.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", NestedRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'mTitle'", TextView.class);
    target.mEventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'mEventType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mDialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'mDialogView'", FrameLayout.class);
    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
    target.mEventTypeDialog = Utils.findRequiredViewAsType(source, R.id.event_type_dialog, "field 'mEventTypeDialog'", TextView.class);
    target.mDialogTime = Utils.findRequiredViewAsType(source, R.id.dialog_time, "field 'mDialogTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'onClick'");
    leftButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; all three views share
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.event_layout, "method 'onClick'");
    eventLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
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
    EventDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mEventType = null;
    target.mTime = null;
    target.mDialogView = null;
    target.mDialogTitle = null;
    target.mEventTypeDialog = null;
    target.mDialogTime = null;
    target.mContent = null;

    // Removing the listeners stops them from holding the activity after its fields are cleared.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    eventLayoutView.setOnClickListener(null);
    eventLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
