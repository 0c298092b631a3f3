/*
 * Connects an ImageViewHolder4 to its row layout. The constructor looks up the title, share-count
 * and expandable content views by id and stores them in the holder's fields. It attaches one click
 * listener to each of the four image views and to the share button, and each listener forwards to
 * the holder's onClick. It then collects the four images, in order, into the holder's imageViews
 * list. unbind undoes all of this and may run only once per binding object.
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

public class ImageViewHolder4_ViewBinding implements Unbinder {
    /**
     * The holder being wired. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ImageViewHolder4 target;
    /**
     * The clickable views are kept here rather than in the holder so that unbind can detach
     * exactly the listeners this object attached.
     */
    private View image1;
    private View image2;
    private View image3;
    private View image4;
    private View shareButton;

    @UiThread
    public ImageViewHolder4_ViewBinding(final ImageViewHolder4 target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException, naming the field, if source has no
        // view with that id or the view is not of the given type. A layout missing any of these
        // ids therefore fails at construction, not at first use.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContent'", ExpandableTextView.class);
        View image1View = Utils.findRequiredView(source, R.id.image1, "method 'onClick'");
        this.image1 = image1View;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap opens the viewer once. All five listeners call the same
        // onClick, which branches on the clicked view's id.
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
        View shareButtonView = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
        this.shareButton = shareButtonView;
        shareButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The images are looked up a second time, now as ImageView. The array order image1 to
        // image4 is what makes index i of the holder's imageViews line up with index i of its
        // image URLs. Nulls would be dropped, but the required lookups throw before any null can
        // reach the list.
        target.imageViews = Utils.listFilteringNull(new ImageView[]{Utils.findRequiredViewAsType(source, R.id.image1, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image2, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image3, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image4, "field 'imageViews'", ImageView.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageViewHolder4 target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitle = null;
        target.mShareCount = null;
        target.mContent = null;
        // Clearing the holder's view fields releases its references to the layout.
        target.imageViews = null;
        // Removing each listener also drops the anonymous class, which captures target, so the
        // views stop referencing the holder.
        this.image1.setOnClickListener(null);
        this.image1 = null;
        this.image2.setOnClickListener(null);
        this.image2 = null;
        this.image3.setOnClickListener(null);
        this.image3 = null;
        this.image4.setOnClickListener(null);
        this.image4 = null;
        this.shareButton.setOnClickListener(null);
        this.shareButton = null;
    }
}
