/*
 * Connects an ImageViewHolder6 to its row layout. The constructor fills the holder's title,
 * share-count and content fields. It then puts a click listener on each of image1 to image6 and on
 * the share button, and every listener calls the holder's onClick. Last, it gathers the six images
 * into the holder's imageViews list in id order. unbind reverses the wiring, clearing the holder's
 * fields and removing each listener, and it throws if called a second time on the same binding.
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

public class ImageViewHolder6_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value marks the binding as already cleared.
     */
    private ImageViewHolder6 target;
    /**
     * References to the seven clickable views are kept here for unbind. The holder itself keeps
     * only the image list, not the share button.
     */
    private View image1;
    private View image2;
    private View image3;
    private View image4;
    private View image5;
    private View image6;
    private View shareButton;

    @UiThread
    public ImageViewHolder6_ViewBinding(final ImageViewHolder6 target, View source) {
        this.target = target;
        // If source lacks any of these ids, or a view is not the requested type, the required
        // lookup throws IllegalStateException with the field description. Construction then stops
        // partway, and the binding is unusable.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContent'", ExpandableTextView.class);
        View image1View = Utils.findRequiredView(source, R.id.image1, "method 'onClick'");
        this.image1 = image1View;
        // Debouncing keeps a quick second tap from reaching onClick before the first has been
        // handled. The anonymous listener also captures target, tying the view to the holder until
        // unbind removes it.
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
        View image5View = Utils.findRequiredView(source, R.id.image5, "method 'onClick'");
        this.image5 = image5View;
        image5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // image6 is the last image slot. The holder's onClick turns it into viewer position 5.
        View image6View = Utils.findRequiredView(source, R.id.image6, "method 'onClick'");
        this.image6 = image6View;
        image6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The share button goes through the same onClick. There its id selects the listener
        // callback instead of the viewer.
        View shareButtonView = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
        this.shareButton = shareButtonView;
        shareButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The list is built from a separate typed lookup of the same six ids. Its order, image1
        // first, is what lets the holder use one index for both a URL and its view.
        target.imageViews = Utils.listFilteringNull(new ImageView[]{Utils.findRequiredViewAsType(source, R.id.image1, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image2, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image3, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image4, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image5, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image6, "field 'imageViews'", ImageView.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageViewHolder6 target = this.target;
        if (target == null) {
            // Reached when unbind is called twice, because target was cleared on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first ensures that even if a later step fails, another unbind call still
        // throws.
        this.target = null;
        target.mTitle = null;
        target.mShareCount = null;
        target.mContent = null;
        target.imageViews = null;
        // Each listener is set to null so the view drops its anonymous listener and, with it, the
        // captured holder.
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
        this.image6.setOnClickListener(null);
        this.image6 = null;
        this.shareButton.setOnClickListener(null);
        this.shareButton = null;
    }
}
