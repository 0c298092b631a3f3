/*
 * Connects an EmptyView holder's two fields to the TextView with id text and the ImageView with id
 * image inside the source view, and findRequiredViewAsType fails if either view is missing or has
 * the wrong type. unbind nulls the stored target and both fields, so a second call throws.
 */
package com.prirara.zixun.activity.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MedalAdapter$EmptyView_ViewBinding implements Unbinder {
    private MedalAdapter.EmptyView target;

    @UiThread
    public MedalAdapter$EmptyView_ViewBinding(MedalAdapter.EmptyView target, View source) {
        this.target = target;

        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalAdapter.EmptyView target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mText = null;
        target.mImage = null;
    }
}
