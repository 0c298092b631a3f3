/*
 * Attaches the views of an inflated nine-image row to an ImageViewHolder9 and later detaches them.
 * Construction fills the holder's title, share count and content fields. It then gives image1
 * through image9 and share_button one debounced click listener each, all calling the holder's
 * onClick, and collects the nine image views into imageViews. The ten button fields are kept only
 * so that unbind can remove each listener. unbind may run once, and it clears both the holder's
 * fields and this binder's references.
 */
package com.prirara.zixun.activity.war_room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.ExpandableTextView;

public class ImageViewHolder9_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private ImageViewHolder9 target;

  /**
   * Reference kept for unbind alone.
   */
  private View image1Button;
  private View image2Button;
  private View image3Button;
  private View image4Button;
  private View image5Button;
  private View image6Button;
  private View image7Button;
  private View image8Button;
  private View image9Button;
  private View shareButton;

  @UiThread
  public ImageViewHolder9_ViewBinding(final ImageViewHolder9 target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes this throw IllegalStateException naming the field, so
    // the layout must declare every id used below.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContent'", ExpandableTextView.class);
    // The same view is looked up again below for imageViews, so the click wiring and the list
    // refer to one object per id.
    view = Utils.findRequiredView(source, R.id.image1, "method 'onClick'");
    image1Button = view;
    // Repeated clicks are filtered until the listener re-enables itself through a post to the main
    // thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "method 'onClick'");
    image2Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "method 'onClick'");
    image3Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image4, "method 'onClick'");
    image4Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image5, "method 'onClick'");
    image5Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image6, "method 'onClick'");
    image6Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image7, "method 'onClick'");
    image7Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image8, "method 'onClick'");
    image8Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // image9 gets a listener as well, so all nine images and the share button can be tapped.
    view = Utils.findRequiredView(source, R.id.image9, "method 'onClick'");
    image9Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // share_button forwards to the same onClick, which routes it to the share callback by id.
    view = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order image1 to image9 makes index i the view for image(i+1). Required lookups never
    // return null, so the filter keeps all nine.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image1, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image2, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image3, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image4, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image5, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image6, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image7, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image8, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image9, "field 'imageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewHolder9 target = this.target;
    // Thrown on any call after the first, because target was nulled then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so a failure further down still leaves the binder marked
    // as unbound.
    this.target = null;

    target.mTitle = null;
    target.mShareCount = null;
    target.mContent = null;
    // From here the holder's view fields are null, so binding data into it again would fail.
    target.imageViews = null;

    // Each listener captures target, so it is removed before the reference is dropped; this stops
    // the view from keeping the holder reachable.
    image1Button.setOnClickListener(null);
    image1Button = null;
    image2Button.setOnClickListener(null);
    image2Button = null;
    image3Button.setOnClickListener(null);
    image3Button = null;
    image4Button.setOnClickListener(null);
    image4Button = null;
    image5Button.setOnClickListener(null);
    image5Button = null;
    image6Button.setOnClickListener(null);
    image6Button = null;
    image7Button.setOnClickListener(null);
    image7Button = null;
    image8Button.setOnClickListener(null);
    image8Button = null;
    image9Button.setOnClickListener(null);
    image9Button = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
