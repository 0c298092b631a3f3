/*
 * Fills MoreButton's image, text and badge fields from the inflated view and nulls them in unbind.
 * No click listeners are installed here, because MoreButton sets its own in bindItem.
 */
package com.prirara.zixun.main.index.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MoreButton_ViewBinding implements Unbinder {
    private MoreButton target;

    @UiThread
    public MoreButton_ViewBinding(MoreButton target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // hold two ImageViews and one TextView with these ids.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
        target.mImageNew = Utils.findRequiredViewAsType(source, R.id.image_new, "field 'mImageNew'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreButton target = this.target;
        // Throws on a repeat call because this.target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImage = null;
        target.mText = null;
        target.mImageNew = null;
    }
}
