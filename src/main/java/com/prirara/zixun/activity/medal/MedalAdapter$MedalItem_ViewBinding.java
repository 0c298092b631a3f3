/*
 * Looks up the image, text, add and view ids inside a MedalItem's row view and assigns them to the
 * holder's four fields, and findRequiredViewAsType fails on a missing or wrongly typed view.
 * unbind may run only once: it clears the stored target before nulling the four fields, so a
 * second call finds null and throws.
 */
package com.prirara.zixun.activity.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirara.zixun.R;

public class MedalAdapter$MedalItem_ViewBinding implements Unbinder {
    private MedalAdapter.MedalItem target;

    @UiThread
    public MedalAdapter$MedalItem_ViewBinding(MedalAdapter.MedalItem target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
        // The id view is bound to mView as a ConstraintLayout, which MedalItem uses as the tap
        // target for the whole row.
        target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalAdapter.MedalItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image = null;
        target.text = null;
        target.add = null;
        target.mView = null;
    }
}
