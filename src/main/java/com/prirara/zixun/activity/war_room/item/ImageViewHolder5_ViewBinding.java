/*
 * Connects an ImageViewHolder5 to its row layout. The constructor first fills the holder's title,
 * share-count and content fields. It then gives each of the five image views and the share button
 * a click listener that calls the holder's onClick. Finally it stores the five images, in id
 * order, as the holder's imageViews list. Both the constructor and unbind must run on the UI
 * thread, and unbind clears the holder's fields, detaches every listener and refuses a second
 * call.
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

public class ImageViewHolder5_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. The null check in unbind relies on this.
     */
    private ImageViewHolder5 target;
    /**
     * Each clickable view is held here so its listener can be removed in unbind without asking the
     * holder for it.
     */
    private View image1;
    private View image2;
    private View image3;
    private View image4;
    private View image5;
    private View shareButton;

    @UiThread
    public ImageViewHolder5_ViewBinding(final ImageViewHolder5 target, View source) {
        this.target = target;
        // A required lookup throws IllegalStateException describing the field when the id is
        // absent from source or the view has the wrong type. Every id below must therefore exist
        // in the layout that source was inflated from.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContent'", ExpandableTextView.class);
        View image1View = Utils.findRequiredView(source, R.id.image1, "method 'onClick'");
        this.image1 = image1View;
        // The anonymous listener captures target, which is why unbind must detach it. Its
        // debouncing base swallows a repeat click that arrives before the earlier one has been
        // handled.
        image1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View image2View = Utils.findRequiredView(source, R.id.image2, "method 'onClick'");
        this.image2 = image2View;
        image2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View image3View = Utils.findRequiredView(source, R.id.image3, "method 'onClick'");
        this.image3 = image3View;
        image3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View image4View = Utils.findRequiredView(source, R.id.image4, "method 'onClick'");
        this.image4 = image4View;
        image4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // image5 is the fifth slot. onClick maps it to viewer position 4.
        View image5View = Utils.findRequiredView(source, R.id.image5, "method 'onClick'");
        this.image5 = image5View;
        image5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The share button shares onClick with the images. onClick tells them apart by view id and
        // routes this one to the listener.
        View shareButtonView = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
        this.shareButton = shareButtonView;
        shareButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The order of this array fixes the list order. imageViews.get(i) is image(i+1), which
        // both the holder's loading loop and its viewer positions depend on.
        target.imageViews = Utils.listFilteringNull(new ImageView[]{Utils.findRequiredViewAsType(source, R.id.image1, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image2, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image3, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image4, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image5, "field 'imageViews'", ImageView.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageViewHolder5 target = this.target;
        if (target == null) {
            // A second unbind lands here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the holder's fields, so a failure partway through still makes a
        // later unbind call throw.
        this.target = null;
        target.mTitle = null;
        target.mShareCount = null;
        target.mContent = null;
        target.imageViews = null;
        // Setting each listener to null drops the captured holder, so the views no longer
        // reference it after unbinding.
        this.image1.setOnClickListener(null);
        this.image1 = null;
        this.image2.setOnClickListener(null);
        this.image2 = null;
        this.image3.setOnClickListener(null);
        this.image3 = null;
        this.image4.setOnClickListener(null);
        this.image4 = null;
        this.image5.setOnClickListener(null);
        this.image5 = null;
        this.shareButton.setOnClickListener(null);
        this.shareButton = null;
    }
}
